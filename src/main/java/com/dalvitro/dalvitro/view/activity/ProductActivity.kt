/*
 * Drives the product detail screen. The presenter is injected and started in onCreate, answers
 * through the ProductDetailView callbacks (productDetail, productComments, relativeProduct and
 * others), and each answer is forwarded into ProductAdapter or one of the two list adapters.
 * ProductAdapter's controls call back into this class through its two listener interfaces. Several
 * of those callbacks send their own requests through apiConnect, with the inner Listener showing
 * the errors. Shared state ties the steps together: colourProductId follows the colour picked and
 * drives the wishlist heart; comments and reviewAdapter let likeSuccess update a review row; and
 * the bag count in the session is raised in place before the badge is redrawn.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityProductBinding
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductDetailComponent
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener
import com.dalvitro.dalvitro.listener.CommentReportListener
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.utils.GookAppUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNotNull
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.ClotheMatchAdapter
import com.dalvitro.dalvitro.view.adapter.ProductAdapter
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter
import com.dalvitro.dalvitro.view.adapter.ReviewAllAdapterV2
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet
import com.dalvitro.dalvitro.view.customview.NotificationView
import com.dalvitro.dalvitro.view.customview.SimpleMessageWebViewDialog
import com.dalvitro.dalvitro.view.dialog.PopConfirmAndCancelDialog
import com.dalvitro.dalvitro.view.mvpview.ProductDetailView
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.CommentEntity
import com.garrivan.domain.entity.Coupons
import com.garrivan.domain.entity.GetReportRessonSelectionsEntity
import com.garrivan.domain.entity.KlarnaOrAfterpayModule
import com.garrivan.domain.entity.ModelInfoStature
import com.garrivan.domain.entity.ProductCommentEntity
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PromotionsEntity
import com.garrivan.domain.entity.VariantEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Product detail: images and head (ProductAdapter), also-like and often-bought-with lists, the
 * wishlist heart, and add to cart of the variant chosen in the head. The head's controls (share,
 * a review's like and report, shop the look, a list cell's quick add, a promotion) come back through
 * ProductAdapter.OnButtonClickListener; its rows (Description, instalments, the list tabs, the colour
 * and size picked) through ProductAdapter.OnVariantSelectListener.
 */
class ProductActivity : MvpActivity<ProductDetailView, ProductDetailPresenter>(), ProductDetailView,
    ProductAdapter.OnButtonClickListener, ProductAdapter.OnVariantSelectListener {

    @Inject
    lateinit var productDetailPresenter: ProductDetailPresenter
    private lateinit var mViewBinding: ActivityProductBinding
    private lateinit var productAdapter: ProductAdapter
    private lateinit var relativeAdapter: ProductListAdapter
    private lateinit var boughtWithAdapter: ProductMatchWithAdapter
    /**
     * Bag icon with its count badge. ProductAdapter receives it too, and setShoppingCartNumer
     * redraws it after each add.
     */
    private var ibBag: NotificationView? = null
    /**
     * Taken from the "productId" extra and may be null; in that case loadPromotions sends no
     * request.
     */
    private var productId: String? = null
    /** The product of the colour picked in the head (the heart saves it); the page's product until one is picked. */
    private var colourProductId: String? = null
    /**
     * The "from" extra, passed on to ProductAdapter and to the often-bought-with adapter.
     */
    private var from: String? = null
    /**
     * The last comments from productComments. likeSuccess finds the liked review in them by id.
     */
    private var comments: ProductCommentEntity? = null
    /**
     * The review list of the most recent onLike, whose row likeSuccess redraws.
     */
    private var reviewAdapter: ReviewAllAdapterV2? = null

    override fun getPresenter(): ProductDetailPresenter = productDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so productDetailPresenter is already set when
        // anything reads it through getPresenter; reading a lateinit before that would throw.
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

        // ibBag!! throws a NullPointerException if the layout has no ib_bag view.
        productAdapter = ProductAdapter(ibBag!!, mViewBinding.cvProduct, this, this, from)
        productAdapter.setProductId(productId)
        productAdapter.setLifecycle(lifecycle)
        // Defaults to false when the intent has no isGiftPrice extra.
        productAdapter.isGiftPrice = intent.getBooleanExtra("isGiftPrice", false)
        productAdapter.setOnButtonListener(this)
        productAdapter.setOnVariantSelectListener(this)
        mViewBinding.rcvProduct.layoutManager = LinearLayoutManager(this)
        // The adapter keeps one head view (its size and colour rows): a change is redrawn in that
        // same view, not in a second one as a change animation would.
        mViewBinding.rcvProduct.itemAnimator = null
        mViewBinding.rcvProduct.adapter = productAdapter

        relativeAdapter = ProductListAdapter(this)
        // A cell's heart makes the same saveProduct call as the page heart, but with the cell's
        // own position and id.
        relativeAdapter.setOnLikeClickListener { position, id, like -> productDetailPresenter.saveProduct(position, id, like) }
        mViewBinding.rvRecomandProduct.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.rvRecomandProduct.adapter = relativeAdapter
        // A horizontal strip built with the page name "product" and this screen's from value.
        boughtWithAdapter = ProductMatchWithAdapter(this, "product", from, null)
        mViewBinding.rvRecomandProductMatchWith.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvRecomandProductMatchWith.adapter = boughtWithAdapter
        mViewBinding.tvAlsolike.setOnClickListener { switchCanMatchWith(false) }
        mViewBinding.tvMatchwitch.setOnClickListener { switchCanMatchWith(true) }
        // Starts on the also-like tab, so the match-with strip stays hidden until its tab is
        // tapped.
        switchCanMatchWith(false)

        // Pull to refresh asks for the detail again; productDetail and detailIsError both stop the
        // spinner.
        mViewBinding.smartRefreshLayout.setOnRefreshListener { productDetailPresenter.getProductData() }
        // Load more asks for the next also-like page; relativeProduct and loadError stop its
        // spinner.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener { productDetailPresenter.getRelativeProduct(true) }
        mViewBinding.btAddToCart.setOnClickListener { addToCart() }
        // Must be set before the heart state is read from it on the next line.
        colourProductId = productId
        mViewBinding.ivLikeAll.isSelected = BaseApplication.getMessSession().allWannalistIds.contains(colourProductId)
        mViewBinding.ivLikeAll.setOnClickListener {
            // Sends the opposite of the heart's current state, always with position 0: a selected
            // heart asks to unsave, an empty one to save. The heart is redrawn in likeSuccess.
            productDetailPresenter.saveProduct(0, colourProductId, !mViewBinding.ivLikeAll.isSelected)
        }

        productDetailPresenter.initialize()
        productDetailPresenter.getOftenBoughtWithProduct(false)
        productDetailPresenter.getProductClothes()
        productDetailPresenter.productFirstOder()
    }

    /** Puts the variant chosen in the head, in the quantity chosen there, into the cart. */
    private fun addToCart() {
        // Null until a variant is chosen in the head; the user then sees the select message and no
        // request goes out.
        val variant = productAdapter.currentVariant
        if (variant == null) {
            showError(getString(R.string.select_bb_message))
            return
        }
        // Sends the variant's id, unified id and size with the quantity chosen in the head.
        productDetailPresenter.productBuy(variant.id, productAdapter.num, variant.unifiedId, "", "",
            false, false, false, variant.size)
    }

    override fun getDetailProductId(): String = isEmptyNoBlank(productId)

    override fun productDetail(productDetailEntity: ProductDetailEntity) {
        mViewBinding.smartRefreshLayout.finishRefresh()
        productAdapter.setProductDetail(productDetailEntity, productId)
        productAdapter.notifyDataSetChanged()
        // Sold out when the detail has no product or the product has no variants.
        val soldOut = productDetailEntity.product == null || productDetailEntity.product.variants.isNullOrEmpty()
        showSoldOut(soldOut)
        // Runs after every detail, pull-to-refresh included, so promotions are fetched again each
        // time.
        loadPromotions()
    }

    private fun showSoldOut(soldOut: Boolean) {
        // Exactly one of the two is visible: either the sold-out bar or Add to bag.
        mViewBinding.tvSoldOut.visibility = if (soldOut) View.VISIBLE else View.GONE
        mViewBinding.btAddToCart.visibility = if (soldOut) View.GONE else View.VISIBLE
    }

    /** The product's promotions (a full discount's row opens its products through onActivityFullDiscountClick). */
    private fun loadPromotions() {
        val id = productId ?: return
        requestApiConnectComplete(apiConnect.getProductChangePromotions(id), object : Listener<BaseResponse<List<PromotionsEntity>>>() {
            override fun onSuccess(t: BaseResponse<List<PromotionsEntity>>?) {
                // A null list becomes an empty one before it reaches the adapter. A failed
                // response leaves the promotions already shown.
                if (t != null && t.success) productAdapter.setPromotionsEntityList(ArrayList(t.result ?: listOf()))
            }
        }, false)
    }

    override fun productFirst(isFirst: Boolean) {
        productAdapter.setFirstOrder(isFirst)
    }

    override fun loadError(isLast: Boolean) {
        // Stops both spinners, since this callback does not say which request failed.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun refreshItem(position: Int) {
        productAdapter.notifyItemChanged(position)
    }

    override fun clothematchList(objects: List<Any>) {
        // filterIsInstance keeps only the ProductEntity items and drops everything else.
        productAdapter.setClotheMatch(objects.filterIsInstance<ProductEntity>(), null)
        // setClotheMatch does not notify: a look that comes after the detail shows once the head (row 1) is bound again.
        productAdapter.notifyItemChanged(1)
    }

    override fun productComments(productCommentEntity: ProductCommentEntity) {
        comments = productCommentEntity
        productAdapter.setCommentEntity(productCommentEntity)
    }

    override fun relativeProduct(data: List<ProductEntity>?, isNextPage: Boolean) {
        mViewBinding.smartRefreshLayout.finishLoadMore()
        if (isNextPage) {
            // Next pages are appended. A first page replaces the list and redraws it all.
            relativeAdapter.addMoreData(data)
        } else {
            relativeAdapter.setData(data)
            relativeAdapter.notifyDataSetChanged()
        }
        // Checked after the update, so the also-like header shows only when the list has at least
        // one item.
        mViewBinding.llTvAlsoLike.visibility = if (relativeAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    override fun relativeProductBoughtWithProduct(data: List<ProductEntity>?, isNextPage: Boolean) {
        // Replaces the whole strip. Its tab hides when there is nothing to show.
        boughtWithAdapter.productEntities = data
        mViewBinding.tvMatchwitch.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** A product's heart (the presenter's saveProduct) or, when review_id is one of the page's reviews, that review's like. */
    override fun likeSuccess(likeFlag: Boolean, position: Int, review_id: String?) {
        // Reads the session's wishlist ids again on every call, whether a product or a review was
        // liked.
        mViewBinding.ivLikeAll.isSelected = BaseApplication.getMessSession().allWannalistIds.contains(colourProductId)
        // Stops here for a product heart (its id matches no review) and when no comments are
        // loaded.
        val review = comments?.comments?.firstOrNull { it.id == review_id } ?: return
        review.liked = likeFlag.toString()
        // Moves the count by one and never below zero. For example, "5" becomes "6" on a like and
        // "4" on an unlike; a missing or non-numeric count is taken as 0, so an unlike gives "0".
        review.numberOfLike = ((review.numberOfLike?.toIntOrNull() ?: 0) + if (likeFlag) 1 else -1).coerceAtLeast(0).toString()
        // position is the row in the adapter that onLike stored.
        reviewAdapter?.notifyItemChanged(position)
    }

    override fun onLogin() {
        loginIn()
    }

    override fun onFinish() {
        finish()
    }

    /** The product's link in the share sheet; coming back from it reports the share (onActivityResult). */
    override fun onShare() {
        // With no product bound yet, there is nothing to share.
        val product = productAdapter.productViewModule?.productEntity ?: return
        val link = ApiConnection.getBaseSalfUrlInstance() + "i/sharejump?id=" + product.id + "&share_type=product"
        // SHARE_REQUEST is the request code that onActivityResult checks.
        GookAppUtils.shareApp(this, "", isEmptyNoBlank(product.name) + " " + link, "text/plain", SHARE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return with this request code is reported, whatever resultCode is.
        if (requestCode == SHARE_REQUEST) productDetailPresenter.shareSuccess("more")
    }

    override fun onSave(position: Int, id: String?, like: Boolean) {
        productDetailPresenter.saveProduct(position, id, like)
    }

    /** A list cell's bag icon: the quick-add sheet of that product. */
    override fun onBuy(productEntity: ProductEntity?, position: Int) {
        addGoodsToShoppingcart(productEntity?.id, false, true, object : AddGoodToShoppingCartListener {
            override fun goodToShoppingcartListener(isSuccess: Boolean, variantEntity: VariantEntity?, quantity: Int, isGift: Boolean, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?) {
                // Only a successful add raises the bag count, by the quantity chosen in the sheet.
                if (isSuccess) addedToBag(quantity)
            }
        }, "product", "", "", "", "", true, "")
    }

    /** A review's Helpful: liking needs a session, else the sign-in screen; the server's answer shows through likeSuccess. */
    override fun onLike(position: Int, commentEntity: CommentEntity?, mAdapter: ReviewAllAdapterV2?) {
        if (!BaseApplication.getMessSession().hasLogin()) {
            loginIn()
            return
        }
        val id = commentEntity?.id
        // Without an id, no request is sent, because likeSuccess could not match the row
        // afterwards.
        if (id.isNullOrEmpty()) return
        // Kept so likeSuccess can redraw the row in this same list.
        reviewAdapter = mAdapter
        // "1" and "true" both mean liked, and tapping then sends an unlike. Any other value, null
        // included, sends a like; for example, liked "0" becomes a like request.
        val like = "1" != commentEntity.liked && "true" != commentEntity.liked
        requestApiConnectComplete(if (like) apiConnect.prodyctCommentLike(id) else apiConnect.prodyctCommentunLike(id),
            object : Listener<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    // likeSuccess receives the direction that was sent, not a value read from the
                    // server.
                    if (t != null && t.success) likeSuccess(like, position, id)
                }
            }, true)
    }

    /** A review's More: the report menu, then (signed in) the server's reasons, then the report. */
    override fun addMore(mView: View?, position: Int, commentEntity: CommentEntity?, mAdapter: ReviewAllAdapterV2?) {
        if (mView == null) return
        XpopDialogUtils().commentOfProductDialog(this, mView, lifecycle, getString(R.string.product_comment_report), object : PopConfirmAndCancelListener {
            override fun dialogCancel(mBasePop: BasePopupView?) {
            }

            override fun dialogConfirm(mBasePop: BasePopupView?) {
                // A signed-out user is sent to sign in and the menu stays open. A signed-in user
                // gets the reasons and the menu closes.
                if (BaseApplication.getMessSession().hasLogin()) {
                    reportReasons(position, commentEntity, mAdapter)
                    mBasePop?.dismiss()
                } else {
                    loginIn()
                }
            }
        })?.show()
    }

    private fun reportReasons(position: Int, commentEntity: CommentEntity?, mAdapter: ReviewAllAdapterV2?) {
        requestApiConnectComplete(apiConnect.productReportRessonSelections, object : Listener<BaseResponse<GetReportRessonSelectionsEntity>>() {
            override fun onSuccess(t: BaseResponse<GetReportRessonSelectionsEntity>?) {
                // No reasons from the server means no dialog.
                if (t == null || !t.success || t.result == null) return
                XpopDialogUtils().commentOfReportDialog(this@ProductActivity, lifecycle, ImmersionBar.getStatusBarHeight(this@ProductActivity),
                    t.result.reasonSelections, object : CommentReportListener {
                        override fun refreshCommentReportListener(reasonStr: String?, reasonCode: String?, mBaseDialog: BasePopupView?) {
                            // An empty reason closes the dialog without sending a report.
                            if (!reasonStr.isNullOrEmpty()) report(reasonStr, reasonCode, position, commentEntity, mAdapter)
                            mBaseDialog?.dismiss()
                        }
                    })?.show()
            }
        }, true)
    }

    private fun report(reasonStr: String, reasonCode: String?, position: Int, commentEntity: CommentEntity?, mAdapter: ReviewAllAdapterV2?) {
        // Nothing is sent unless there is a comment id and a reason code.
        if (commentEntity == null || commentEntity.id.isNullOrEmpty() || reasonCode.isNullOrEmpty()) return
        requestApiConnectComplete(apiConnect.getProductCommentReport(commentEntity.id, reasonCode, reasonStr), object : Listener<BaseResponse<Any>>() {
            override fun onSuccess(t: BaseResponse<Any>?) {
                if (t == null || !t.success) return
                UIUitls.showToast(getString(R.string.product_comment_submit_success))
                // Marks the comment as reported locally, so its row redraws without reloading the
                // comments.
                commentEntity.reported = "true"
                mAdapter?.notifyItemChanged(position)
            }
        }, true)
    }

    /** A look row: the size/colour pick of that item; the row then shows, and the look's Add to bag sends, the variant picked. */
    override fun onBuyShopTheLookChange(productEntity: ProductEntity?, position: Int, mBaseAdapter: ClotheMatchAdapter?) {
        val product = productEntity ?: return
        // Fetches the item's full detail so the sheet can list its variants.
        requestApiConnectComplete(apiConnect.productDetail3(product.id, null), object : Listener<BaseResponse<ProductDetailEntity>>() {
            override fun onSuccess(t: BaseResponse<ProductDetailEntity>?) {
                if (t == null || !t.success || t.result == null) return
                val sheet = EditVariantOutFitsBottomSheet.editProduct(t.result, true)
                // commitAllowingStateLoss lets the add go through even after the activity's state
                // is saved, at the risk of the sheet being lost. The commit runs later on the main
                // thread, so setting the listener next still comes first.
                supportFragmentManager.beginTransaction().add(sheet, "edit").commitAllowingStateLoss()
                sheet.setOnEditVariantListener { variant, _ ->
                    variant ?: return@setOnEditVariantListener
                    product.lgsColor = isEmptyNotNull(variant.color)
                    product.lgsSize = isEmptyNotNull(variant.size)
                    product.lgsSize2 = isEmptyNotNull(variant.size2)
                    // lgsId and lgsVariantId both take the variant id.
                    product.lgsId = variant.id
                    product.lgsVariantId = variant.id
                    product.pointsLgsMallSales = variant.pointsMallSales
                    product.variantSlelect = variant
                    mBaseAdapter?.notifyItemChanged(position)
                }
            }
        }, true)
    }

    /** The look's Add to bag: the ticked items (jsonOfBuy) in one batch, as the look screens add them. */
    override fun onBuyAddOfShopTheLook(shopTheLookProductList: List<ProductEntity>?, jsonOfBuy: String?, updateCount: Int) {
        // When nothing is ticked, no request is sent.
        if (jsonOfBuy.isNullOrEmpty()) return
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonOfBuy)
        requestApiConnectComplete(apiConnect.addProductsAll2(body), object : Listener<BaseResponse<Any>>() {
            override fun onSuccess(t: BaseResponse<Any>?) {
                if (t == null || !t.success) return
                UIUitls.showToast(getString(R.string.add_success))
                // The bag count is raised locally by updateCount, not reloaded from the server.
                addedToBag(updateCount)
                sendMessageAddToCartSuccess()
            }
        }, true)
    }

    /** A full-discount promotion: its products (the promotion's collection, refId) on the full-discount page, titled with its words, as a full-discount link opens it. */
    override fun onActivityFullDiscountClick(promotionsEntity: List<PromotionsEntity>?) {
        // Uses the first promotion that has a refId; if none has one, nothing opens.
        val promotion = promotionsEntity?.firstOrNull { !it.refId.isNullOrEmpty() } ?: return
        val intent = FullEventDiscountActivity.navigator(this, promotion.refId, promotion.description, "")
        intent.putExtra(FullEventDiscountActivity.PRODUCTID_OF_ACTIVITY_CONSTANT, isEmptyNoBlank(productId))
        intent.putExtra(FullEventDiscountActivity.PRODUCT_ACTIVITY_ID, isEmptyNoBlank(promotion.id))
        // The resource extras carry this page's name and otherwise empty values.
        intent.putExtra("resourcepageTitle", "product")
        intent.putExtra("resourcePosition", "")
        intent.putExtra("resourceType", "")
        intent.putExtra("resourceContent", "")
        startActivity(intent)
    }

    /** The Description (or Ingredients) row: its HTML in a dialog closed by its close mark or back. */
    override fun showDescription(html: String) {
        val close = object : PopConfirmAndCancelListener {
            override fun dialogCancel(mBasePop: BasePopupView?) {
                mBasePop?.dismiss()
            }

            override fun dialogConfirm(mBasePop: BasePopupView?) {
                mBasePop?.dismiss()
            }
        }
        // isDestroyOnDismiss means each call builds a fresh dialog.
        XPopup.Builder(this).customHostLifecycle(lifecycle).dismissOnBackPressed(true).isDestroyOnDismiss(true)
            .asCustom(PopConfirmAndCancelDialog(this, false, close, getString(R.string.description), html, getString(R.string.got_it), "", needTopClose = true))
            .show()
    }

    /** The instalment row's page (its href with the price as total). */
    override fun webviewShowDialog(url: String) {
        SimpleMessageWebViewDialog.forMessage(url).show(fragmentManager, "instalments")
    }

    /** A list tab (the head's or the page's): the match-with list when true, else the also-like list; both tab pairs show which. */
    override fun switchCanMatchWith(canMatchWith: Boolean) {
        productAdapter.isCanMatchWith = canMatchWith
        mViewBinding.rvRecomandProduct.visibility = if (canMatchWith) View.GONE else View.VISIBLE
        mViewBinding.rvRecomandProductMatchWith.visibility = if (canMatchWith) View.VISIBLE else View.GONE
        // Both tab pairs are recoloured: the one in the page layout and the head's one inside
        // rcvProduct. findViewById on the RecyclerView finds the head's tabs only while that row
        // is attached; otherwise it returns null and that pair is skipped.
        for (tabs in listOf<View>(mViewBinding.llTvAlsoLike, mViewBinding.rcvProduct)) {
            tabs.findViewById<TextView>(R.id.tv_alsolike)?.setTextColor(getColor(if (canMatchWith) R.color.color_999999 else R.color.color_222222))
            tabs.findViewById<TextView>(R.id.tv_matchwitch)?.setTextColor(getColor(if (canMatchWith) R.color.color_222222 else R.color.color_999999))
        }
    }

    /** A colour picked in the head: the heart and the sold-out bar follow that colour's product. */
    override fun switchColor(productEntity: ProductEntity, currentSizeIndex: Int, isFirstSwitch: Boolean, isSoldOutHandler: Boolean) {
        // From here on, the page heart saves this colour's product instead of productId.
        colourProductId = productEntity.id
        mViewBinding.ivLikeAll.isSelected = BaseApplication.getMessSession().allWannalistIds.contains(colourProductId)
        // A colour with no variants shows Sold out. Otherwise Add to bag shows until a size choice
        // changes it through onVariantSelect.
        showSoldOut(productEntity.variants.isNullOrEmpty())
    }

    /** A size (or the colour's first variant) picked: Add to bag puts it in the bag, or Sold out shows when it has no stock. */
    override fun onVariantSelect(variant: VariantEntity?) {
        // Inventory of 0 or less shows Sold out; for example, 3 keeps Add to bag. A null variant
        // leaves the bar unchanged.
        if (variant != null) showSoldOut(variant.inventory <= 0)
    }

    override fun clickSizeListener(variant: VariantEntity?) {
        // A size tap follows the same rule as a variant selection.
        onVariantSelect(variant)
    }

    // Not called by ProductAdapter.
    override fun addNotifyBuy(flag: Boolean) {
    }

    // Not called by ProductAdapter.
    override fun simpleMessageFree() {
    }

    // Not called by ProductAdapter.
    override fun showCoupons(coupons: List<Coupons>) {
    }

    // Not called by ProductAdapter.
    override fun showModelStature(modle: ModelInfoStature) {
    }

    // The head shows and hides its own flash-deal and pre-order parts by the promotion's type; the page has none.
    override fun onPromotionSwitch(type: Int) {
    }

    // A look item ticked: the look redraws its tick itself and its Add to bag sends the ticked items (onBuyAddOfShopTheLook).
    override fun shoptheLookGoodItemClickListener(variant: VariantEntity, mBaseAdapter: ClotheMatchAdapter?) {
    }

    private fun addedToBag(count: Int) {
        // Raises the session's count in place, and the badge shows the new total after
        // setShoppingCartNumer.
        BaseApplication.getMessSession().shoppingCartItemCount += count
        setShoppingCartNumer(ibBag)
    }

    // The page's requests' errors: the server's text or no network, as the review screens show them.
    private abstract inner class Listener<T> : OnRespListener<T> {
        override fun onHandleServerError(e: ApiException?) {
            UIUitls.showOfWebSiteError(e)
        }

        override fun onNetWorkError(e: Throwable?) {
            UIUitls.showNetError()
        }

        /**
         * Any other failure shows nothing.
         */
        override fun onFail(e: Throwable?) {
        }
    }

    override fun productBuy(success: Boolean, message: String?) {
        // These steps run the same way whether success is true or false.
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
        // Stops the refresh spinner and shows the exception's result text in a snackbar.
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
        /**
         * The request code that onActivityResult compares against.
         */
        private const val SHARE_REQUEST = 4663

        /**
         * JvmOverloads gives Java callers the shorter forms. images may be null, and is then
         * stored as a null extra.
         */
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
            // The same intent, with a notification_fcm extra added.
            return navigator(context, productId, images, from).putExtra("notification_fcm", notification)
        }
    }
}
