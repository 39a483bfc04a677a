/*
 * Shows a bottom sheet where the user picks a color, a size and a quantity for the product passed
 * in its arguments, then hands the chosen variant and quantity to the registered listeners. The
 * flow runs from the companion factories, which fill the arguments, into onCreateView, which sets
 * up the layout. It then goes to initData, which finds the product entry and builds the view
 * module, and to displayedVariant, which builds the color and size chips and searches for a
 * default variant. Chip clicks, the quantity field and the buy button all read and write one
 * shared set of fields: currentVariant, currentSelectedColor, currentSelectedSize, the default
 * indices and num. changeImageAndPrice and priceAndDiscount turn that state back into buttons,
 * images and bound prices. The buy path checks the quantity, notifies the listeners, sends
 * Firebase and Branch add-to-cart events and then dismisses the sheet.
 */
package com.dalvitro.dalvitro.view.customview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewEditVariantOutBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.stringIsEmpty
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.dalvitro.dalvitro.view.adapter.EditVariantAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.AcacheUtils
import com.dalvitro.data.utils.KlogUtils
import com.garrivan.domain.entity.ProductDetailEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ProductVariantImage
import com.garrivan.domain.entity.VariantEntity
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rxjava.rxlife.RxLife
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

/**
 * The annotation tells the Sensors Analytics SDK not to record this fragment as an automatic
 * app-view screen. The lifecycle overrides near the end still forward visibility, pause and resume
 * to FragmentTrackHelper.
 */
@SensorsDataIgnoreTrackAppViewScreen
class EditVariantOutFitsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before any other method reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ViewEditVariantOutBinding
    /**
     * Feeds the horizontal main-image strip; its data is replaced whenever a color chip rebuilds
     * the view module.
     */
    private var mAdapter: EditVariantAdapter? = null
    /**
     * Position of the matched product inside product.products, set by the matching loop in
     * initData. selectDefaultColorAndSize uses it as the position of the color chip to highlight,
     * so the code assumes color chips and products share one order.
     */
    private var selectIndex = 0
    /**
     * Stays empty until displayedVariant finds a color that has a variant. While it is empty the
     * default search keeps running for each further color chip. It is also the color key passed to
     * selectedVariantNot when a size chip is tapped.
     */
    private var currentSelectedColor: String = ""
    /**
     * Raw size key, which is the chip tag rather than its visible text, used to look up the
     * variant. An empty value means the size-first search in displayedVariant still has to run.
     */
    private var currentSelectedSize: String = ""
    /**
     * Visible size label shown after "Size: ". It is taken from showVariantSize2 when that list
     * has the same length as allVariantSize2, otherwise from allVariantSize2, and on a chip tap
     * from the chip text.
     */
    private var currentSelectedChangeSizeSize2: String = ""
    /**
     * Wraps product for data binding. It is built in initData and rebuilt on each color chip
     * click, so its productDetailEntity is the object whose price fields the code overwrites.
     */
    private var viewModule: ProductDetailViewModule? = null
    /**
     * One entry per color chip, in chip order; chip index i reads entry i here.
     */
    private var allVariantColorImage: ArrayList<ProductVariantImage>? = null
    /**
     * Raw size keys, index-aligned with the size chips and with allVariantSize2.
     */
    private var allVariantSize: List<String>? = null
    /**
     * Second set of size labels, index-aligned with allVariantSize. It is used for chip text only
     * at indices it actually covers.
     */
    private var allVariantSize2: List<String>? = null
    /**
     * Preferred display labels, taken only when their count equals allVariantSize2's count, so
     * that index positions stay aligned.
     */
    private var showVariantSize2: List<String>? = null
    /**
     * Position of the highlighted size chip. Color clicks also use it as a raw index into the
     * newly chosen product's variants list.
     */
    private var defaultSizeIndex = 0
    /**
     * Position of the highlighted color chip; preEditVariant copies it into the reported variant's
     * currentIndex.
     */
    private var defaultColorIndex = 0
    /**
     * Read from the "isTheShopLook" argument; it only switches the buy button text between the two
     * add-to-bag labels.
     */
    private var isShopTheLook:Boolean = false

    /**
     * Quantity that mirrors the quantity field. It starts at 1, desNum never takes it below 1, a
     * size tap resets it to 1, and handNum sets it to 0 for negative input.
     */
    private var num = 1
    /**
     * Variant picked by the initial search in displayedVariant. Its prices are copied into the
     * product in initData, and it is the first variant whose description is shown.
     */
    private var defaultVariant: VariantEntity? = null
    /**
     * Variant that buy, bag and notify act on. Null means no combination of the selected color and
     * size exists, and changeImageAndPrice then shows the sold-out block.
     */
    private var currentVariant: VariantEntity? = null
    /**
     * Public listener for the chosen variant and its quantity, set either directly or through
     * setOnEditVariantListener.
     */
    var onEditVariantListener: OnEditVariantListener? = null
        /**
         * Renaming the generated Java setter keeps it from clashing with the explicit
         * setOnEditVariantListener function below, which has the same JVM signature.
         */
        @JvmName("changeOnEditVariantListener") set

    /**
     * Explicit setter, so Java callers keep the conventional setter name.
     */
    fun setOnEditVariantListener(onEditVariantListener: OnEditVariantListener?) {
        this.onEditVariantListener = onEditVariantListener
    }
    /**
     * Second listener, which also receives product.product; set through
     * setOnOnEditVariantHaveProductListener.
     */
    private var onOnEditVariantHaveProductListener: OnEditVariantHaveProductListener? = null
    /**
     * Filled from the "product" argument, first in onCreateView and again in initData. Its product
     * field is then replaced with the matched entry from products, or with the tapped color's
     * entry.
     */
    var product: ProductDetailEntity? = null

    /**
     * Firebase埋点
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Styles the status bar behind the sheet through ImmersionBar: it fits system windows, uses a
     * translucent white color and dark icons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 Fragment 的沉浸式样式
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_ccffffff)
            .statusBarDarkFont(true)
            .init()

    }

    /**
     * Inflates the binding and decides the layout mode from the product flags. A product without a
     * products list stops early with a disabled sold-out button. Otherwise initData and initEvent
     * run, in that order, before the root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ViewEditVariantOutBinding.inflate(inflater,container,false)
        // Each touch makes the quantity field focusable again. Returning false lets the EditText
        // still handle the touch itself, so the cursor and keyboard behave normally.
        mViewBinding.includeVariantSelect.etProductQty.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            false
        }
        // A missing bundle or a missing key both yield false.
        isShopTheLook = arguments?.getBoolean("isTheShopLook",false) ?:false

        if(isShopTheLook){
            mViewBinding.btBuy.text = getString(R.string.add_to_bag_submit)
        }

        // Without a "product" argument an empty ProductDetailEntity is used, and the check below
        // then treats it as a product with no products list.
        product = if(arguments?.get("product") != null) arguments?.get("product") as ProductDetailEntity else ProductDetailEntity()

        // On this path only the close text is wired. initData and initEvent never run, so every
        // other control stays inert and mViewBinding.product is never bound.
        if(product!!.products ==null){//商品找不到了 走这，或者商品不存在
            mViewBinding.tvClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            mViewBinding.btBuy.isEnabled = false
            mViewBinding.btBuy.text = getString(R.string.sold_out)

            return mViewBinding.root
        }


        // Style 1 uses the beauty color container and shows the quantity row, except for gifts.
        // Other styles use the default row and hide the quantity row, so num stays at 1 unless
        // changed elsewhere.
        if(product!!.style == 1){
            mViewBinding.includeVariantSelect.flexColorBeauty.visibility = View.VISIBLE
            mViewBinding.includeVariantSelect.linearDefault.visibility = View.GONE
            if(product!!.isGift){
                mViewBinding.includeVariantSelect.linearQty.visibility = View.GONE
            }else{
                mViewBinding.includeVariantSelect.linearQty.visibility = View.VISIBLE
            }
        }else{
            mViewBinding.includeVariantSelect.flexColorBeauty.visibility = View.GONE
            mViewBinding.includeVariantSelect.linearDefault?.visibility = View.VISIBLE
            mViewBinding.includeVariantSelect.linearQty?.visibility = View.GONE
        }

        // Add-on purchase mode hides the image area, the image strip, the color row and the size
        // label.
        if(product!!.isProductAddbuy){
            mViewBinding.relativeImg.visibility = View.GONE
            mViewBinding.recyclerImg.visibility = View.GONE
            mViewBinding.includeVariantSelect.flexColor.visibility = View.GONE
            mViewBinding.includeVariantSelect.tvSize.visibility = View.GONE
        }
        // The details link is hidden when the product reports isJumpShoppingcart.
        if(product!=null && product!!.isJumpShoppingcart()){
            mViewBinding.tvDetails.visibility = View.GONE
        }else{
            mViewBinding.tvDetails.visibility = View.VISIBLE
        }


        // Cart editing hides the like button and relabels buy as confirm. changeImageAndPrice
        // repeats this later because it resets the button text.
        if(product!!.isProductCart){
            mViewBinding.ibLike.visibility = View.GONE
            mViewBinding.btBuy.text=requireActivity().getString(R.string.confirm)
        }

        // Popup mode swaps the header for the bag row and hides the details link, even if the
        // previous check had shown it.
        if(product!!.isPopw){
            mViewBinding.relativeHead.visibility = View.GONE
            mViewBinding.relativeBag.visibility = View.VISIBLE
            mViewBinding.tvDetails.visibility = View.GONE
        }
        // initData must run first, because the listeners wired by initEvent read the viewModule
        // and currentVariant that it sets.
        initData()
        initEvent()
        return mViewBinding.root
    }

    /**
     * Lowers the quantity by one, with a floor of 1. Writing the text also feeds the debounced
     * quantity stream, so handNum re-checks stock afterwards.
     */
    private fun desNum() {
        if (num == 1) return
        num -= 1
        mViewBinding.includeVariantSelect.etProductQty.setText(num.toString())
    }

    /**
     * This step has no upper bound; the limit is applied about 200 ms later by handNum. Example:
     * with stock 3 and num 3, a tap sets "4". handNum(4) rewrites the text to "3", which emits
     * again and settles num at 3, with "only 3 left" shown.
     */
    private fun addNum() {
        num += 1
        mViewBinding.includeVariantSelect.etProductQty.setText(num.toString())
    }

    /**
     * Receives the parsed quantity from the stream in initEvent and applies a cap. When domestic
     * delivery is enabled it caps at that stock. Otherwise it caps at the variant stock unless the
     * product is auto-inventory, and in that case at 10000. It does nothing until a variant is
     * selected.
     */
    private fun handNum( numStr: Int?) {
        if (currentVariant == null) return
        if (numStr == null) {
            num = 1
            mViewBinding.includeVariantSelect.etProductQty.setText("1")
            mViewBinding.includeVariantSelect.etProductQty.setSelection(1)
            return
        }

        // Negative input, including Int.MIN_VALUE for overlong negative text, clears the field.
        // The empty text is filtered out of the stream, so this does not re-enter handNum.
        if (numStr < 0) {
            num = 0
            mViewBinding.includeVariantSelect.etProductQty.setText("")
            return
        }
        num = numStr
        // The domestic delivery stock takes priority and the method returns after it, so the
        // product-level stock check and the 10000 cap are skipped on this path.
        if(currentVariant?.domesticDelivery?.enabled!!){
            // Reaching the stock exactly only shows the "only N left" label. Exceeding it also
            // rewrites the text to the stock and moves the cursor to the end.
            if (num >= currentVariant?.domesticDelivery?.inventory!!) {
                if (num > currentVariant!!.domesticDelivery.inventory) {
                    mViewBinding.includeVariantSelect.etProductQty.setText(
                        currentVariant!!.domesticDelivery.inventory.toString()
                    )
                    mViewBinding.includeVariantSelect.etProductQty.setSelection(
                        mViewBinding.includeVariantSelect.etProductQty.text?.length!!
                    )
                }
                mViewBinding.includeVariantSelect.tvNumLeft?.let {
                    it.setText(
                        getString(R.string.sku_select_only) + " " + currentVariant!!.domesticDelivery.inventory + " " + getString(
                            R.string.sku_select_left
                        )
                    )
                }
                mViewBinding.includeVariantSelect.tvNumLeft?.visibility = View.VISIBLE
            }else{
                mViewBinding.includeVariantSelect.tvNumLeft?.visibility = View.GONE
            }
            return
        }


        // Products with auto inventory skip the stock limit and fall through to the 10000 cap
        // instead.
        if(!(viewModule?.productDetailEntity?.product?.isAutoInventory!! ) &&
            num >= currentVariant!!.inventory//variant的库存
        ) {
            // Example: stock 5 and input 8 rewrite the text to "5". That write emits again, and
            // handNum(5) then leaves the text unchanged while keeping the label visible.
            if (num > currentVariant!!.inventory) {
                mViewBinding.includeVariantSelect.etProductQty.setText(currentVariant!!.inventory.toString())
                mViewBinding.includeVariantSelect.etProductQty.setSelection(
                    mViewBinding.includeVariantSelect.etProductQty.text.length
                )
            }
            mViewBinding.includeVariantSelect.tvNumLeft?.let {
                it.setText(
                    getString(R.string.sku_select_only) + " " + currentVariant!!.inventory + " " + getString(
                        R.string.sku_select_left
                    )
                )
            }
            mViewBinding.includeVariantSelect.tvNumLeft?.visibility = View.VISIBLE
        }else{
            mViewBinding.includeVariantSelect.tvNumLeft?.visibility = View.GONE
            //手动输入Qty最大为10000
            if (num > 10000) {
                num = 10000
                mViewBinding.includeVariantSelect.etProductQty.setText("10000")
                mViewBinding.includeVariantSelect.etProductQty.setSelection(5)
            }
        }
    }

    /**
     * Validates the typed quantity and hands the current variant to the listeners. It then sends
     * the add-to-cart analytics and dismisses the sheet. It reads the field text rather than num,
     * so a change still inside the 200 ms debounce window is already counted.
     */
    private fun preEditVariant(){
        val numStr = mViewBinding.includeVariantSelect.etProductQty.text?.toString()

        // An empty field or a value below 1 only shows a toast, and the sheet stays open. Example:
        // "0" parses to 0 and is rejected here.
        if(TextUtils.isEmpty(numStr)){
            UIUitls.showToast(getString(R.string.qty_is_inviable))
            return
        }
        val numInt = numStr?.toInt()

        if (numInt!! < 1){
            UIUitls.showToast(getString(R.string.qty_is_inviable))
            return
        }

        // Without a matched product entry, the user gets a sold-out toast and the sheet closes
        // without notifying anyone.
        if(product!=null && product!!.product!=null ){
            // Writes the highlighted chip positions into the variant, so the receiver gets both
            // the selection and the chip indices.
            currentVariant?.apply {
                currentSizeIndex = defaultSizeIndex
            }
            currentVariant?.apply {
                currentIndex = defaultColorIndex
            }


            // Both listeners are called only when a variant with a non-empty id is selected.
            // Otherwise the sheet still closes below, without reporting a choice.
            if(currentVariant!=null && !TextUtils.isEmpty(currentVariant!!.id)){
                onEditVariantListener?.onEdit(currentVariant, numInt)
                onOnEditVariantHaveProductListener?.onEdit(currentVariant, numInt, product?.product)
            }


            // The whole analytics block sits in a catch that ignores errors, so a failure in
            // Firebase or Branch reporting cannot stop the dismissal that follows.
            try {
                mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
                val bundle = Bundle()
                // The item id and the custom shopping-cart event are sent only when the product id
                // is non-blank.
                if(!stringIsEmpty(viewModule?.productDetailEntity?.product?.id.isEmptyNoBlank())){
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, viewModule?.productDetailEntity?.product?.id.isEmptyNoBlank())

                    EventSendUtils.shoppingCarEvent(viewModule?.productDetailEntity?.product?.id.isEmptyNoBlank())
                }


                bundle.putString(FirebaseAnalytics.Param.CURRENCY, currentVariant?.minPrice()?.currency.isEmptyNoBlank())
                // Wrapped separately, so a price amount that does not parse drops only the PRICE
                // parameter and the event is still logged.
                try {
                    bundle.putDouble(FirebaseAnalytics.Param.PRICE, currentVariant?.minPrice()?.amount.isEmptyNoBlank().toDouble())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // VALUE carries the variant id as a string.
                bundle.putString(FirebaseAnalytics.Param.VALUE, currentVariant?.id.isEmptyNoBlank())
                mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,bundle)



                // Describes the item for Branch: the canonical id is the product id, the price
                // comes from currentVariant.price with "0" used when it is blank, and the currency
                // is resolved through CurrencyType.getValue.
                var buo =
                    BranchUniversalObject().setContentMetadata(ContentMetadata().setQuantity(numStr!!.toDouble()))
                        .setCanonicalIdentifier(viewModule?.productDetailEntity?.product?.id.isEmptyNoBlank())
                        .setContentMetadata(
                            ContentMetadata()
                                .setPrice(currentVariant?.price?.amount.isEmptyNoBlankDef("0").toDouble(), CurrencyType.getValue(currentVariant!!.price.currency))
                                .setQuantity(1.0.toString().toDouble()) //商品SKU设为常量1.0
                        )

                if (buo != null) {
                    // The event currency comes from the variant's minimum price, which can differ
                    // from the content price above. The event is logged against the host activity.
                    var event = BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
                            .setCurrency(CurrencyType.getValue(currentVariant?.minPrice()?.currency.isEmptyNoBlank()))
                            .addContentItems(buo)
                    event.logEvent(activity)
                    KlogUtils.e("上报了buo")
                } else {
                    KlogUtils.e("没有上报了buo")
                }

            } catch (e: Exception) {
            }


            // Reached whether the analytics succeeded or not, so the sheet always closes after a
            // valid quantity is submitted here.
            dismissAllowingStateLoss()
        }else{
            UIUitls.showToast(resources.getString(R.string.sold_out))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Finds which entry of products the sheet is editing, then builds the view module and image
     * strip, runs the color and size setup, and sets the bound prices and the like state.
     */
    private fun initData() {
        product = arguments?.get("product") as ProductDetailEntity

        // This shows the toast and starts the dismissal but does not return. The following steps
        // still run, and the check further down stops the method when no entry was matched.
        if(product == null){//商品找不到了 走这，或者商品不存在
            UIUitls.showToast(resources.getString(R.string.sold_out))
            dismissAllowingStateLoss()
        }


        // Add-on mode matches by position, where selectColor is an index into products; other
        // modes match by selectedProductId. The first match wins, and it sets both product.product
        // and selectIndex.
        product?.let { productDetailEntity ->
            productDetailEntity.products?.let { products ->
                for ((index, productEntity) in products.withIndex()) {
                    if(product!!.isProductAddbuy){
                        if(product!!.selectColor == index){//颜色位置
                            product!!.product = productEntity
                            selectIndex = index
                            break
                        }
                    }else{
                        if(product!!.selectedProductId.equals(productEntity.id)){//当前的productid
                            product!!.product = productEntity
                            selectIndex = index
                            break
                        }
                    }
                }
            }
        }

        // Returning here leaves viewModule null. Later steps that depend on it, such as
        // changeImageAndPrice, then skip their work or hit the null checks.
        if(product!!.product == null){//商品找不到了 走这，或者商品不存在
            UIUitls.showToast(resources.getString(R.string.sold_out))
            dismissAllowingStateLoss()
            return
        }


        // The view module must exist before displayedVariant runs, because every variant lookup
        // goes through viewModule.productDetailEntity.
        viewModule = ProductDetailViewModule(product, context)
        mAdapter = EditVariantAdapter()
        mViewBinding.recyclerImg.layoutManager = HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL,false)
        mAdapter!!.setData(viewModule!!.productMainImages)
        mViewBinding.recyclerImg.adapter = mAdapter
        displayedVariant()




        try {
            // When the search found a variant, its msrp, price and promotion price are copied into
            // the product, so the bound price fields show that variant rather than product-level
            // prices.
            if(product!!.product.variants !=null && defaultVariant!= null){//证明找到对应的颜色和尺寸
                viewModule?.productDetailEntity?.product?.msrp = defaultVariant!!.msrp
                viewModule?.productDetailEntity?.product?.price = defaultVariant!!.price
                viewModule?.productDetailEntity?.product?.promotion?.promotionPrice = defaultVariant!!.promotionPrice
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        mViewBinding.product = viewModule
        // The heart is filled only when the user is logged in and the session's wannalist ids
        // contain this product id; logged-out users always see it empty.
        if (BaseApplication.getMessSession().hasLogin()){
            if (BaseApplication.getMessSession().allWannalistIds.contains(product!!.product.id)){
                mViewBinding.ibLike.setLike(true)
            }else{
                mViewBinding.ibLike.setLike(false)
            }
        }else{
            mViewBinding.ibLike.setLike(false)
        }

    }

    /**
     * Rebuilds the color and size chips and searches for a default variant. Colors are tried
     * first, in order, each against every size. If that fills no size, the sizes are tried in
     * order against every color. It ends by updating the highlight, price and description.
     */
    private fun displayedVariant(){//这里是颜色和尺码
        allVariantColorImage = viewModule?.productDetailEntity?.allVariantColorImage()
        allVariantSize = viewModule?.productDetailEntity?.product?.allVariantSize()
        allVariantSize2 = viewModule?.productDetailEntity?.product?.allVariantSize2()
        showVariantSize2 = viewModule?.productDetailEntity?.product?.showAllVariantSize2()

        // Only the container for the current style is cleared, so a rebuild does not duplicate
        // chips.
        if(product!!.style == 1){
            mViewBinding.includeVariantSelect.flexColorBeauty.removeAllViews()
        }else{
            mViewBinding.includeVariantSelect.flexColor.removeAllViews()

        }

        if (allVariantColorImage != null) {
            var flexImageLp = LinearLayout.LayoutParams(requireContext().resources.getDimension(R.dimen.x110).toInt(),requireContext().resources.getDimension(R.dimen.x60).toInt())

            var flexImguWH = requireContext().resources.getDimension(R.dimen.x60).toInt()
            flexImageLp = LinearLayout.LayoutParams(flexImguWH,flexImguWH)
            var imgMarginforImagePos = ((ScreenUtils.getScreenWidth())/flexImguWH)
            val justLinear = allVariantColorImage!!.size >= imgMarginforImagePos && product!!.isProductAddbuy


            // Each color gets its own chip carrying its index. Style 1 shows the swatch image
            // (colorImage); other styles show the small product image. hotColor is passed through
            // to the chip.
            allVariantColorImage!!.forEachIndexed { index, productVariantImage ->
                var flexImageView = createFlexColorImageView(index)

                if(product!!.style == 1){
                    flexImageView?.setCircleImageViewUrl(productVariantImage.colorImage.isEmptyNoBlank(),productVariantImage.hotColor)
                }else{

                    flexImageView?.setCircleImageViewUrl(UrlMapper.getSmallImage(productVariantImage.image),productVariantImage.hotColor)
                }

                // The search runs only while no color has been chosen. A color entry whose color
                // is null never fills currentSelectedColor, so the search continues with the next
                // chip.
                if(TextUtils.isEmpty(this@EditVariantOutFitsBottomSheet.currentSelectedColor)){
                    // With no size list, the variant is looked up by color alone, and the first
                    // color that yields one becomes the default.
                    if(allVariantSize == null){//没有尺寸时只按颜色查找 variant
                        try {
                            this@EditVariantOutFitsBottomSheet.defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, null)
                            this@EditVariantOutFitsBottomSheet.currentVariant =  this@EditVariantOutFitsBottomSheet.defaultVariant
                            if(currentVariant!=null){
                                if(allVariantColorImage!![index].color!=null){
                                    currentSelectedColor = allVariantColorImage!![index].color!!
                                }
                                defaultColorIndex = index
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else{
                        // Tries each size with this color until a variant exists. The break at the
                        // end then stops the size loop for this color.
                        for (index2 in 0 until allVariantSize!!.size) {
                            this@EditVariantOutFitsBottomSheet.defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, allVariantSize!![index2])
                            this@EditVariantOutFitsBottomSheet.currentVariant =  this@EditVariantOutFitsBottomSheet.defaultVariant
                            if(currentVariant!=null){
                                if(allVariantColorImage!![index].color!=null){
                                    currentSelectedColor = allVariantColorImage!![index].color!!
                                }

                                // When the bag variant carries a size, the chip is chosen by
                                // matching that size against the raw keys or, for equal-length
                                // lists, against the size2 labels. Example: sizes [S, M], size2
                                // [36, 38], bag size "38" selects index 1, raw key M, label 38.
                                if (product!!.bagVariantEntity!=null && product!!.bagVariantEntity.size!=null){
                                    var defaultSizePosition = -1
                                    allVariantSize!!.forEachIndexed {indexII, size ->
                                        defaultSizePosition++
                                        if (product!!.bagVariantEntity.size.equals(size)) {
                                            currentSelectedSize =size
                                            allVariantSize2?.let {//如果有szie2跟着我i联动
                                                if(allVariantSize2!!.size > indexII){
                                                    currentSelectedChangeSizeSize2 = (if((showVariantSize2 !=null && showVariantSize2!!.size == allVariantSize2!!.size)) showVariantSize2!![indexII].isEmptyNoBlank() else allVariantSize2!![indexII].isEmptyNoBlank())
                                                }
                                            }
                                            defaultSizeIndex = defaultSizePosition
                                            this@EditVariantOutFitsBottomSheet.defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, allVariantSize!![defaultSizePosition])
                                            this@EditVariantOutFitsBottomSheet.currentVariant =  this@EditVariantOutFitsBottomSheet.defaultVariant
                                            // return@forEachIndexed ends only the current lambda
                                            // call, so the scan goes on over the remaining sizes.
                                            // If no size matches, currentSelectedSize stays empty
                                            // and the size-first search below runs.
                                            return@forEachIndexed
                                        } else if (allVariantSize2 !=null && allVariantSize2!!.size == allVariantSize!!.size && product!!.bagVariantEntity.size.equals(allVariantSize2!![indexII])) {//也可能与 size2 匹配
                                            currentSelectedSize =size
                                            allVariantSize2?.let {//如果有szie2跟着我i联动
                                                if(allVariantSize2!!.size > indexII){
                                                    currentSelectedChangeSizeSize2 = (if((showVariantSize2 !=null && showVariantSize2!!.size == allVariantSize2!!.size)) showVariantSize2!![indexII].isEmptyNoBlank() else allVariantSize2!![indexII].isEmptyNoBlank())
                                                }
                                            }

                                            defaultSizeIndex = defaultSizePosition
                                            this@EditVariantOutFitsBottomSheet.defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![index].color, allVariantSize!![defaultSizePosition])
                                            this@EditVariantOutFitsBottomSheet.currentVariant =  this@EditVariantOutFitsBottomSheet.defaultVariant
                                            return@forEachIndexed
                                        }
                                    }
                                }else{
                                    // Without a bag size, the first size that forms a variant with
                                    // this color becomes the default. Its label comes from the
                                    // size2 lists when they reach this index.
                                    currentSelectedSize = allVariantSize!![index2]
                                    allVariantSize2?.let {//如果有szie2跟着我i联动
                                        if(allVariantSize2!!.size > index2){
                                            currentSelectedChangeSizeSize2 = (if((showVariantSize2 !=null && showVariantSize2!!.size == allVariantSize2!!.size)) showVariantSize2!![index2].isEmptyNoBlank() else allVariantSize2!![index2].isEmptyNoBlank())
                                        }
                                    }

                                    defaultSizeIndex = index2
                                }

                                defaultColorIndex = index
                                break
                            }
                        }
                    }

                }


                // The chip is added whether or not the default search matched this color.
                if(product!!.style == 1){
                    mViewBinding.includeVariantSelect.flexColorBeauty.addView(flexImageView)
                }else{
                    mViewBinding.includeVariantSelect.flexColor?.addView(flexImageView)
                }

            }
        }

        // The color row appears only when there is more than one color.
        if(allVariantColorImage!=null && allVariantColorImage!!.size > 1){
            mViewBinding.includeVariantSelect.rlColor?.visibility = View.VISIBLE
        }else{
            mViewBinding.includeVariantSelect.rlColor?.visibility = View.GONE
        }


        val flexboxLayoutParams = FlexboxLayout.LayoutParams (requireContext().resources.getDimension(R.dimen.x110).toInt(), requireContext().resources.getDimension(R.dimen.x55).toInt())

        var size = mViewBinding.includeVariantSelect.flexSize?.childCount
        // Size chips are built only when a size list exists and the size container holds at most
        // one child.
        if(allVariantSize !=null && size!! <=1 ) {


            // Opens the size chart page with the product id appended as a query parameter. A null
            // chart URL makes the !! throw, which is caught and printed.
            mViewBinding.includeVariantSelect.tvSizeChart?.setOnClickListener {
                try{
                    context?.startActivity(WebActivity.navigator(requireContext(), viewModule?.productDetailEntity?.product?.sizeChart!!+"?productId=${viewModule?.productDetailEntity?.product?.id}",requireContext().getString(R.string.size_chart)))
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            // INVISIBLE rather than GONE keeps the link's space in the layout when there is no
            // chart.
            if(!TextUtils.isEmpty(viewModule?.productDetailEntity?.product?.sizeChart)){
                mViewBinding.includeVariantSelect.tvSizeChart?.visibility = View.VISIBLE
            }else{
                mViewBinding.includeVariantSelect.tvSizeChart?.visibility = View.INVISIBLE
            }


            // The chip text shows the size2 label when one exists at this index. The tag always
            // holds the raw size, which FlexSizeClickListener reads back as the lookup key.
            allVariantSize!!.forEachIndexed { index, sizeStr ->
                val sizeFlexView: TextView = createFlexSizeView(index)
                sizeFlexView.layoutParams = flexboxLayoutParams

                if(allVariantSize2!=null && allVariantSize2!!.size > index){
                    sizeFlexView.text =(if((showVariantSize2 !=null && showVariantSize2!!.size == allVariantSize2!!.size)) showVariantSize2!![index].isEmptyNoBlank() else allVariantSize2!![index].isEmptyNoBlank())
                    sizeFlexView.tag = sizeStr.isEmptyNoBlank()
                }else{
                    sizeFlexView.text =sizeStr.isEmptyNoBlank()
                    sizeFlexView.tag = sizeStr.isEmptyNoBlank()
                }
                sizeFlexView.setOnClickListener(FlexSizeClickListener(index))
                // This size-first search runs only when the color-first pass filled no size. Once
                // a size is set here, later chips skip it, so the earliest size with any matching
                // color wins.
                if(TextUtils.isEmpty(this@EditVariantOutFitsBottomSheet.currentSelectedSize)){
                    if(allVariantColorImage!=null){

                        // For this size, the first color that forms a variant sets both the color
                        // and the size, along with both default indices.
                        for (indexII in 0 until allVariantColorImage!!.size) {
                            this@EditVariantOutFitsBottomSheet.defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(allVariantColorImage!![indexII].color, allVariantSize!![index])
                            this@EditVariantOutFitsBottomSheet.currentVariant =  this@EditVariantOutFitsBottomSheet.defaultVariant
                            if(currentVariant!=null){
                                if(allVariantColorImage!![indexII].color!=null){
                                    currentSelectedColor = allVariantColorImage!![indexII].color!!
                                }
                                currentSelectedSize = allVariantSize!![index]
                                allVariantSize2?.let {//如果有szie2跟着我i联动
                                    if(allVariantSize2!!.size > index){
                                        currentSelectedChangeSizeSize2 = (if((showVariantSize2 !=null && showVariantSize2!!.size == allVariantSize2!!.size)) showVariantSize2!![index].isEmptyNoBlank() else allVariantSize2!![index].isEmptyNoBlank())
                                    }
                                }

                                defaultColorIndex = indexII
                                defaultSizeIndex = index
                                break
                            }
                        }

                    }else{
                        // Without colors, the variant is looked up by size alone, and the color
                        // fields keep their current values.
                        this@EditVariantOutFitsBottomSheet.defaultVariant = viewModule?.productDetailEntity?.product?.selectedVariant(null, allVariantSize!![index])
                        this@EditVariantOutFitsBottomSheet.currentVariant =  this@EditVariantOutFitsBottomSheet.defaultVariant
                        if(currentVariant!=null){
                            currentSelectedSize = allVariantSize!![index]
                            allVariantSize2?.let {//如果有szie2跟着我i联动
                                if(allVariantSize2!!.size > index){
                                    currentSelectedChangeSizeSize2 = (if((showVariantSize2 !=null && showVariantSize2!!.size == allVariantSize2!!.size)) showVariantSize2!![index].isEmptyNoBlank() else allVariantSize2!![index].isEmptyNoBlank())
                                }
                            }

                            defaultSizeIndex = index
                        }

                    }
                }

                // The label is rewritten on every pass, so it ends up showing whatever label was
                // chosen last.
                mViewBinding.includeVariantSelect.tvSize.text = requireContext().resources.getString(R.string.size) + ": " + currentSelectedChangeSizeSize2
                // Inserting at the index keeps the chip order identical to allVariantSize, which
                // the click listener and the stock styling rely on.
                mViewBinding.includeVariantSelect.flexSize.addView(sizeFlexView, index)
            }

        }

        // The highlight runs first, then buttons, image and prices for currentVariant, and finally
        // the description of the default variant.
        selectDefaultColorAndSize()
        changeImageAndPrice()
        changeVariantSizeDescription(defaultVariant)

    }

    /**
     * 创建颜色图像视图
     */
    private fun createFlexColorImageView(index: Int): ProductImageHotView? {
        // Both style branches build the same ProductImageHotView with a click listener bound to
        // the chip's index. Any exception is printed and null is returned.
        try {

            return  if(product!!.style == 1){
                val flexImageView = ProductImageHotView(requireContext())
                flexImageView.setOnClickListener(FlexColorImageClickListener(index))
                flexImageView
            }else{
                val flexImageView = ProductImageHotView(requireContext())
                flexImageView.setOnClickListener(FlexColorImageClickListener(index))
                flexImageView
            }
        } catch (e:Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Inflates the size chip without a parent, so the layout parameters are set by the caller. The
     * cast throws ClassCastException if the layout root is not a TextView.
     */
    private fun createFlexSizeView(i: Int): TextView {

        val flexSizeLayout = LayoutInflater.from(context).inflate(R.layout.edit_textview,null)
        flexSizeLayout as TextView
        return flexSizeLayout
    }

    @SuppressLint("CheckResult")
    private fun initEvent() {

        // setOnclickNoRepeat shares one handler among find-similar, notify and like, and the
        // handler branches on the view id.
        setOnclickNoRepeat(mViewBinding.btFind, mViewBinding.btNotify, mViewBinding.ibLike) {
            when (it.id) {
                R.id.ib_like -> {
                    // Liking requires login. Otherwise the login screen opens with a fixed source
                    // label and a flag telling it not to jump afterwards.
                    if (!BaseApplication.getMessSession().hasLogin()) {
                        val intent =
                            Intent(activity, LoginBtfeelActivity::class.java)
                                .putExtra("clickSourceNeedJump",false)
                                .putExtra("clickMaiDianConetent","收藏页")
                        startActivity(intent)
                    }else{
                        product!!.let {
                            // Sends a Sensors share-click event for the owning content whenever a
                            // content id is set.
                            if (!TextUtils.isEmpty(product!!.belongs_contentid)) {
                                AmazonEventNameUtils.SensorscShareClick(product!!.belongs_contentid, product!!.belongs_contentname, "facebook")
                            }

                            // Toggles the like state. The session's wannalist set and the heart
                            // change only in onNext. On error the failure is printed and both stay
                            // unchanged. RxLife delivers the result on the main thread, tied to
                            // this fragment's lifecycle.
                            if (BaseApplication.getMessSession().allWannalistIds.contains(product!!.product.id)) {
                                val api = ApiConnection.getInstance().createApi(AppApi::class.java)
                                api.unlikeProduct(product!!.product.id)
                                    .subscribeOn(Schedulers.io())
                                    .`as`(RxLife.asOnMain(this@EditVariantOutFitsBottomSheet))
                                    .subscribe(object : Observer<Any> {
                                        override fun onSubscribe(d: Disposable) {}

                                        override fun onNext(t: Any) {
                                            BaseApplication.getMessSession().allWannalistIds.remove(product?.product?.id)
                                            mViewBinding.ibLike.setLike(false)
                                        }

                                        override fun onError(e: Throwable) {
                                            e.printStackTrace()
                                        }

                                        override fun onComplete() {}
                                    })
                            } else {
                                if(TextUtils.isEmpty(product?.product?.id)) return@setOnclickNoRepeat
                                val api = ApiConnection.getInstance().createApi(AppApi::class.java)
                                api.likeProduct(product!!.product.id)
                                    .subscribeOn(Schedulers.io())
                                    .`as`(RxLife.asOnMain(this@EditVariantOutFitsBottomSheet))
                                    .subscribe(object : Observer<Any> {
                                        override fun onSubscribe(d: Disposable) {}

                                        override fun onNext(t: Any) {
                                            BaseApplication.getMessSession().allWannalistIds.add(product?.product?.id)
                                            mViewBinding.ibLike.setLike(true)
                                        }

                                        override fun onError(e: Throwable) {
                                            e.printStackTrace()
                                        }

                                        override fun onComplete() {}
                                    })
                            }
                        }
                    }

                }
                // Opens the similar-products screen for the current product id and logs a Sensors
                // click only when a variant is selected.
                R.id.bt_find -> {
                    if(TextUtils.isEmpty(product?.product?.id)) return@setOnclickNoRepeat
                    val intent = Intent(context, MoreLikeActivty:: class.java)
                    intent.putExtra("productId", product?.product?.id)
                    startActivity(intent)


                    try {
                        if(currentVariant!=null){
                            AmazonEventNameUtils.SensorsMePitPositionCick("findsimilar","product",currentVariant )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Toggles a back-in-stock subscription. The key is the variant id, or the product
                // id when no variant is selected. An empty MMKV cache entry for the key means
                // subscribe; anything else means unsubscribe.
                R.id.bt_notify -> {


                    if(currentVariant!=null){
                        if(currentVariant!=null && TextUtils.isEmpty(currentVariant!!.id)) return@setOnclickNoRepeat
                        if (TextUtils.isEmpty(AcacheUtils.getMmkvAcache(currentVariant?.id.isEmptyNoBlank(), "", ""))) {
                            notifyAdd(currentVariant?.id.isEmptyNoBlank())
                        } else {
                            notifyRemove(currentVariant?.id.isEmptyNoBlank())
                        }
                    }else{
                        if(TextUtils.isEmpty(product?.product?.id)) return@setOnclickNoRepeat

                        if (TextUtils.isEmpty(AcacheUtils.getMmkvAcache(product?.product?.id.isEmptyNoBlank(), "", ""))) {
                            notifyAdd(product?.product?.id.isEmptyNoBlank())
                        } else {
                            notifyRemove(product?.product?.id.isEmptyNoBlank())
                        }
                    }
                }
            }
        }


        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.ivBack?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Reports the variant with the quantity -100 to both listeners, without validating the
        // quantity field and without dismissing the sheet.
        mViewBinding.ibBag?.setOnClickListener {

            if(currentVariant!=null && !TextUtils.isEmpty(currentVariant!!.id)){
                onEditVariantListener?.onEdit(currentVariant, -100)
                onOnEditVariantHaveProductListener?.onEdit(currentVariant, -100, product?.product)
            }

        }
        // Once the dialog shows, its Material bottom-sheet container is found and forced fully
        // expanded. A missing container makes the !! throw.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

        }

        // Opens the full product page and flags it for gift pricing when the product is a gift.
        mViewBinding.tvDetails.setOnClickListener {

            if(viewModule?.productDetailEntity?.product !=null){
                val intent = ProductActivity.navigator(requireContext(), viewModule?.productDetailEntity?.product?.id.isEmptyNoBlank())
                if(product!!.isGift) intent.putExtra("isGiftPrice",true)
                requireContext().startActivity(intent)
            }


        }
        mViewBinding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Clears the points-mall flag on the variant before submitting, so this path is reported
        // as a normal purchase.
        mViewBinding.btBuy.setOnClickListener {
            //这里区别积分
            if(currentVariant!=null){
                currentVariant!!.pointsMallSales = false
            }

            preEditVariant()
        }

        // skipInitialValue ignores the text present at subscription, and the 200 ms debounce waits
        // for typing to pause before handNum checks stock.
        val qtyObservable = RxTextView.textChanges(mViewBinding.includeVariantSelect.etProductQty)
            .skipInitialValue()
            .debounce(200, TimeUnit.MILLISECONDS)
        qtyObservable
            .filter { !TextUtils.isEmpty(it) }
            .map { it.toString().toIntOrNull() ?: if (it.startsWith("-")) Int.MIN_VALUE else Int.MAX_VALUE }
            .`as`(RxLife.asOnMain(this@EditVariantOutFitsBottomSheet))
            .subscribe {
                handNum(it)
            }

        // The plus and minus buttons only write the text, and the debounced stream applies the
        // limits.
        mViewBinding.includeVariantSelect.ibAdd?.setOnClickListener {
            addNum()
        }
        mViewBinding.includeVariantSelect.ibDes?.setOnClickListener {
            desNum()
        }
    }


    /**
     * Subscribes the given id to back-in-stock notices, using the customer's communication email.
     * It returns early if login was required or the id is empty. Success changes the button to the
     * subscribed label; failure is only printed.
     */
    private fun notifyAdd(variantId: String?) {
        if (loginin()) return
        if (TextUtils.isEmpty(variantId)) return

        val api = ApiConnection.getInstance().createApi(AppApi::class.java)
        api.productNotify(variantId, BaseApplication.getMessSession().customer?.communicationEmail.isEmptyNoBlank())
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this@EditVariantOutFitsBottomSheet))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {
                    mViewBinding.btNotify.text = getString(R.string.insubscribe)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Mirror of notifyAdd: it removes the subscription and, on success, restores the notify-me
     * label.
     */
    private fun notifyRemove(variantId: String?) {
        if (loginin()) return
        if (TextUtils.isEmpty(variantId)) return
        val api = ApiConnection.getInstance().createApi(AppApi::class.java)
        api.notifyBackRemove(variantId, BaseApplication.getMessSession().customer?.communicationEmail.isEmptyNoBlank())
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this@EditVariantOutFitsBottomSheet))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {
                    mViewBinding.btNotify.text = getString(R.string.notify_me)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns true after launching the login screen when the user is not logged in, and callers
     * then abort. Returns false when a session is active.
     */
    private fun loginin(): Boolean {
        if (!BaseApplication.getMessSession().hasLogin()) {
            val intent =Intent(activity, LoginBtfeelActivity::class.java)
                .putExtra("clickSourceNeedJump",false)
                .putExtra("clickMaiDianConetent","收藏页")
            startActivity(intent)
            return true
        }
        return false
    }



    /**
     * Turns currentVariant into the visible state. It starts from buy-visible. A null variant
     * shows sold out and returns. A variant with no stock also shows sold out but continues, so
     * its image and prices still load. A buyStatus other than 1 forces sold out. Otherwise buy is
     * enabled and relabeled.
     */
    private fun changeImageAndPrice() {
        mViewBinding.llSoldOut.visibility = View.GONE
        mViewBinding.btBuy.visibility = View.VISIBLE
        if(currentVariant == null){
            mViewBinding.llSoldOut.visibility = View.VISIBLE
            mViewBinding.btBuy.visibility = View.GONE
            mViewBinding.btNotify.text = getString(R.string.notify_me)
            return
        }


        // No return here, and the later branch only sets isEnabled and text, so the buy button
        // stays hidden for an out-of-stock variant even when buyStatus is 1.
        if (!currentVariant!!.hasInventory()) {
            mViewBinding.llSoldOut.visibility = View.VISIBLE
            mViewBinding.btBuy.visibility = View.GONE
            mViewBinding.btNotify.text = getString(R.string.notify_me)
        }

        if (viewModule == null) return
        // A buyStatus other than 1 keeps the sold-out block. The notify text reflects whether the
        // variant id already has a cached subscription entry, and the method returns before the
        // image and prices load.
        viewModule?.takeIf { r -> r.buyStatus != 1 }
            ?.also { vm ->
                mViewBinding.btBuy.visibility = View.GONE
                mViewBinding.llSoldOut.visibility = View.VISIBLE
                if(TextUtils.isEmpty(AcacheUtils.getMmkvAcache(currentVariant?.id.isEmptyNoBlank(), "", ""))){
                    mViewBinding.btNotify.text = getString(R.string.notify_me)
                }else{
                    mViewBinding.btNotify.text = getString(R.string.insubscribe)
                }
                return
            }
        mViewBinding.btBuy.isEnabled = true
        // The label depends on the mode, and cart mode then overrides it with confirm.
        if(isShopTheLook){
            mViewBinding.btBuy.text = getString(R.string.add_to_bag_submit)
        }else{
            mViewBinding.btBuy.text = getString(R.string.add_to_bag)
        }


        if(product!!.isProductCart){
            mViewBinding.ibLike.visibility = View.GONE
            mViewBinding.btBuy.text=requireActivity().getString(R.string.confirm)
        }


        // The product image follows the selected variant, loaded at medium size.
        GlideUtils.loadImageViewListObject(context, UrlMapper.getMediumBitmapUrl(currentVariant!!.image),mViewBinding.ivProduct)

        // Gift products keep the prices already shown and skip the variant's maximum, minimum and
        // discount text.
        if(!product!!.isGift){
            mViewBinding.tvMaxPrice?.let {
                it.text = currentVariant!!.maxPrice().toString()
            }

            mViewBinding.tvMinPrice?.let {
                it.text = currentVariant!!.minPrice().toString()
            }

            mViewBinding.tvOff?.let {
                it.text = currentVariant!!.getDiscount()
            }
        }

        priceAndDiscount()
    }

    /**
     * Copies the variant's msrp, price and promotion price into the bound product and rebinds it,
     * so views bound to the product show the variant's prices. Errors are printed and ignored.
     */
    private fun priceAndDiscount(){
        try {
            if(currentVariant!=null){
                viewModule?.productDetailEntity?.product?.msrp = currentVariant!!.msrp
                viewModule?.productDetailEntity?.product?.price = currentVariant!!.price
                viewModule?.productDetailEntity?.product?.promotion?.promotionPrice = currentVariant!!.promotionPrice
            }
            mViewBinding.product = viewModule
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the variant's description as HTML under the size chips and hides the view when there
     * is none. A null variant leaves the previous description on screen.
     */
    private fun changeVariantSizeDescription(variant: VariantEntity?) {
        if (variant == null) return
        val depty = !TextUtils.isEmpty(variant.description)
        if (depty) {
            mViewBinding.includeVariantSelect.tvSizeDec?.let {
                it.text = Html.fromHtml(UIUitls.getDescriptionHtml(variant.description))
            }
            mViewBinding.includeVariantSelect.tvSizeDec?.visibility = View.VISIBLE
        } else {
            mViewBinding.includeVariantSelect.tvSizeDec?.visibility = View.GONE
        }
    }

    //默认选中颜色和尺寸
    private fun selectDefaultColorAndSize() {
        // Highlights the color chip at selectIndex. It also sets defaultColorIndex to selectIndex,
        // replacing the color index found by the search. The color label reads "color-theme" when
        // the matching product has a theme, otherwise just the color. Example: color red and theme
        // matte give "red-matte".
        if (selectIndex != -1) {
            val count = if(product!!.style == 1){
                mViewBinding.includeVariantSelect?.flexColorBeauty?.childCount
            }else{
                mViewBinding.includeVariantSelect?.flexColor?.childCount
            }
            // The child count comes from the container for the current style. The cast returns
            // null for a child of another type instead of failing the loop.
            for (i in 0..count!! - 1) {
                val imagePaid: ProductImageHotView? = try {
                    if(product!!.style == 1){
                        mViewBinding.includeVariantSelect?.flexColorBeauty?.getChildAt(i) as ProductImageHotView?
                    }else{
                        mViewBinding.includeVariantSelect?.flexColor?.getChildAt(i) as ProductImageHotView?
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                    null
                }

                if (selectIndex == i) {
                    defaultColorIndex = selectIndex
                    if(product!!.style == 1){
                        imagePaid?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }else{
                        imagePaid?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }
                    val imageBean: ProductVariantImage? = allVariantColorImage?.get(selectIndex)
                    if (!TextUtils.isEmpty(imageBean?.color)) {
                        // The theme is read from the product at the same position as the chip, so
                        // colors and products are assumed to share one order.
                        if (!TextUtils.isEmpty(viewModule?.productDetailEntity?.products!![i].theme)) {
                            mViewBinding.includeVariantSelect.tvColorDec?.let {
                                it.text = UIUitls.toUpperCaseFirstOne(imageBean?.color + "" + "-" + viewModule?.productDetailEntity?.products!![i].theme)
                            }
                        } else {
                            mViewBinding.includeVariantSelect.tvColorDec?.let {
                                it.text = UIUitls.toUpperCaseFirstOne(imageBean?.color)
                            }
                        }
                    }
                } else {
                    imagePaid?.circleImageView?.setBackgroundResource(R.drawable.layer_list_black_imagview)
                }
            }
        }
        // Styles the size chips: the selected one is dark. Unselected ones are grey, or stroked
        // with dark text when the variant at the same list position has no stock. The check uses
        // position in the variants list, not the chip's size.
        if (defaultSizeIndex != -1) {
            val count = mViewBinding.includeVariantSelect.flexSize?.childCount
            for (i in 0..count!!-1) {
                    // 获取子视图
                    val childView = mViewBinding.includeVariantSelect.flexSize?.getChildAt(i)
                    val sizeTextView: TextView = childView as TextView
                    if (defaultSizeIndex == i) {
                        sizeTextView.setBackgroundResource(R.drawable.bg_product_solid)
                        sizeTextView.setTextColor(requireContext().resources.getColor(R.color.color_222222))
                    } else {
                        sizeTextView.setBackgroundResource(R.drawable.bg_product_solid_f6f6f6)
                        sizeTextView.setTextColor(requireContext().resources.getColor(R.color.color_9b9b9b))
                        try {
                            if (viewModule?.productDetailEntity?.product!=null && viewModule!!.productDetailEntity.product.variants !=null && viewModule!!.productDetailEntity.product.variants.size > i) {
                                if(!viewModule!!.productDetailEntity.product.variants.get(i).hasInventory()){
                                    sizeTextView.setBackgroundResource(R.drawable.bg_border_stroke)
                                    sizeTextView.setTextColor(requireContext().resources.getColor(R.color.color_222222))
                                }
                            }
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }



    /**
     * Handles a tap on size chip index. It restyles every chip and reads the tapped chip's tag as
     * the raw size and its text as the label. It looks up the variant for the current color and
     * that size, resets the quantity to 1 and refreshes the image, price, description and size
     * label.
     */
    private inner class FlexSizeClickListener (private var index: Int) : View.OnClickListener{

        override fun onClick(v: View) {
            val sizeCount = (mViewBinding.includeVariantSelect.flexSize?.childCount)!! - 1
            for (i in 0..sizeCount) {
                // 获取子视图
                val childView = mViewBinding.includeVariantSelect.flexSize?.getChildAt(i)
                val sizeTextView: TextView = childView as TextView
                if (i == index) {
                    sizeTextView.setBackgroundResource(R.drawable.bg_product_solid)
                    sizeTextView.setTextColor(context!!.resources.getColor(R.color.color_222222))

                    // The tag holds the raw size key set in displayedVariant. Text is used only
                    // when no tag exists. The trim removes spaces and control characters from both
                    // ends.
                    currentSelectedSize = if(sizeTextView.tag!=null){
                        sizeTextView.tag.toString().trim { it <= ' ' }
                    }else{
                        sizeTextView.text.toString().trim { it <= ' ' }
                    }

                    currentSelectedChangeSizeSize2 = sizeTextView.text.toString().trim { it <= ' ' }

                    defaultSizeIndex = index
                    // No variant for this color and size leaves currentVariant null, and
                    // changeImageAndPrice then shows the sold-out state.
                    val variantPrice: VariantEntity? = viewModule?.productDetailEntity?.product?.selectedVariantNot(currentSelectedColor, currentSelectedSize)
                    num = 1
                    currentVariant = variantPrice


                    // Writing "1" also passes through the debounced stream, so handNum re-checks
                    // the new variant's stock.
                    mViewBinding.includeVariantSelect.etProductQty.setText(num.toString())
                    changeImageAndPrice()
                    changeVariantSizeDescription(variantPrice)
                    mViewBinding.includeVariantSelect.tvSize.text = context!!.resources.getString(R.string.size) + ": " + currentSelectedChangeSizeSize2
                } else {
                    sizeTextView.setBackgroundResource(R.drawable.bg_product_solid_f6f6f6)
                    sizeTextView.setTextColor(context!!.resources.getColor(R.color.color_9b9b9b))
                    try {
                        if (viewModule?.productDetailEntity?.product!=null && viewModule!!.productDetailEntity.product.variants !=null && viewModule!!.productDetailEntity.product.variants.size > i) {
                            if(!viewModule!!.productDetailEntity.product.variants.get(i).hasInventory()){
                                sizeTextView.setBackgroundResource(R.drawable.bg_border_stroke)
                                sizeTextView.setTextColor(requireContext().resources.getColor(R.color.color_222222))
                            }
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The listener is a custom class, so the click is reported to Sensors by hand.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    /**
     * Handles a tap on color chip index. It restyles every chip and sets the color label. It then
     * switches product.product to the product at the same position and rebuilds the view module
     * and image strip. Finally it takes that product's variant at defaultSizeIndex and refreshes
     * the bound prices and buttons.
     */
    private inner class FlexColorImageClickListener : View.OnClickListener{

        private var index = 0
        constructor(index: Int) {
            this.index = index
        }

        override fun onClick(v: View) {
            val colorCount = if(product!!.style == 1){
                (mViewBinding.includeVariantSelect.flexColorBeauty.childCount)!! - 1
            }else{
                (mViewBinding.includeVariantSelect.flexColor?.childCount)!! - 1
            }

            for (i in 0..colorCount) {
                val imagPaid: ProductImageHotView? =
                    try {

                        if(product!!.style == 1){
                            mViewBinding.includeVariantSelect.flexColorBeauty.getChildAt(i) as ProductImageHotView?
                        }else{
                            mViewBinding.includeVariantSelect.flexColor?.getChildAt(i) as ProductImageHotView?
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                        null
                    }
                if (index == i) {
                    defaultColorIndex = i
                    if(product!!.style == 1){
                        imagPaid?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }else{
                        imagPaid?.circleImageView?.setBackgroundResource(R.drawable.layer_listdefault_imagview)
                    }
                    val imageBean: ProductVariantImage? = allVariantColorImage?.get(index)
                    // The whole product switch runs only when the tapped entry has a color, so
                    // tapping a chip without one changes only the highlight.
                    if (!TextUtils.isEmpty(imageBean?.color)) {
                        if (!TextUtils.isEmpty(viewModule?.productDetailEntity?.products!![i].theme)) {
                            mViewBinding.includeVariantSelect.tvColorDec?.let {
                                it.text = UIUitls.toUpperCaseFirstOne(imageBean?.color + "" + "-" + viewModule?.productDetailEntity?.products!![i].theme)
                            }
                        } else {
                            mViewBinding.includeVariantSelect.tvColorDec?.let {
                                it.text = UIUitls.toUpperCaseFirstOne(imageBean?.color)
                            }
                        }


                        // Replacing product.product before rebuilding the view module means the
                        // image strip, the binding and later lookups all use the tapped color's
                        // product.
                        product!!.product = viewModule?.productDetailEntity?.products?.get(i)
                        viewModule = ProductDetailViewModule(product,context)
                        this@EditVariantOutFitsBottomSheet.mAdapter!!.setData(viewModule!!.productMainImages)

                        try {
                            // The variant is picked by position, not by size value. An index
                            // outside that product's variants list throws, and the catch then
                            // leaves currentVariant, the binding and the selected color unchanged.
                            currentVariant = viewModule?.productDetailEntity?.products!![i].variants[defaultSizeIndex]
                             if(currentVariant!=null){
                                 try {
                                     viewModule?.productDetailEntity?.product?.msrp = currentVariant!!.msrp
                                     viewModule?.productDetailEntity?.product?.price = currentVariant!!.price
                                     viewModule?.productDetailEntity?.product?.promotion?.promotionPrice = currentVariant!!.promotionPrice
                                 } catch (e: Exception) {
                                     e.printStackTrace()
                                 }
                             }
                            mViewBinding.product = viewModule
                            currentSelectedColor = imageBean!!.color!!
                            changeImageAndPrice()
                            // num is kept, not reset. Rewriting the text sends it through handNum
                            // again, which re-checks it against the new variant's stock.
                            mViewBinding.includeVariantSelect.etProductQty.setText(num.toString())
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    imagPaid?.circleImageView?.setBackgroundResource(R.drawable.layer_list_black_imagview)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }


    /**
     * This override and the three below forward fragment visibility, pause and resume to
     * FragmentTrackHelper, so Sensors can track the fragment despite the class annotation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Registers the listener that also receives the edited product entry; passing null removes it.
     */
    fun setOnOnEditVariantHaveProductListener(mOnEditVariantHaveProductListener: OnEditVariantHaveProductListener?) {
        onOnEditVariantHaveProductListener = mOnEditVariantHaveProductListener
    }

    /**
     * Shows the sheet normally. If that throws IllegalStateException, the fallback below adds the
     * fragment itself.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
            return
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        try {
                val dialogFragment: Any = Class.forName("android.support.v4.app.DialogFragment").getConstructor().newInstance()
                var dismissField: Field? = dialogFragment.javaClass.getDeclaredField("mDismissed")
                dismissField?.setAccessible(true)
                dismissField?.set(dialogFragment, false)
                var shownField: Field? = dialogFragment.javaClass.getDeclaredField("mShownByMe")
                shownField?.setAccessible(true)
                shownField?.set(dialogFragment, false)
        }catch (e:Exception){
                e.printStackTrace()
        }


        // The fallback adds this fragment under the tag and commits with commitAllowingStateLoss,
        // so the sheet can still appear after the activity has saved its state.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * A fun interface lets Kotlin callers pass a lambda. num is the validated quantity from buy,
     * or -100 from the bag button.
     */
    fun interface OnEditVariantListener {
        fun onEdit(v: VariantEntity?, num: Int)
    }
    /**
     * Same callback with the product entry being edited added; preEditVariant and the bag button
     * pass product.product.
     */
    interface OnEditVariantHaveProductListener {
        /**
         * shopTheLookProductEntity 可能为 null
         */
        fun onEdit(v: VariantEntity?, num: Int, shopTheLookProductEntity:ProductEntity?)
    }
    companion object {
        /**
         * Puts the product in the arguments as a Serializable under "product", which onCreateView
         * and initData read back. The shop-the-look flag is absent and reads as false.
         */
        @JvmStatic
        fun editProduct(product: ProductDetailEntity): EditVariantOutFitsBottomSheet {
            val photoDetailPopWindow = EditVariantOutFitsBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("product", product)
            photoDetailPopWindow.arguments = bundle
            return photoDetailPopWindow
        }
        /**
         * Also stores the shop-the-look flag under "isTheShopLook". It is stored boxed through
         * putSerializable and read back with getBoolean in onCreateView.
         */
        @JvmStatic
        fun editProduct(product: ProductDetailEntity,isTheShopLook:Boolean): EditVariantOutFitsBottomSheet {
            val photoDetailPopWindow = EditVariantOutFitsBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("product", product)
            bundle.putSerializable("isTheShopLook",isTheShopLook)
            photoDetailPopWindow.arguments = bundle
            return photoDetailPopWindow
        }
    }

}
