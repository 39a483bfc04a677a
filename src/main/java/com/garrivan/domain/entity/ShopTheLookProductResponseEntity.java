/*
 * Carries a shop-the-look response: a promotion title, original and current totals, an id, one
 * main product and a list of further products. Each product is wrapped with a variant id, a
 * quantity and a selection flag. Getters and setters only pass values through, with no defaults,
 * so every field is null until set.
 */
package com.garrivan.domain.entity;

import java.util.List;

public class ShopTheLookProductResponseEntity {
    private String promotionTitle;
    private PriceEntity originalTotal;
    private PriceEntity total;
    private String shopTheLookProductId;
    private MainShoppableResponseProductEntity mainShoppableProduct;
    /**
     * The main product is held apart from this list but uses the same wrapper type.
     */
    private List<MainShoppableResponseProductEntity> shoppableProducts;

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public PriceEntity getOriginalTotal() {
        return originalTotal;
    }

    public void setOriginalTotal(PriceEntity originalTotal) {
        this.originalTotal = originalTotal;
    }

    public PriceEntity getTotal() {
        return total;
    }

    public void setTotal(PriceEntity total) {
        this.total = total;
    }

    public String getShopTheLookProductId() {
        return shopTheLookProductId;
    }

    public void setShopTheLookProductId(String shopTheLookProductId) {
        this.shopTheLookProductId = shopTheLookProductId;
    }

    public MainShoppableResponseProductEntity getMainShoppableProduct() {
        return mainShoppableProduct;
    }

    public void setMainShoppableProduct(MainShoppableResponseProductEntity mainShoppableProduct) {
        this.mainShoppableProduct = mainShoppableProduct;
    }

    public List<MainShoppableResponseProductEntity> getShoppableProducts() {
        return shoppableProducts;
    }

    public void setShoppableProducts(List<MainShoppableResponseProductEntity> shoppableProducts) {
        this.shoppableProducts = shoppableProducts;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * ShopTheLookProductResponseEntity and can only be constructed through one.
     */
    public class MainShoppableResponseProductEntity {
        private String variantId;
        /**
         * The quantity is kept as a String, not a number, so callers must parse it themselves.
         */
        private String qty;
        /**
         * This is a boxed Boolean: it stays null until set, and unboxing getSelected() into a
         * boolean then throws NullPointerException.
         */
        private Boolean selected;
        private ProductEntity product;

        public String getVariantId() {
            return variantId;
        }

        public void setVariantId(String variantId) {
            this.variantId = variantId;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public ProductEntity getProduct() {
            return product;
        }

        public void setProduct(ProductEntity product) {
            this.product = product;
        }
    }
}
