/*
 * Wraps one ProductEntity as a data-binding source for a product card, turning its prices, images,
 * promotion flags and review data into strings, numbers and visibility booleans for layout
 * expressions. Price display rests on getMaxPrice and getMinPrice, which each pick the first
 * available price in a fixed order; discount text, the off marker and max-price visibility all
 * parse the amount strings of those two results. Layout sizes come from screen width, dimension
 * resources and whether the device is a pad, and image heights keep the source image's aspect
 * ratio. Resources need a Context, which falls back to the application instance when none was
 * given.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.PresellPhaseEntity;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PromotionEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductSmartCardModule extends BaseObservable {
    /**
     * Most getters dereference this without a null check, so it must be non-null; it is not
     * reassigned after construction.
     */
    private ProductEntity productEntity;
    /**
     * May be null at construction; read it through getmContext, which fills it in lazily.
     */
    private Context mContext;
    /**
     * Holds the last result of getRedColorTextPosition; branches there that assign nothing return
     * whatever an earlier call left, starting from 0.
     */
    private int redPosition;
    /**
     * Public and set from outside; when it is 1, discountboutique returns false regardless of
     * prices.
     */
    public int typeView = 0;
    public ProductSmartCardModule(ProductEntity productEntity, Context context) {
        this.productEntity = productEntity;
        mContext=context;
    }

    /**
     * Returns the constructor's context, or on first use without one the application instance,
     * which is then cached in mContext for later calls.
     */
    private Context getmContext() {
        if (mContext==null){
            mContext=BaseApplication.getInstance();
        }
        return mContext;
    }

    @Bindable
    public ProductEntity getProductEntity() {
        return productEntity;
    }

    /**
     * Plain products (no deep link, not a collection) take the medium URL of pcMainImage;
     * deep-linked or collection cards use the collection variant built from mainImage.
     */
    public String getMediumImageUrl() {
            if (productEntity.deepLink == null && !productEntity.isCollection){
                return UrlMapper.getMediumBitmapUrl(productEntity.pcMainImage);
            }else{
                return UrlMapper.getMediumBitmapUrlColletion(productEntity.mainImage);
            }
   }
    /**
     * Medium image of the first nested product; a null list, a list too short for index 0 or any
     * error from the mapper is logged and yields an empty string. V2 to V4 do the same for indexes
     * 1 to 3.
     */
    public String getMediumImageUrlV1() {
        try{
            return UrlMapper.getMediumBitmapUrl(productEntity.products.get(0).pcMainImage);
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }


    public String getMediumImageUrlV2() {
        try{
            return UrlMapper.getMediumBitmapUrl(productEntity.products.get(1).pcMainImage);
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }




    public String getMediumImageUrlV3() {
        try{
            return UrlMapper.getMediumBitmapUrl(productEntity.products.get(2).pcMainImage);
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }


    public String getMediumImageUrlV4() {
        try{
            return UrlMapper.getMediumBitmapUrl(productEntity.products.get(3).pcMainImage);
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Minimum price of the first nested product as PriceEntity.toString renders it, with the same
     * logged empty-string fallback as the image getters; V2 to V4 read indexes 1 to 3.
     */
    public String getPriceV1(){
        try{
            return productEntity.products.get(0).getMinPrice().toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String getPriceV2(){
        try{
            return productEntity.products.get(1).getMinPrice().toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }
    public String getPriceV3(){
        try{
            return productEntity.products.get(2).getMinPrice().toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String getPriceV4(){
        try{
            return productEntity.products.get(3).getMinPrice().toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String getFreeImageUrl(){
        return  productEntity.paillette;
    }

    public boolean isNew() {
        return productEntity.isNew;
    }

    /**
     * Shows the off marker only for non-new products without the icon1 badge whose max amount
     * parses larger than the min amount: max 100 and min 80 give true, equal amounts give false.
     * Any parse error or null price is caught and gives false.
     */
    public boolean isVisibleOff() {
        try {
            if(productEntity.isNew){
                return false;
            }
            if(iconV1()){
                return false;
            }
            return Float.parseFloat(getMaxPrice().amount) > Float.parseFloat(getMinPrice().amount);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Percent off relative to the max price, rounded: max 100 and min 75 give (100 - 75) / 100 *
     * 100 = 25, returned as "-25%". A non-numeric amount gives an empty string.
     */
    public String getDiscount() {
        try {
            float maxPrice = Float.parseFloat(getMaxPrice().amount);
            int discount = Math.round(((maxPrice - Float.parseFloat(getMinPrice().amount)) / maxPrice) * 100);
            return "-" + discount + "%";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same percentage as getDiscount but as a bare number, for example "25", and an empty string
     * when parsing fails.
     */
    public String getDiscountV1() {
        String discount = "";
        try {
            float maxPrice = Float.parseFloat(getMaxPrice().amount);
            discount = "" + Math.round(((maxPrice - Float.parseFloat(getMinPrice().amount)) / maxPrice) * 100);

        } catch (Exception e) {

        }
        return discount;
    }

    /**
     * Returns the combinatorial promotion's title only while that promotion exists and is enabled.
     */
    public String getPromotion() {
        if(productEntity.combinatorialPromotion!=null && productEntity.combinatorialPromotion.enabled ){
            return productEntity.combinatorialPromotion.title;
        }else{
            return "";
        }
    }


    /**
     * Negative counts hide the text while zero still shows; the result is the count, a space, the
     * lowercased review string resource and an s, inside parentheses.
     */
    public String getReviews(){
        if(productEntity.reviews<0){
            return "";
        }else{
            return "("+productEntity.reviews+" "+getmContext().getResources().getString(R.string.review).toLowerCase()+"s)";
        }
    }

    /**
     * Bare discount number only for status 1, otherwise empty. Unlike getDiscount, a non-numeric
     * amount here throws to the caller instead of being caught.
     */
    public String getDiscount1() {
        if(productEntity.status!= 1){
            return "";
        }
        float maxPrice = Float.parseFloat(getMaxPrice().amount);
        int discount = Math.round(((maxPrice - Float.parseFloat(getMinPrice().amount)) / maxPrice) * 100);
        return "" + discount;
    }
    /**
     * True only for status 1 when the max amount parses above the min amount; parse errors give
     * false.
     */
    public boolean maxPriceVisible(){
        if(productEntity.status!= 1){
            return false;
        }
        try {
            return Float.parseFloat(getMaxPrice().amount) > Float.parseFloat(getMinPrice().amount);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rounds the average down to a half-star step and caps it at 5: 3.7 gives 3.5, 4.5 stays 4.5,
     * 6 gives 5. Zero, negative values and values under 0.5 give 0.
     */
    public float getReviewAverageScore() {
        if(productEntity.reviewAverageScore>0){
            if (productEntity.reviewAverageScore>=5){
                return 5;
            }else if(4.5<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<5){
                return (float) 4.5;
            }else if(4<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<4.5){
                return (float) 4;
            }else if(3.5<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<4){
                return (float) 3.5;
            }else if(3<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<3.5){
                return (float) 3;
            }else if(2.5<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<3){
                return (float) 2.5;
            }else if(2<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<2.5){
                return 2;
            }else if(1.5<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<2){
                return (float) 1.5;
            }
            else if(1<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<2){
                return 1;
            }
            else if(0.5<=productEntity.reviewAverageScore&&productEntity.reviewAverageScore<1){
                return (float) 0.5;
            }
        }
        return 0;
    }

    /**
     * Reference price: msrp first, then the regular price, then the promotion price, and only when
     * all three are absent a new "0" with "$" entity.
     */
    public PriceEntity getMaxPrice() {
        if (productEntity.msrp != null) {
            return productEntity.msrp;
        }

        if (productEntity.price != null) {
            return productEntity.price;
        }

        if (productEntity.promotion != null) {
            return productEntity.promotion.getPromotionPrice();
        }

        return new PriceEntity("0", "$");
    }

    /**
     * Selling price order: gift price, then an enabled promotion's price when non-null, then
     * regular price, then msrp, then a "0" with "$" fallback. The status test runs before all of
     * these, so an inactive product gets an entity whose amount is the sold_out resource text,
     * which the parsing callers must cope with.
     */
    public PriceEntity getMinPrice() {
        //过期失效显示soldOut
        if (productEntity.status!= 1){
            return new PriceEntity(getmContext().getResources().getString(R.string.sold_out),"");
        }
        if (productEntity.giftPrice != null) {
            return productEntity.giftPrice;
        }

        if (productEntity.promotion != null && isPromotionStart()) {
            if (productEntity.promotion.getPromotionPrice() != null) {
                return productEntity.promotion.getPromotionPrice();
            }
        }
        if (productEntity.price != null) {
            return productEntity.price;
        }
        if (productEntity.msrp != null) {
            return productEntity.msrp;
        }
        return new PriceEntity("0", "$");
    }

    /**
     * Reads only the promotion's isEnabled flag; a null promotion counts as not started.
     */
    private boolean isPromotionStart() {
        if (productEntity.promotion == null) {
            return false;
        }

        return productEntity.promotion.isEnabled();
    }

    /**
     * Two columns on phones and three on pads, subtracting one margin more than the column count.
     * With a 1080 px screen and a 30 px margin, a phone gets (1080 - 90) / 2 = 495 and a pad (1080
     * - 120) / 3 = 320.
     */
    public int getItemWidth() {
        int margin = (int) getmContext().getResources().getDimension(R.dimen.x30);

        int screenWidth = ScreenUtils.getScreenWidth();

        if (DeviceUtils.isPad(getmContext())) {
            return (screenWidth - margin * 4) / 3;
        }

        return (screenWidth - margin * 3) / 2;
    }

    /**
     * Three columns on phones and four on pads, subtracting four margins in both cases: 1080 px
     * and a 20 px margin give (1080 - 80) / 3 = 333 on a phone and 250 on a pad.
     */
    public int getItemScreenWidth() {
        int margin = (int) getmContext().getResources().getDimension(R.dimen.x20);

        int screenWidth = ScreenUtils.getScreenWidth();

        if (DeviceUtils.isPad(getmContext())) {
            return  (screenWidth - margin * 4) / 4;
        }

        return (screenWidth - margin * 4) / 3;
    }
    /**
     * Integer division happens before the multiply, so 250 gives 83 * 4 = 332 rather than 333.
     */
    public int getItemScreenHeight3_4(int screenWidth) {
        try{
            return screenWidth/3*4;
        }catch(Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Height keeping the image aspect ratio at getItemWidth: the pc image size is preferred when
     * its width is non-zero, then the main image size, else 0. Item width 495 with a 990 by 1320
     * pc image gives 0.5 * 1320 = 660. Both scales are computed first in float, so a zero width
     * only makes the unused one non-finite.
     */
    public int getItemHeight() {
        float scale = getItemWidth() * 1.0f / productEntity.mainImageWidth * 1.0f;
        float scale2=getItemWidth() * 1.0f / productEntity.pcMainImageWidth* 1.0f;
        if (productEntity.pcMainImageWidth!=0){
              return (int)(scale2*productEntity.pcMainImageHeight);
        }else{
            return productEntity.mainImageWidth == 0 ? 0 : (int) (scale * productEntity.mainImageHeight);

        }
    }

    /**
     * Same aspect-ratio rule as getItemHeight, scaled to getItemScreenWidth instead.
     */
    public int getItemScreenHeight() {
        float scale = getItemScreenWidth() * 1.0f / productEntity.mainImageWidth * 1.0f;
        float scale2=getItemScreenWidth() * 1.0f / productEntity.pcMainImageWidth* 1.0f;
        if (productEntity.pcMainImageWidth!=0){
            return (int)(scale2*productEntity.pcMainImageHeight);
        }else{
            return productEntity.mainImageWidth == 0 ? 0 : (int) (scale * productEntity.mainImageHeight);

        }
    }

    /**
     * Discount of presell phase 0, 1 or 2 against getMaxPrice in the "-25%" form; higher
     * positions, a missing phase list or a bad amount give an empty string.
     */
    public String getPreOff(int position) {
        if (position > 2) return "";
        try {
            return getDiscount(productEntity.promotion.presellPhases.get(position).price);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Bar progress driven by promotion.orderNum against each phase's endOrderNum. The promotion is
     * dereferenced unchecked, so call this only when it is set; a null phase list gives 1 and any
     * size other than 2 or 3 keeps the initial default.
     */
    public float getPreProgress() {
        List<PresellPhaseEntity> phaseEntities = productEntity.promotion.presellPhases;
        if (phaseEntities == null) return 1;
        float position = 0.26666668f;
        // Three phases: past the first threshold the value starts from the second or third segment
        // and adds a third of the ratio against the next phase's threshold; below it, the ratio
        // against the first threshold divided by 3 is used.
        if (phaseEntities.size() == 3) {
            if (productEntity.promotion.orderNum >= phaseEntities.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < phaseEntities.get(1).endOrderNum) {
                    position = 0.33f + ((productEntity.promotion.orderNum - 10) * 1.0f / phaseEntities.get(1).endOrderNum * 1.0f) / 3;
                } else {
                    position = 0.66f + ((productEntity.promotion.orderNum - 50) * 1.0f / phaseEntities.get(2).endOrderNum * 1.0f) / 3;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    position = 0.00f + ((productEntity.promotion.orderNum * 1.0f / phaseEntities.get(0).endOrderNum * 1.0f) / 3);
                } else {
                    position = 0.26666668f;
                }
            }
        }
        // Two phases: only past the first threshold and below the second is a fixed value set; a
        // count at or beyond the second keeps whatever position already holds.
        if (phaseEntities.size() == 2) {
            if (productEntity.promotion.orderNum >= phaseEntities.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < phaseEntities.get(1).endOrderNum) {
                    position = 0.8f;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    position = 0.00f + ((productEntity.promotion.orderNum * 1.0f / phaseEntities.get(0).endOrderNum * 1.0f) / 3);
                }
            }

        }
        return position;
    }

    /**
     * Index of the phase label to highlight, using the same threshold tests as getPreProgress;
     * like it, a null phase list gives 1 and the promotion must be set.
     */
    public int getRedColorTextPosition() {
        List<PresellPhaseEntity> phaseEntities = productEntity.promotion.presellPhases;
        if (phaseEntities == null) return 1;
        if (phaseEntities.size() == 3) {
            if (productEntity.promotion.orderNum >= phaseEntities.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < phaseEntities.get(1).endOrderNum) {
                    redPosition = 1;
                } else {
                    redPosition = 2;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    redPosition = 0;
                }
            }
        }
        if (phaseEntities.size() == 2) {
            if (productEntity.promotion.orderNum >= phaseEntities.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < phaseEntities.get(1).endOrderNum) {
                    redPosition = 1;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    redPosition = 0;
                }
            }
        }
        return redPosition;
    }

    /**
     * Percent off of the given phase price relative to getMaxPrice; parse errors or a null entity
     * give an empty string.
     */
    private String getDiscount(PriceEntity entity) {
        try {
            float maxPrice = Float.parseFloat(getMaxPrice().amount);
            int discount = Math.round(((maxPrice - Float.parseFloat(entity.amount)) / maxPrice) * 100);
            return "-" + discount + "%";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Large image URLs in display order: pcMainImage and pcMainImage2 when non-empty, then every
     * extra URL; a new list is built on each call.
     */
    public ArrayList<String> getProductMainImages() {
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(productEntity.pcMainImage)) {
            images.add(UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage));
        }

        if (!TextUtils.isEmpty(productEntity.pcMainImage2)) {
            images.add(UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage2));
        }

        for (String imageUrl : productEntity.pcExtraImageUrls) {
            images.add(UrlMapper.getLargeBitmapUrl(imageUrl));
        }

        return images;
    }

    @Bindable
    public boolean isWishlist() {
        return BaseApplication.getMessSession().allWannalistIds.contains(productEntity.id);
    }

    /**
     * Flash deals return true; no promotion field affects the result.
     */
    @Bindable
    public boolean isPromotion() {
        if(productEntity.isFlashDeals)return true;
        if (productEntity.promotion != null) {
            PromotionEntity entity = productEntity.promotion;
            int type = entity.type;
        }
        return false;
    }

    /**
     * True for flash deals or a promotion of type 4.
     */
    @Bindable
    public boolean isPromotionDelivery() {
        if(productEntity.isFlashDeals)return true;
        if (productEntity.promotion != null) {
            PromotionEntity entity = productEntity.promotion;
            if (entity.type == 4) {
                return  true;
            }
        }
        return false;
    }

    /**
     * An enabled combinatorial promotion takes precedence and gives false; otherwise true only
     * when the promotion's style type is the string "1".
     */
    public boolean booleanIsOff(){
        if(productEntity.combinatorialPromotion!=null && productEntity.combinatorialPromotion.enabled ){
            return false;
        }
        if (productEntity.promotion!=null&&productEntity.promotion.style!=null&&productEntity.promotion.style.getType().equals("1")){
            return true;
        }
        return false;
    }

    public boolean booleanFree(){
        String free=productEntity.paillette;
        return false;
    }


    /**
     * True exactly when a combinatorial promotion is present and enabled.
     */
    public boolean boolaenFreePromotion(){
        if(productEntity.combinatorialPromotion!=null && productEntity.combinatorialPromotion.enabled ){
            return true;
        }
        return false;
    }
    /**
     * The icon1 badge shows only for non-new products whose entity max and min amount strings
     * differ, that have an active promotion, and whose icon1 is non-empty. It compares the
     * entity's own price getters, not this class's.
     */
    public boolean iconV1(){
        if (productEntity.isNew){
            return false;
        }
        if(productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
            return false;
        }
        if(havePromotion() && !TextUtils.isEmpty(productEntity.icon1)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Never returns null; a null or empty icon1 becomes an empty string.
     */
    public String getIconV1() {
        if(!TextUtils.isEmpty(productEntity.icon1)){
            return productEntity.icon1;
        }
        return "";
    }
    /**
     * Shows icon1 only when discountVisible is false and icon1 is neither null nor empty.
     */
    public boolean iconV2(){
        if(discountVisible()){
            return false;
        }
        if(productEntity.icon1==null || productEntity.icon1.equals("")){
            return false;
        }else{
            return true;
        }
    }

    /**
     * True for any status other than 1, the same test that makes getMinPrice report sold out.
     */
    public boolean isVisibilitymax(){
        return productEntity.status!= 1;
    }


    /**
     * An enabled combinatorial promotion shows the icon first; a style type of "1" then hides it;
     * otherwise an enabled promotion with a non-empty icon shows it.
     */
    public boolean iconVisibility(){
        if(productEntity.combinatorialPromotion!=null && productEntity.combinatorialPromotion.enabled ){
            return true;
        }

        if (productEntity.promotion!=null && productEntity.promotion.style!=null && productEntity.promotion.style.getType().equals("1")){
            return false;
        }
        if(productEntity.promotion!=null && productEntity.promotion.enabled && !TextUtils.isEmpty(productEntity.promotion.icon)){
            return true;
        }
        return false;
    }

    /**
     * Same rule as iconVisibility without the combinatorial-promotion shortcut.
     */
    public boolean iconProOrderVisibility(){
        if (productEntity.promotion!=null && productEntity.promotion.style!=null && productEntity.promotion.style.getType().equals("1")){
            return false;
        }

        if(productEntity.promotion!=null && productEntity.promotion.enabled && !TextUtils.isEmpty(productEntity.promotion.icon)){
            return true;
        }
        return false;
    }



    /**
     * Active means present, enabled and status not 2; status values other than 1 and 2 still count
     * as active here.
     */
    public boolean havePromotion() {
        return productEntity.promotion != null &&
                productEntity.promotion.enabled &&
                productEntity.status != 2;

    }
    /**
     * Requires a non-empty icon1, no off style, an active promotion, a non-empty discount number
     * (status 1) and no promotion icon. Short-circuiting means getDiscount1 runs only once
     * havePromotion is true.
     */
    public boolean discountVisible() {
        if(productEntity.icon1==null || productEntity.icon1.equals("")){
            return false;
        }
        if (booleanIsOff()){
            return false;
        }
        return havePromotion() && !getDiscount1().equals("") &&!iconVisibility();
    }


    /**
     * The new label is hidden when the entity's max and min amounts are equal or isLineNew is set,
     * and shown only for isNew.
     */
    public boolean isNewCont() {
        if(productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
            return false;
        }
        if (productEntity.isLineNew){
            return false;
        }else if (productEntity.isNew){
            return true;
        }else{
            return false;
        }
    }
    public boolean isLineView(){
        return productEntity.isLineNew;
    }

    public boolean isVisiLineView(){
        return productEntity.isNewVIsibility;
    }
    /**
     * Wishlist entries, deep-linked products and collections show the buy flag.
     */
    public boolean isBuyFlag(){
        if (productEntity.wishList){
            return  true;
        }else if (productEntity.deepLink != null || productEntity.isCollection){
            return true;
        }else{

            return false;
        }
    }
    public boolean isCollectionFlag(){
        if (productEntity.deepLink != null || productEntity.isCollection){
            return true;
        }else{
            return false;
        }
    }

    public boolean isCollectionVisibility(){
        return false;
    }

    /**
     * Deep-linked and collection cards always pass; otherwise true when the entity's max price
     * equals its min price by equals, or when the max price's toString is at most six characters.
     */
    public boolean isPriceV1(){
        if(productEntity.deepLink != null || productEntity.isCollection){
            return true;
        }else{
            if (productEntity.getMaxPrice().equals(productEntity.getMinPrice())){
                return true;
            }else if(productEntity.getMaxPrice().toString().length()<=6){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Line-type and boutique cards pass first; otherwise true only when the max and min amount
     * strings match exactly, so "10" and "10.00" count as different.
     */
    public boolean isPrice(){
        if (productEntity.isLineNew){//categoryLineTypeNew
            return true;
        }else if (productEntity.deepLink != null || productEntity.isCollection){//boutiqueType
            return true;
        }else{
            if (productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)){
                return true;
            }else{
                return false;
            }
        }
    }



    public boolean isPromotionViSiBLE(){
        if(!TextUtils.isEmpty(productEntity.icon1)){
            return true;
        }else{
            return false;
        }
    }


    public boolean isDomesticDelivery() {
        return false;
    }

    /**
     * Outside boutique cards: with an active promotion it shows only when icon1 is empty; without
     * one, when the max and min amount strings differ.
     */
    public boolean discountVisiblev1(){
        if(productEntity.deepLink != null || productEntity.isCollection){
            return false;
        }else{
            if(havePromotion()){
                if(TextUtils.isEmpty(productEntity.icon1)){
                    return true;
                }else{
                    return false;
                }
            }else{
                return !productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount);
            }
        }
    }

    /**
     * Hidden when typeView is 1 or for boutique cards; otherwise shown when the max and min
     * PriceEntity objects are not equal.
     */
    public boolean discountboutique(){
        if(typeView==1){
            return false;
        }
        if(productEntity.deepLink != null || productEntity.isCollection){
            return false;
        }else{
            return !productEntity.getMaxPrice().equals(productEntity.getMinPrice());
        }
    }

    public boolean discountVisibleenabled(){
        return havePromotion();
    }
    public boolean isVisibility(){
        return productEntity.isVisibility;
    }

    /**
     * Only plain products can show the combinatorial promotion, and only while it exists and is
     * enabled.
     */
    public boolean iscombinatorialPromotion(){
        if(productEntity.deepLink == null && !productEntity.isCollection){
            return productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled;
        }else{
            return false;
        }
    }
    public boolean isReviewsVisibility(){
        return productEntity.isReviewsVisibility;
    }


    public boolean isColorVisibility(){
        return productEntity.isColor;
    }

    /**
     * More than six colour or style variants turns on view-more; a null list or six or fewer does
     * not.
     */
    public boolean isViewMore(){
        if (productEntity.getDifferentColorStyleVariants()!=null && productEntity.getDifferentColorStyleVariants().size()>6){
            return true;
        }
        return false;
    }

    /**
     * Plain products only, hidden by an enabled combinatorial promotion, and needs at least one
     * review, unlike getReviews, which also formats zero.
     */
    public boolean isReviews() {
        if(productEntity.deepLink == null && !productEntity.isCollection){
            if(productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled){
                return false;
            }
            return productEntity.reviews > 0;
        }else{
            return false;
        }
    }

    public boolean isBoutiqueV1() {
        return false;
    }


    /**
     * Returns the promotion's icon as stored, without a null check, or an empty string when there
     * is no promotion.
     */
    public String promotionIcon(){
        if(productEntity.promotion!=null){
            return productEntity.promotion.icon;
        }
        return "";
    }


    public String iconImg(){
        if(productEntity.icon1!=null){
            return productEntity.icon1;
        }
        return "";
    }

    public String promotionProrderIcon(){
        if(productEntity.promotion!=null){
            return productEntity.promotion.icon;
        }
        return "";
    }


    /**
     * Returns the style image URL only when both the promotion and its style exist; otherwise an
     * empty string.
     */
    public String promotionStyleIcon(){
        if(productEntity.promotion!=null){
            if (productEntity.promotion.style!=null){
                return productEntity.promotion.style.getImageURL();
            }
        }
        return "";
    }

    public boolean isMultiColor() {
        return false;
    }

}
