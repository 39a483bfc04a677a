/*
 * Implements the domain product repository on top of one AppApi service created in the
 * constructor. Most methods forward their arguments and return the API's Observable. A few differ:
 * they reorder arguments to match the API, pick an endpoint from a flag, or turn a FilterEntity
 * into a JSON request body first. No results are cached or transformed here, so paging, sorting
 * and filtering are handled by the server.
 */
package com.dalvitro.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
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
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductDataRepository implements ProductRepository {
    /**
     * Set only by the constructor and shared by every method below.
     */
    AppApi appApi;

    @Inject
    public ProductDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<ProductDetailEntity>> productDetail(String id, Integer index) {
        // Calls the productDetail3 endpoint. index is a boxed Integer and is forwarded as given,
        // including null.
        return appApi.productDetail3(id, index);
    }

    @Override
    public Observable<BaseResponse<ProductCommentEntity>> productComment(String id) {
        return appApi.productComment(id);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProduct(String id, int page, int size, boolean show) {
        // The show flag picks the endpoint: true uses relatedProductShow, false uses
        // relatedProduct. Both take page and size first and the product id last.
        if (show) {
            return appApi.relatedProductShow(page, size, id);
        }
        return appApi.relatedProduct(page, size, id);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> productList(String categoryId, int page, int size, int pageSize) {
        // Argument order changes here: the API takes page, size and pageSize before categoryId,
        // while callers pass categoryId first.
        return appApi.productList(page, size, pageSize, categoryId);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> productFilterList(int page, int size, FilterEntity filterEntity) {
        // The FilterEntity is handed to Retrofit as an object, unlike categoryDetail, which
        // serializes it into a body itself.
        return appApi.productFilterList(page, size, filterEntity);
    }

    @Override
    public Observable<BaseResponse> buyProduct(String sku, int qty, String color, String size, String shortDescSpecify, boolean addWishList, boolean addCartAsSingle) {
        return appApi.buyProduct(sku, qty, color, size, shortDescSpecify, addWishList, addCartAsSingle);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> orderRelatedProduct(String orderNumber, int page, int size) {
        return appApi.orderRelativeList(orderNumber, page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> preOrder(int page, int size) {
        return appApi.preOrder(page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> flashDeals() {
        return appApi.flashDeals();
    }

    @Override
    public Observable<BaseResponse<ShopCrazyZone>> crazyZone() {
        return appApi.shopCrazyZones();
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> meRelatedProduct(int page, int size) {
        return appApi.meRelativeProduct(page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> allWishList(String accessToken, int page, int size) {
        // The access token is an explicit argument here rather than something this repository
        // reads from the session.
        return appApi.allWishLish(accessToken, page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> categoryDetail(FilterEntity filterEntity, int page, int size, String sort) {
        // The filter is serialized with JsonSerializerUtil and wrapped as an application/json
        // UTF-8 body. newArrivalDetail, PromotionProducts, exclusiveDetail and searchProduct build
        // their bodies the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JsonSerializerUtil()).serialize(filterEntity));
        return appApi.categoryDetail(body, page, size, sort);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> getDailyNew(int page, int size, String sort) {

        return appApi.getDailyNew(page, size, sort);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> newArrivalDetail(FilterEntity requestBody, int page, int size) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JsonSerializerUtil()).serialize(requestBody));
        // Same body building as categoryDetail, but this endpoint takes no sort argument.
        return appApi.newArrivalDetail(body, page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> PromotionProducts(FilterEntity requestBody, int page, int size, String sort) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JsonSerializerUtil()).serialize(requestBody));
        return appApi.PromotionProducts(body, page, size, sort);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> exclusiveDetail(FilterEntity requestBody, int page, int size, String sort) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JsonSerializerUtil()).serialize(requestBody));
        return appApi.exclusiveDetail(body, page, size, sort);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> productListAll(String categoryId, int page, int size, int pageSize) {
        // Same reordering as productList, with categoryId moved last, but against the
        // productListAll endpoint.
        return appApi.productListAll(page, size, pageSize, categoryId);
    }

    @Override
    public Observable<BaseResponse<Object>> likeProduct(String productId) {
        return appApi.likeProduct(productId);
    }

    @Override
    public Observable<BaseResponse<Object>> unLikeProduct(String productId) {
        // The like and unlike calls differ only in endpoint; the product id is forwarded
        // unchanged.
        return appApi.unlikeProduct(productId);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> collectionProduct(int page, int size, String sort) {
        return appApi.collectionShopProductGet(page, size, sort);

    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> collectionWithFilter(FilterEntity filterEntity, int page, int size) {
        // parentSkus defaults to an empty string, so the API gets "" when the filter is null or
        // its parentSkus is null or empty. The filter itself is still passed through even when
        // null.
        String parentSkus = "";
        if (null != filterEntity && !TextUtils.isEmpty(filterEntity.parentSkus)) {
            parentSkus = filterEntity.parentSkus;
        }
        return appApi.collectionWithFilter(page, size, filterEntity, parentSkus);
    }

    @Override
    public Observable<BaseResponse<List<CrazyZoneEntity>>> crazyZones() {
        return appApi.crazyZones();
    }

    @Override
    public Observable<BaseResponse<List<ZoneProductEntity>>> crazyZoneProduct(String type, int page, int size) {
        return appApi.crazyZoneProduct(type, page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> newArrivals(int page, int size, FilterEntity requestBody) {
        // Unlike newArrivalDetail, the filter goes to Retrofit as an object rather than as a
        // pre-serialized body.
        return appApi.newArrival(page, size, requestBody);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> trendingNow(HashMap<String, String> params, int page, int size) {
        // The params map is forwarded unchanged together with page and size.
        return appApi.trendingNow(params, page, size);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> shopTrendingNow() {
        return appApi.shopTrendingNow();
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> searchProduct(FilterEntity filterEntity, String key, int page, int size) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JsonSerializerUtil()).serialize(filterEntity));
        // The search key moves to the last argument of the API call, after the JSON body, page and
        // size.
        return appApi.searchProduct(body, page, size, key);
    }

    @Override
    public Observable<BaseResponse<List<ProductEntity>>> browHistoryProduct(int page, int size) {
        return appApi.browHistoryProduct(page, size);
    }

    @Override
    public Observable<BaseResponse<String>> shareTo(String productId, String channel) {
        return appApi.shareTo(productId, channel);
    }

    /**
     * 查询所有的CrazyZone活动商品，不限类别
     */
    @Override
    public Observable<BaseResponse<List<ZoneProductEntity>>> allCrazyZoneProduct(int page, int size) {
        // Only page and size are sent, unlike crazyZoneProduct, which also passes a zone type.
        return appApi.allCrazyZoneProduct(page, size);
    }

    /**
     * 是否首次下单
     */
    @Override
    public Observable<BaseResponse> getFirstOrder() {
        // The response is untyped, so callers read the flag from its result field themselves.
        return appApi.getFirstOrder();
    }

    /**
     * 获取 klarna pay参数
     */
    @Override
    public Observable<BaseResponse<KlarnaOrAfterpayModule>> getKlarnaPayParameter(String restUrl, String totalPrice) {
        // Both values are forwarded as strings with no formatting or validation here.
        return appApi.getKlarnaPayParameter(restUrl, totalPrice);
    }


    @Override
    public Observable<BaseResponse<GiftInfoMoudle>> getGiftInfo() {
        return appApi.getGiftInfo();
    }

    @Override
    public Observable<BaseResponse<OutfitsProductDetailModle.ResultBean>> getmatchClothes(String productsku) {
        // Forwards the sku to the API's getMatchClothes and returns its ResultBean payload.
        return appApi.getMatchClothes(productsku);
    }

    @Override
    public Observable<BaseResponse> getUnpaid() {
        return appApi.getUnpaid();
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> relatedProductOftenBoughtWith(String sku, int page, int size) {
        // The sku comes before page and size, in the same order the API expects.
        return appApi.relatedProductOftenBoughtWith(sku, page, size);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ProductEntity>>> getRankProducts(String rankStr, int page, int size) {
        // rankStr is forwarded unchanged alongside the paging values.
        return appApi.getRankProducts(rankStr, page, size);
    }

    @Override
    public Observable<BaseResponse<Object>> getSorters() {
        return appApi.getSorters();
    }

    @Override
    public Observable<BaseResponse<List<PruductsGalsModule>>> productGals(int page, int size) {
        return appApi.productGals(page, size);
    }

    @Override
    public Observable<BaseResponse<String>> getCouponMsg(String code) {
        // The coupon code is sent as given, and the reply's result is typed as a String.
        return appApi.getCouponMsg(code);
    }

    @Override
    public Observable<BaseResponse<List<SearchHotEntity>>> hotSearch() {
        return appApi.hotSearch();
    }

    @Override
    public Observable<BaseResponse<SearchResultResponseEntity>> search(String searchValue) {
        // Unlike searchProduct, this sends only the search value, with no filter body or paging.
        return appApi.search(searchValue);
    }
}
