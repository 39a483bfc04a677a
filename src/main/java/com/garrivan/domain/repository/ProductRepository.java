/*
 * Contract for fetching and changing product data: listings, details, related items, search,
 * zones, wish lists, coupons and payment parameters. Every method returns an Observable of a
 * BaseResponse envelope, the same shape that UseCase's null-tolerant path subscribes to.
 * Implementations decide the work and UseCase decides the threads. Paged calls take a page index
 * and page size pair; filtered calls take a FilterEntity.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.CrazyZoneEntity;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.KlarnaOrAfterpayModule;
import com.garrivan.domain.entity.OutfitsProductDetailModle;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.SearchHotEntity;
import com.garrivan.domain.entity.SearchResultResponseEntity;
import com.garrivan.domain.entity.ShopCrazyZone;
import com.garrivan.domain.entity.ZoneProductEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @function：产品类
 */
public interface ProductRepository {
    /**
     * Same parameters as productList; the two differ only in declaring List versus ArrayList as
     * the result type.
     */
    Observable<BaseResponse<List<ProductEntity>>> productListAll(String category_id, int pageIndex, int pageSize, int sort);

    Observable<BaseResponse<ArrayList<ProductEntity>>> productList(String category_id, int pageIndex, int pageSize, int sort);

    /**
     * Raw BaseResponse: the result is typed Object, so callers must cast whatever it holds.
     */
    Observable<BaseResponse> buyProduct(String productId, int qty, String sizeId, String colourId, String sku, boolean isClientGroup, boolean afterUpdate);

    /**
     * colorId is a boxed Integer, so null is a legal argument here.
     */
    Observable<BaseResponse<ProductDetailEntity>> productDetail(String id, Integer colorId);

    /**
     * Differs from relatedProductOftenBoughtWith by the extra filterSold flag.
     */
    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProduct(String spuId, int pageIndex, int pageSize, boolean filterSold);

    Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductOftenBoughtWith(String spuId, int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> browHistoryProduct(int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> searchProduct(FilterEntity filterEntity, String text, int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> shopTrendingNow();

    /**
     * Extra query values arrive as String pairs in the map, separate from the paging arguments.
     */
    Observable<BaseResponse<List<ProductEntity>>> trendingNow(HashMap<String, String> params, int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> flashDeals();

    Observable<BaseResponse<String>> getCouponMsg(String couponCode);

    Observable<BaseResponse<List<CrazyZoneEntity>>> crazyZones();

    Observable<BaseResponse<List<ZoneProductEntity>>> crazyZoneProduct(String zoneId, int pageIndex, int pageSize);

    Observable<BaseResponse<ShopCrazyZone>> crazyZone();

    Observable<BaseResponse<List<ZoneProductEntity>>> allCrazyZoneProduct(int pageIndex, int pageSize);

    /**
     * Here the collection id is an int and sort is a String, while productListAll and productList
     * take sort as an int.
     */
    Observable<BaseResponse<List<ProductEntity>>> collectionProduct(int collection_id, int pageIndex, String sort);

    Observable<BaseResponse<List<ProductEntity>>> categoryDetail(FilterEntity filterEntity, int pageIndex, int pageSize, String type);

    /**
     * Result typed Object, as with unLikeProduct, so only the envelope's code and success fields
     * are typed.
     */
    Observable<BaseResponse<Object>> likeProduct(String id);

    Observable<BaseResponse<Object>> unLikeProduct(String id);

    Observable<BaseResponse<List<ProductEntity>>> allWishList(String wishListId, int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> newArrivals(int pageIndex, int pageSize, FilterEntity filterEntity);

    Observable<BaseResponse<List<ProductEntity>>> preOrder(int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> collectionWithFilter(FilterEntity filterEntity, int pageIndex, int pageSize);

    /**
     * Raw BaseResponse, as in getFirstOrder and buyProduct, so the payload reaches callers as
     * Object.
     */
    Observable<BaseResponse> getUnpaid();

    Observable<BaseResponse> getFirstOrder();

    Observable<BaseResponse<String>> shareTo(String id, String spuId);

    Observable<BaseResponse<ProductCommentEntity>> productComment(String id);

    Observable<BaseResponse<List<ProductEntity>>> meRelatedProduct(int pageIndex, int pageSize);

    Observable<BaseResponse<GiftInfoMoudle>> getGiftInfo();

    Observable<BaseResponse<List<ProductEntity>>> getDailyNew(int currentPage, int pageSize, String sort);

    /**
     * Unlike the other detail calls, the payload is the nested ResultBean type, not the outer
     * module.
     */
    Observable<BaseResponse<OutfitsProductDetailModle.ResultBean>> getmatchClothes(String productId);

    Observable<BaseResponse<Object>> getSorters();

    Observable<BaseResponse<List<ProductEntity>>> newArrivalDetail(FilterEntity filterEntity, int pageIndex, int pageSize);

    Observable<BaseResponse<List<ProductEntity>>> exclusiveDetail(FilterEntity filterEntity, int pageIndex, int pageSize, String type);

    Observable<BaseResponse<List<ProductEntity>>> PromotionProducts(FilterEntity filterEntity, int pageIndex, int pageSize, String type);

    /**
     * Takes the page and size before the filter, the reverse of collectionWithFilter and
     * newArrivalDetail.
     */
    Observable<BaseResponse<ArrayList<ProductEntity>>> productFilterList(int mPage, int mSize, FilterEntity filterEntity);

    /**
     * The amount is passed as a String along with the currency.
     */
    Observable<BaseResponse<KlarnaOrAfterpayModule>> getKlarnaPayParameter(String amount, String currency);


    Observable<BaseResponse<List<PruductsGalsModule>>> productGals(int page,int pageSize);

    Observable<BaseResponse<ArrayList<ProductEntity>>> orderRelatedProduct(String orderId, int pageIndex, int pageSize);

    /**
     * 获取榜单产品
     */
    Observable<BaseResponse<ArrayList<ProductEntity>>> getRankProducts(String rankType, int pageIndex, int pageSize);

    Observable<BaseResponse<List<SearchHotEntity>>> hotSearch();

    /**
     * Takes a single free-text value and no paging, unlike searchProduct.
     */
    Observable<BaseResponse<SearchResultResponseEntity>> search(String searchValue);
}
