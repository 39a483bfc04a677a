/*
 * Loads a page of ProductEntity items from ProductRepository, choosing one of eight repository
 * queries by the list type stored in Params. Callers build Params through its static factories,
 * each of which first writes a type code into the shared static listType and then calls a private
 * constructor, during which the instance initializer copies that code into type.
 * buildUseCaseObservable switches on that copy, calls the matching query with the fields that
 * factory filled, and maps every result through a new ResponseFilter.
 */
package com.garrivan.domain.interactor;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ProductListUseCase extends UseCase<List<ProductEntity>, ProductListUseCase.Params> {
    private ProductRepository productRepository;

    @Inject
    ProductListUseCase(ProductRepository productRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }
    /**
     * Example: Params.bestSellers("p1", 48) leaves type 6, skip 48 and limit 24, so the switch
     * calls getRankProducts("p1", 48, 24).
     */
    @Override
    Observable<List<ProductEntity>> buildUseCaseObservable(Params params) {
        // params.type holds the list type set by the factory call that built params.
        switch (params.type){
            case Params.filter_list:
                return productRepository.productFilterList(params.skip,params.limit,params.filterEntity).map(new ResponseFilter<>());
            case Params.relative_list:
                return productRepository.relatedProduct(params.productId,params.skip,params.limit,params.flag).map(new ResponseFilter<>());
            case Params.order_relative_list:
                return productRepository.orderRelatedProduct(params.productId,params.skip,params.limit).map(new ResponseFilter<>());
            // This query takes only skip and limit; the productId set by meRelativeProduct is not
            // read.
            case Params.me_relative_list:
                return productRepository.meRelatedProduct(params.skip,params.limit).map(new ResponseFilter<>());
            case Params.often_bought_with_relative_list:
                return productRepository.relatedProductOftenBoughtWith(params.productId,params.skip,params.limit).map(new ResponseFilter<>());
            case Params.best_sellers:
                return productRepository.getRankProducts(params.productId,params.skip,params.limit).map(new ResponseFilter<>());
            // The wish-list constructor never sets limit, which stays 0, so the page size 24 is
            // passed here directly instead of params.limit.
            case Params.wish_list:
                return productRepository.allWishList(params.customId,params.skip,24).map(new ResponseFilter<>());
            // Reached by normal_list (0), the one code without its own case, using menuId and
            // groupNo from the four-argument constructor.
            default:
                return productRepository.productList(params.menuId, params.skip, params.limit, params.groupNo).map(new ResponseFilter<>());
        }

    }

    public static class Params {

        /**
         * Shared by every Params; each factory sets it just before calling a constructor so the
         * new object's type picks it up.
         */
        private static int listType;
        /**
         * Field initializers run during construction, before the constructor body, so type takes
         * whatever listType holds at that moment; a Params built without first setting listType
         * would take the previous call's code.
         */
        private final int type = listType;
        private static final int normal_list = 0;
        private static final int filter_list = 1;
        private static final int relative_list = 2;
        private static final int order_relative_list = 3;
        private static final int me_relative_list = 4;
        private static final int often_bought_with_relative_list = 5;
        private static final int best_sellers = 6;
        private static final int wish_list = 7;
        /**
         * Fields the chosen constructor does not set keep Java defaults of 0, false or null; each
         * switch branch reads only the fields its own factory fills.
         */
        private int skip;
        private int limit;
        private int groupNo;
        private String customId;
        private String productId;
        private String menuId;
        private FilterEntity filterEntity;
        private boolean flag;
        private Params(int skip, int limit, int groupNo,String menuId){
            this.skip = skip;
            this.limit = limit;
            this.groupNo = groupNo;
            this.menuId = menuId;
        }
        private Params(int skip, int limit, String productId,boolean flag){
            this.skip = skip;
            this.limit = limit;
            this.productId = productId;
            this.flag = flag;
        }
        private Params(int skip, int limit, FilterEntity filterEntity){
            this.skip = skip;
            this.limit = limit;
            this.filterEntity = filterEntity;
        }
        private Params(int skip, int limit,String productId){
            this.skip = skip;
            this.limit = limit;
            this.productId = productId;
        }
        private Params(int skip,String customId){
            this.skip = skip;
            this.customId = customId;
        }
        private Params(String productId){
            this.productId = productId;
        }
        /**
         * Page size is fixed at 24 here and in every other factory except wishList; skip is passed
         * through unchanged.
         */
        public static Params productList(int skip,int groupNo, String menuId){
            // Must come before the constructor call, because the new object copies listType while
            // it is being built.
            listType = normal_list;
            return new Params(skip,24,groupNo, menuId);
        }
        public static Params productList(final int skip, FilterEntity filterEntity){
            listType = filter_list;
            return new Params(skip,24,filterEntity);
        }
        public static Params relativeProduct(String productId,int skip,boolean flag){
            listType = relative_list;
            return new Params(skip,24,productId,flag);
        }
        public static Params bestSellers(String productId,int skip){
            listType = best_sellers;
            return new Params(skip,24,productId);
        }
        public static Params oftenBoughtWithProduct(String productId,int skip){
            listType = often_bought_with_relative_list;
            return new Params(skip,24,productId);
        }
        public static Params OrderRelativeProduct(String productId,int skip){
            listType = order_relative_list;
            return new Params(skip,24,productId);
        }
        /**
         * Reuses the skip, limit and productId constructor with an empty productId, which the
         * me_relative_list branch never reads.
         */
        public static Params meRelativeProduct(int skip){
            listType = me_relative_list;
            return new Params(skip,24,"");
        }
        public static Params wishList(int skip,String customId){
            listType = wish_list;
            return new Params(skip,customId);
        }
    }
}
