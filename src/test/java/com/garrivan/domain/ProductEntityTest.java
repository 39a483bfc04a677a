/*
 * Builds a ProductEntity from three hand-made variants and checks its sizes, colours, size modules
 * and variant lookups, then a variant's discount worked out from its msrp and price.
 */
package com.garrivan.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.SizeModule;
import com.garrivan.domain.entity.VariantEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductEntityTest {

    /**
     * Sets only colour, size and inventory, and every other field keeps its default.
     */
    private static VariantEntity variant(String color, String size, int inventory) {
        VariantEntity variant = new VariantEntity();
        variant.color = color;
        variant.size = size;
        variant.inventory = inventory;
        return variant;
    }

    @Test
    public void variantsGiveSizesColoursAndTheSelectedVariant() {
        ProductEntity product = new ProductEntity();
        // Red S has no stock, Red M has two, and Blue S has one.
        product.variants = new ArrayList<>(Arrays.asList(variant("Red", "S", 0), variant("Red", "M", 2), variant("Blue", "S", 1)));

        // Each size appears once, in first-seen order: S, then M.
        assertEquals(Arrays.asList("S", "M"), product.allVariantSize());
        // Two colours: Red and Blue.
        assertEquals(2, product.allVariantColorImage().size());
        List<SizeModule> sizes = product.allVariantSizeModule();
        // S counts as enabled even though Red S has no stock, since Blue S has one.
        assertTrue(sizes.get(0).enabled);
        assertTrue(sizes.get(1).enabled);
        assertFalse(product.selectedVariant("Red", "S").hasInventory());
        // With a null colour, size S resolves to the first S variant, which is Red.
        assertEquals("Red", product.selectedVariant(null, "S").color);
        assertEquals("Blue", product.selectedVariantNot("Blue", "S").color);
        // No Blue variant comes in size M, so the lookup gives null.
        assertNull(product.selectedVariantNot("Blue", "M"));
        assertEquals(-1, product.getselectDifferent());
    }

    @Test
    public void variantDiscountComesFromMsrpAndPrice() {
        VariantEntity variant = variant("Red", "S", 1);
        variant.msrp = new PriceEntity("50.00", "$");
        variant.price = new PriceEntity("40.00", "$");
        // (50 − 40) / 50 = 20%, shown as "-20%".
        assertEquals("-20%", variant.getDiscount());
        assertEquals(variant.price, variant.minPrice());
    }
}
