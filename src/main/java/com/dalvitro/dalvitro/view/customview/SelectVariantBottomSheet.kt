/*
 * Shows a bottom sheet where the user picks a colour and size variant of one product and a
 * quantity, then passes the chosen variant and quantity to a listener. The product arrives through
 * forProduct's argument bundle. onCreateView inflates the binding, and initData wraps the product
 * in a view module. displayedVariant then builds the colour tiles and size labels, picks the first
 * combination that resolves to a variant as the default, and refreshes the price and buy button.
 * Tile and label clicks update currentSelectedColor and currentSelectedSize, look up
 * currentVariant and reset the quantity to 1. Typed quantities pass through a debounced stream
 * into handNum, which clamps them against stock or a cap.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewSelectVariantBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.activity.WebActivity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ProductVariantImage
import com.garrivan.domain.entity.VariantEntity
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SelectVariantBottomSheet : BottomSheetDialogFragment() {
 /**
  * Set in onCreateView; every later view access goes through safe calls on this binding.
  */
 var mViewBinding: ViewSelectVariantBinding? = null
  private var viewModule:ProductListViewModule? = null
  companion object {
    @JvmStatic
    fun forProduct(product: ProductEntity): SelectVariantBottomSheet {
      val fragment = SelectVariantBottomSheet()
      val argument = Bundle()
      argument.putSerializable("product", product)
      fragment.arguments = argument
      return fragment
    }
  }
  /**
   * Either list may be null; displayedVariant then skips that row and passes null for that
   * dimension to selectedVariant.
   */
  private var allVariantColorImage: ArrayList<ProductVariantImage>? = null
  private var allVariantSize: List<String>? = null

  var onSelectVariantListener: OnSelectVariantListener? = null

  /**
   * Holds the variant for the current colour and size. Null means the combination matched nothing:
   * changeImageAndPrice then shows sold out, and handNum ignores input.
   */
  var currentVariant: VariantEntity?= null
  /**
   * Holds the last variant tried during the default search in displayedVariant, and is used there
   * for the size description.
   */
  private var defaultVariant: VariantEntity?= null

  /**
   * An empty string means no colour or size has been chosen yet; the default search in
   * displayedVariant runs only while these are empty.
   */
  private var currentSelectedColor: String = ""
  private var currentSelectedSize: String = ""
  interface OnSelectVariantListener{
      fun onSelectVariant(v: VariantEntity?, num: Int)
  }

  /**
   * Mirrors the quantity in etProductQty and starts at 1.
   */
  private var num = 1

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    mViewBinding = ViewSelectVariantBinding.inflate(inflater, container, false)
    // Makes the quantity field focusable on first touch; returning false lets the EditText still
    // handle the touch itself.
    mViewBinding?.includeVariantSelect?.etProductQty?.setOnTouchListener { v, _ ->
      v.isFocusable = true
      v.isFocusableInTouchMode = true
      return@setOnTouchListener false
    }
    // Must run after inflation, because displayedVariant fills views of mViewBinding.
    initData()
    // Once the dialog shows, looks up the material sheet container by its id and forces it
    // expanded, so the whole content is visible.
    dialog!!.setOnShowListener { dialog: DialogInterface? ->
      val bottomSheetDialog = dialog as BottomSheetDialog?
      val bottomSheet = bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
      val behavior = BottomSheetBehavior.from(bottomSheet!!)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    mViewBinding?.tvClose?.setOnClickListener {
      dismissAllowingStateLoss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    mViewBinding?.btBuy?.setOnClickListener {
      preEditVariant()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    // skipInitialValue ignores the text present at subscription, and debounce waits until typing
    // pauses for 200 ms. Empty text is filtered out, so clearing the field leaves num unchanged.
    // Text that does not fit an Int maps to Int.MAX_VALUE, or to Int.MIN_VALUE when it starts with
    // "-", e.g. "99999999999" becomes Int.MAX_VALUE. debounce emits off the main thread, so
    // observeOn is needed before handNum touches views.
    RxTextView.textChanges(mViewBinding?.includeVariantSelect?.etProductQty!!).skipInitialValue().debounce(200,TimeUnit.MILLISECONDS)
        .filter {
          !TextUtils.isEmpty(it)
        }.map {
          it.toString().toIntOrNull() ?: if (it.startsWith("-")) Int.MIN_VALUE else Int.MAX_VALUE
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
          handNum(it)
        }

    mViewBinding?.includeVariantSelect?.ibAdd?.setOnClickListener {
      addNum()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    mViewBinding?.includeVariantSelect?.ibDes?.setOnClickListener {
      desNum()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    return mViewBinding?.root

  }
  /**
   * setText fires the text-change stream, so the new value reaches handNum 200 ms later and is
   * clamped there.
   */
  private fun desNum(){
      mViewBinding?.includeVariantSelect?.etProductQty?.setText((--num).toString())
  }

  private fun addNum(){
      mViewBinding?.includeVariantSelect?.etProductQty?.setText((++num).toString())
  }

  /**
   * Applies its checks in order: no variant, ignore; null amount, reset to 1; negative amount,
   * clear the field with num 0; then stock limits; then the 10000 cap. Example with a variant
   * inventory of 5 and 8 typed: num becomes 8, the field is rewritten to "5" with "Only 5 left"
   * shown, and the rewrite comes back through the stream as handNum(5). That call keeps the label
   * because 5 >= 5.
   */
  private fun handNum(amount:Int?){
      if(currentVariant == null){

          return
      }

      if(amount == null){
          num = 1
          mViewBinding?.includeVariantSelect?.etProductQty?.setText("1")
          mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(1)
          return
      }
      if(amount < 0){
          num = 0
          mViewBinding?.includeVariantSelect?.etProductQty?.setText("")
          return
      }
      num = amount
    // With domestic delivery enabled, its inventory is the limit instead of the variant's, and the
    // method returns after this block.
    if(currentVariant?.domesticDelivery?.enabled!!){
        if(num >= this.currentVariant?.domesticDelivery?.inventory!!){
            if(num > this.currentVariant!!.domesticDelivery!!.inventory){
                mViewBinding?.includeVariantSelect?.etProductQty?.setText(this.currentVariant!!.domesticDelivery!!.inventory.toString())
                mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(mViewBinding?.includeVariantSelect?.etProductQty?.text?.length!!)
            }
            mViewBinding?.includeVariantSelect?.tvNumLeft?.text = "Only "+this.currentVariant!!.domesticDelivery!!.inventory+" left"
            mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.VISIBLE

        }else{
            mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.GONE
        }
        return
    }
      // Only products that are not auto inventory are limited by the variant's own inventory;
      // auto-inventory products fall through to the cap.
      if(!viewModule?.productEntity?.isAutoInventory!!){
          if(num >= currentVariant!!.inventory){
              if(num > currentVariant!!.inventory){
                  mViewBinding?.includeVariantSelect?.etProductQty?.setText(this.currentVariant!!.inventory.toString())
                  mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(mViewBinding?.includeVariantSelect!!.etProductQty.text.length)
              }
              mViewBinding?.includeVariantSelect?.tvNumLeft?.text = "Only "+this.currentVariant!!.inventory +" left"
              mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.VISIBLE
              return
          }
      }
      mViewBinding?.includeVariantSelect?.tvNumLeft?.visibility = View.GONE
      // setSelection(5) puts the cursor after the five digits of "10000".
      if (num>10000){
          num = 10000
          mViewBinding?.includeVariantSelect?.etProductQty?.setText("10000")
          mViewBinding?.includeVariantSelect?.etProductQty?.setSelection(5)
      }
  }

  /**
   * Reads the field text rather than num, so the listener receives exactly what is shown. Empty or
   * below 1 shows a toast and keeps the sheet open. Otherwise the listener is called and the sheet
   * is dismissed.
   */
  private fun preEditVariant(){
      val amount = mViewBinding?.includeVariantSelect?.etProductQty?.text?.toString()
      if (TextUtils.isEmpty(amount)){
          UIUitls.showToast(getString(R.string.qty_is_inviable))
          return
      }
      val iAmount = amount!!.toInt()
      if (iAmount < 1){
          UIUitls.showToast(getString(R.string.qty_is_inviable))
          return
      }
      onSelectVariantListener?.onSelectVariant(currentVariant, iAmount)
      dismissAllowingStateLoss()
  }

  private fun initData(){
    // The !! and the cast fail unless the fragment was built with a "product" argument, as
    // forProduct does.
    val product = arguments!!["product"]  as ProductEntity
    viewModule = ProductListViewModule(product,context)
    mViewBinding?.product = viewModule
    displayedVariant()
  }

  private fun displayedVariant(){
    allVariantColorImage = viewModule?.productEntity?.allVariantColorImage()
    allVariantSize = viewModule?.productEntity?.allVariantSize()

    // Clears the colour row so tiles are not duplicated when it is rebuilt.
    mViewBinding?.includeVariantSelect?.flexColor?.removeAllViews()
    if(allVariantColorImage != null){
      val height = context?.resources?.getDimension(R.dimen.x110)?.toInt()
      val width = resources.getDimension(R.dimen.x82).toInt()
      // A single LayoutParams instance is shared by every colour tile.
      val layoutParam = FlexboxLayout.LayoutParams(width, height!!)
      var i=0
      for (colorImage in allVariantColorImage!!) {
        val imageView = createFlexColorImageView(i)
        imageView.layoutParams = layoutParam
        GlideApp.with(this).load(UrlMapper.getSmallImage(colorImage.image)).into(imageView)
        // Default search: while no colour is set, tile i tries each size j in order and keeps the
        // first non-null variant. The break ends the size loop, and later tiles skip the search.
        // Example: colours [Red, Blue] and sizes [S, M]. If Red/S is null and Red/M exists, the
        // default is Red, M with indices 0 and 1, and Blue is not searched. currentVariant is
        // overwritten on each try, so it ends null if nothing matches.
        if(TextUtils.isEmpty(currentSelectedColor)){
          if(allVariantSize != null){
            for(j in allVariantSize!!.indices){
              defaultVariant = viewModule?.productEntity?.selectedVariant(allVariantColorImage!![i].color, allVariantSize!![j])
              this.currentVariant = defaultVariant
              if (defaultVariant != null){
                currentSelectedColor = allVariantColorImage!![i].color
                currentSelectedSize = allVariantSize!![j]
                defaultColorIndex = i
                defaultSizeIndex = j
                break
              }
            }
          }else{
            defaultVariant = viewModule?.productEntity?.selectedVariant(allVariantColorImage!![i].color, null)
            this.currentVariant = defaultVariant
            if (defaultVariant != null){
              currentSelectedColor = allVariantColorImage!![i].color
              defaultColorIndex = i
            }
          }
        }
        mViewBinding?.includeVariantSelect?.flexColor?.addView(imageView)
        i++
      }
    }

    val flexSize = mViewBinding?.includeVariantSelect?.flexSize
    val childCount = flexSize?.childCount
    // Size labels are built only while flexSize holds at most its one non-size child. Each label
    // is inserted at index j ahead of that child, matching the loops that stop at childCount - 2.
    if(allVariantSize != null ){
      if(childCount!! <= 1){
        val itemHeight = resources.getDimension(R.dimen.x60).toInt()
        val layoutParam = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, itemHeight)
        val sizeChart = viewModule?.productEntity?.sizeChart
        // The size chart link appears only when the product has a chart. INVISIBLE keeps its
        // layout space.
        if(!TextUtils.isEmpty(sizeChart)){
          mViewBinding?.includeVariantSelect?.tvSizeChart?.visibility = View.VISIBLE
          mViewBinding?.includeVariantSelect?.tvSizeChart?.setOnClickListener {v->
            startActivity(WebActivity.navigator(v.context, viewModule?.productEntity!!.sizeChart, "Size & Colors"))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
          }
        } else{
          mViewBinding?.includeVariantSelect?.tvSizeChart?.visibility = View.INVISIBLE
        }

        for(j in allVariantSize!!.indices){
          val sizeTv =  createFlexSizeView(j)
          sizeTv.layoutParams = layoutParam
          sizeTv.text = allVariantSize!![j]
          sizeTv.setOnClickListener(FlexSizeClickListener(j))
          // Runs only if the colour search set no size, for example when there are no colours;
          // null is then passed as the colour. It keeps the first size j with a match.
          if(TextUtils.isEmpty(currentSelectedSize)){
            if(allVariantColorImage != null){
              for(k in allVariantColorImage!!.indices){
                defaultVariant = viewModule?.productEntity?.selectedVariant(allVariantColorImage!![k].color, allVariantSize!![j])
                this.currentVariant = defaultVariant
                if (defaultVariant != null){
                  currentSelectedColor = allVariantColorImage!![k].color
                  currentSelectedSize = allVariantSize!![j]
                  defaultColorIndex = k
                  defaultSizeIndex = j
                  break
                }
              }
            }else{
              defaultVariant = viewModule?.productEntity?.selectedVariant(null, allVariantSize!![j])
              this.currentVariant = defaultVariant
              if (defaultVariant != null){
                currentSelectedSize = allVariantSize!![j]
                defaultSizeIndex = j
              }
            }
          }
          mViewBinding?.includeVariantSelect?.flexSize?.addView(sizeTv,j)

        }
      }
    }
    // Highlights the default tiles, refreshes button and price from currentVariant, and shows the
    // description of defaultVariant.
    selectDefaultColorAndSize()
    changeImageAndPrice()
    changeVariantSizeDescription(defaultVariant)
  }

  /**
   * The index given to the listener equals the tile's position in flexColor and in
   * allVariantColorImage.
   */
  private fun createFlexColorImageView(index: Int): ImageView {
    val colorImageView = ImageView(context)
    colorImageView.setPadding(3, 3, 3, 3)
    colorImageView.scaleType = ImageView.ScaleType.FIT_XY
    colorImageView.setOnClickListener(FlexColorImageClickListener(index))
    return colorImageView
  }

  /**
   * The dimension is applied in pixels, and the horizontal padding is three times it, e.g. a 10 px
   * text gets 30 px on each side.
   */
  private fun createFlexSizeView(i: Int): TextView {
    val sizeTextView = TextView(context)
    sizeTextView.setBackgroundResource(R.drawable.bg_rectangle_gray_bound)
    val sizeTextSize = resources.getDimension(R.dimen.x10).toInt()
    sizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextSize.toFloat())
    sizeTextView.setTextColor(resources.getColor(R.color.color_999999))
    sizeTextView.gravity = Gravity.CENTER
    sizeTextView.setPadding(sizeTextSize * 3, 0, sizeTextSize * 3, 0)
    sizeTextView.setOnClickListener(FlexSizeClickListener(i))
    return sizeTextView
  }

  /**
   * No variant disables the button and labels it sold out. Otherwise the button is enabled, and
   * the variant's image, prices and discount are shown.
   */
  private fun changeImageAndPrice() {
    if(currentVariant == null){
      mViewBinding?.btBuy?.isEnabled = false
      mViewBinding?.btBuy?.text = getString(  R.string.sold_out)
      mViewBinding?.btBuy?.setTextColor(resources.getColor(R.color.black))
      return

    }
    mViewBinding?.btBuy?.isEnabled = true
    mViewBinding?.btBuy?.text = getString(R.string.buy)
    mViewBinding?.btBuy?.setTextColor(resources.getColor(R.color.white))
    GlideApp.with(this).load(UrlMapper.getMediumBitmapUrl(currentVariant!!.image)).into(mViewBinding?.ivProduct!!)
    mViewBinding?.tvMaxPrice?.text = currentVariant!!.maxPrice().toString()
    mViewBinding?.tvMinPrice?.text = currentVariant!!.minPrice().toString()
    mViewBinding?.tvOff?.text = currentVariant!!.discount
  }

  /**
   * A null variant leaves the previous description in place; an empty description hides the view.
   */
  private fun changeVariantSizeDescription(variant: VariantEntity?) {
    if(variant == null) return
    if(!TextUtils.isEmpty(variant.description)){
      mViewBinding?.includeVariantSelect?.tvSizeDec?.text = variant.description
      mViewBinding?.includeVariantSelect?.tvSizeDec?.visibility = View.VISIBLE
    }else{
      mViewBinding?.includeVariantSelect?.tvSizeDec?.visibility = View.GONE
    }
  }

  /**
   * Written by the default search in displayedVariant before selectDefaultColorAndSize reads them.
   */
  private var defaultColorIndex = 0
  private var defaultSizeIndex = 0

  /**
   * On click, highlights the chosen tile and resolves the variant with the current size. It also
   * resets the quantity to 1, which goes through the text-change stream into handNum.
   */
  private inner class FlexColorImageClickListener internal constructor(private var index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
      // The colour row holds only tiles, so every child is visited.
      for (i in 0..mViewBinding?.includeVariantSelect?.flexColor?.childCount!! - 1) {
        val imageView = mViewBinding?.includeVariantSelect?.flexColor?.getChildAt(i) as ImageView?
        if (index == i) {
          imageView!!.setBackgroundResource(R.color.colorAccent)
          val productVariantImage = allVariantColorImage?.get(index)
          if(!TextUtils.isEmpty(productVariantImage?.color)){
            mViewBinding?.includeVariantSelect?.tvColorDec?.text = getString(R.string.you_select, productVariantImage?.color)
            currentSelectedColor = productVariantImage!!.color
            currentVariant = viewModule?.productEntity?.selectedVariant(currentSelectedColor, currentSelectedSize)
            num = 1
            changeImageAndPrice()
            mViewBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())
          }
        } else {
          imageView!!.setBackgroundResource(R.color.white)
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
  }

  /**
   * Only restyles the default colour tile and size label and sets the colour label; it does no
   * variant lookup.
   */
  private fun selectDefaultColorAndSize(){
    if(defaultColorIndex != -1){
      for (i in 0..mViewBinding?.includeVariantSelect?.flexColor?.childCount!! - 1) {
        val imageView = mViewBinding?.includeVariantSelect?.flexColor?.getChildAt(i) as ImageView?
        if (defaultColorIndex == i) {
          imageView!!.setBackgroundResource(R.color.colorAccent)
          val productVariantImage = allVariantColorImage?.get(defaultColorIndex)
          if(!TextUtils.isEmpty(productVariantImage?.color)){
            mViewBinding?.includeVariantSelect?.tvColorDec?.text = getString(R.string.you_select, productVariantImage?.color)
          }
        } else {
          imageView!!.setBackgroundResource(R.color.white)
        }
      }
    }
    if(defaultSizeIndex != -1){
      // the size views are inserted before the last child of flexSize, which is not a size view
      for (i in 0..mViewBinding?.includeVariantSelect?.flexSize?.childCount!! -2 ) {
        val textView = mViewBinding?.includeVariantSelect?.flexSize?.getChildAt(i) as TextView?
        if (defaultSizeIndex == i) {
          textView!!.setBackgroundResource(R.drawable.bg_rectangle_333)
          textView.setTextColor(resources.getColor(R.color.white))
        } else {
          textView!!.setBackgroundResource(R.drawable.bg_rectangle_gray_bound)
          textView.setTextColor(resources.getColor(R.color.color_999999))
        }
      }
    }
  }


  /**
   * Takes the clicked label's trimmed text as the size, so the label text must equal an entry of
   * allVariantSize for selectedVariant to match. It then resets the quantity and refreshes the
   * price and description.
   */
  private inner class FlexSizeClickListener internal constructor(private var index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
      for (i in 0..mViewBinding?.includeVariantSelect?.flexSize?.childCount!! -2 ) {
        val textView = mViewBinding?.includeVariantSelect?.flexSize?.getChildAt(i) as TextView?
        if (i  == index) {
          textView!!.setBackgroundResource(R.drawable.bg_rectangle_333)
          textView.setTextColor(resources.getColor(R.color.white))

          // Trimming with it <= ' ' strips spaces and control characters at both ends.
          currentSelectedSize = textView.text.toString().trim { it <= ' ' }
          currentVariant = viewModule?.productEntity?.selectedVariant(currentSelectedColor, currentSelectedSize)
          num = 1
          mViewBinding?.includeVariantSelect?.etProductQty?.setText(num.toString())

          changeImageAndPrice()
          changeVariantSizeDescription(currentVariant)
        } else {
          textView!!.setBackgroundResource(R.drawable.bg_rectangle_gray_bound)
          textView.setTextColor(resources.getColor(R.color.color_999999))
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
  }

  /**
   * Commits allowing state loss, so showing after state is saved does not throw; on any exception
   * it falls back to the default show.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    try {
      val ft = manager.beginTransaction()
      ft?.add(this, tag)
      ft?.commitAllowingStateLoss()
    } catch (e: Exception) {
      super.show(manager, tag)
    }
  }


  /**
   * Each lifecycle override calls super first, then forwards the event to the analytics fragment
   * tracker.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }
}
