package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityProductBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductDetailComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ProductAdapter
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter
import com.garrivan.domain.entity.KlarnaOrAfterpayModule
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.exception.ApiException
import javax.inject.Inject

/**
 * Product detail: images and head (ProductAdapter), also-like and often-bought-with lists, the
 * wishlist heart, and add to cart of the variant chosen in the head.
 */
class ProductActivity : MvpActivity<ProductDetailView, ProductDetailPresenter>(), ProductDetailView {

    @Inject
    lateinit var productDetailPresenter: ProductDetailPresenter
    private lateinit var mViewBinding: ActivityProductBinding
    private lateinit var productAdapter: ProductAdapter
    private lateinit var relativeAdapter: ProductListAdapter
    private lateinit var boughtWithAdapter: ProductMatchWithAdapter
    private var ibBag: NotificationView? = null
    private var productId: String? = null
    private var from: String? = null

    override fun getPresenter(): ProductDetailPresenter = productDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerProductDetailComponent.builder()
            .applicationComponent(applicationComponent)
            .productDataModule(ProductDataModule(this))
            .build().inject(this)
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product)
        productId = intent.getStringExtra("productId")
        from = intent.getStringExtra("from")

        findViewById<View>(R.id.ib_back)?.setOnClickListener { finish() }
        ibBag = findViewById(R.id.ib_bag)
        ibBag?.setOnClickListener { startActivity(Intent(this, ShoppingCartGeekoActivity::class.java)) }
        setShoppingCartNumer(ibBag)

        productAdapter = ProductAdapter(ibBag!!, mViewBinding.cvProduct, this, this, from)
        productAdapter.setProductId(productId)
        productAdapter.setLifecycle(lifecycle)
        productAdapter.isGiftPrice = intent.getBooleanExtra("isGiftPrice", false)
        mViewBinding.rcvProduct.layoutManager = LinearLayoutManager(this)
        // The adapter keeps one head view (its size and colour rows): a change is redrawn in that
        // same view, not in a second one as a change animation would.
        mViewBinding.rcvProduct.itemAnimator = null
        mViewBinding.rcvProduct.adapter = productAdapter

        relativeAdapter = ProductListAdapter(this)
        relativeAdapter.setOnLikeClickListener { position, id, like -> productDetailPresenter.saveProduct(position, id, like) }
        mViewBinding.rvRecomandProduct.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.rvRecomandProduct.adapter = relativeAdapter
        boughtWithAdapter = ProductMatchWithAdapter(this, "product", from, null)
        mViewBinding.rvRecomandProductMatchWith.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvRecomandProductMatchWith.adapter = boughtWithAdapter

        mViewBinding.smartRefreshLayout.setOnRefreshListener { productDetailPresenter.getProductData() }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { productDetailPresenter.getRelativeProduct(true) }
        mViewBinding.btAddToCart.setOnClickListener { addToCart() }
        mViewBinding.ivLikeAll.isSelected = BaseApplication.getMessSession().allWannalistIds.contains(productId)
        mViewBinding.ivLikeAll.setOnClickListener {
            productDetailPresenter.saveProduct(0, productId, !mViewBinding.ivLikeAll.isSelected)
        }

        productDetailPresenter.initialize()
        productDetailPresenter.getOftenBoughtWithProduct(false)
        productDetailPresenter.getProductClothes()
        productDetailPresenter.productFirstOder()
    }

    /** Puts the variant chosen in the head, in the quantity chosen there, into the cart. */
    private fun addToCart() {
        val variant = productAdapter.currentVariant
        if (variant == null) {
            showError(getString(R.string.select_bb_message))
            return
        }
        productDetailPresenter.productBuy(variant.id, productAdapter.num, variant.unifiedId, "", "",
            false, false, false, variant.size)
    }

    override fun getDetailProductId(): String = isEmptyNoBlank(productId)

    override fun productDetail(productDetailEntity: ProductDetailEntity) {
        mViewBinding.smartRefreshLayout.finishRefresh()
        productAdapter.setProductDetail(productDetailEntity, productId)
        productAdapter.notifyDataSetChanged()
        val soldOut = productDetailEntity.product == null || productDetailEntity.product.variants.isNullOrEmpty()
        mViewBinding.tvSoldOut.visibility = if (soldOut) View.VISIBLE else View.GONE
        mViewBinding.btAddToCart.visibility = if (soldOut) View.GONE else View.VISIBLE
    }

    override fun productFirst(isFirst: Boolean) {
        productAdapter.setFirstOrder(isFirst)
    }

    override fun loadError(isLast: Boolean) {
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun refreshItem(position: Int) {
        productAdapter.notifyItemChanged(position)
    }

    override fun clothematchList(objects: List<Any>) {
        productAdapter.setClotheMatch(objects.filterIsInstance<ProductEntity>(), null)
    }

    override fun productComments(productCommentEntity: ProductCommentEntity) {
        productAdapter.setCommentEntity(productCommentEntity)
    }

    override fun relativeProduct(data: List<ProductEntity>?, isNextPage: Boolean) {
        mViewBinding.smartRefreshLayout.finishLoadMore()
        if (isNextPage) {
            relativeAdapter.addMoreData(data)
        } else {
            relativeAdapter.setData(data)
            relativeAdapter.notifyDataSetChanged()
        }
        mViewBinding.llTvAlsoLike.visibility = if (relativeAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    override fun relativeProductBoughtWithProduct(data: List<ProductEntity>?, isNextPage: Boolean) {
        boughtWithAdapter.productEntities = data
        mViewBinding.tvMatchwitch.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun likeSuccess(likeFlag: Boolean, position: Int, review_id: String?) {
        mViewBinding.ivLikeAll.isSelected = BaseApplication.getMessSession().allWannalistIds.contains(productId)
    }

    override fun productBuy(success: Boolean, message: String?) {
        sendMessageAddToCartSuccess()
        notifyShoppingcartNumber()
        setShoppingCartNumer(ibBag)
    }

    override fun productKlarna(moudle: KlarnaOrAfterpayModule?) {
    }

    override fun getCouponMsg(msg: String?) {
        showError(msg)
    }

    override fun detailIsError(moudle: ApiException) {
        mViewBinding.smartRefreshLayout.finishRefresh()
        showError(moudle.result)
    }

    override fun isBuySuccess(isSuccess: Boolean?) {
    }

    override fun GotItGift() {
    }

    override fun showLoading() {
        showIndicator()
    }

    override fun hideLoading() {
        hideIndicator()
    }

    override fun showRetry() {
    }

    override fun hideRetry() {
    }

    override fun showError(message: String?) {
        showSnackBar(message)
    }

    override fun onDestroy() {
        productAdapter.isDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmOverloads
        fun navigator(
            context: Context, productId: String?, images: ArrayList<String>? = null, from: String? = null,
            utmSource: String? = "", utmCampaign: String? = "", utmMedium: String? = ""
        ): Intent {
            return Intent(context, ProductActivity::class.java)
                .putExtra("productId", productId)
                .putStringArrayListExtra("images", images)
                .putExtra("from", from)
                .putExtra("utm_source", utmSource)
                .putExtra("utm_campaign", utmCampaign)
                .putExtra("utm_medium", utmMedium)
        }

        fun navigator(notification: String, context: Context, productId: String?, images: ArrayList<String>? = null, from: String? = null): Intent {
            return navigator(context, productId, images, from).putExtra("notification_fcm", notification)
        }
    }
}
