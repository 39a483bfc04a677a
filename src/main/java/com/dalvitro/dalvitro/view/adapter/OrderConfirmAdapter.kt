/*
 * Shows an order-confirmation screen as a RecyclerView list. Position 0 is a header built from
 * orderConfirmEntity, the middle rows are products from data, and the last position is a loading
 * footer. Before any binding, the host must set data, orderConfirmEntity and buttonClickListener.
 * Most clicks are passed on to that listener. The header itself handles a few actions: it opens
 * payment URLs in Custom Tabs, opens CreditAndCouponActivity, copies the digitable line, and edits
 * the phone number through a dialog that sends updateOrderAddresschange and reports the result
 * with addressCallBack toasts. The context is only captured in onCreateViewHolder, so helpers that
 * use context!! can only run after a view holder exists.
 */
package com.dalvitro.dalvitro.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductViewBinding
import com.dalvitro.dalvitro.databinding.ViewOrderConfirmHeadBinding
import com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.modules.OrderConfirmNo
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.CliboardServerUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CreditAndCouponActivity
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.OrderConfirmEntity
import com.garrivan.domain.entity.PaymentWrapper
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

/**
 * The four addCartResource strings are only passed through, unchanged, to onBuy when a product's
 * buy button is tapped. transactionId and mLifecycleOwner are used only by the phone-number update
 * requests, and email is used for the header email row and the change-email callback.
 */
class OrderConfirmAdapter(
    var email: String?,
    var payPalShippingAddress: ShippingAddressEntity?,
    var transactionId: String?,
    var mLifecycleOwner: LifecycleOwner,
    var addCartResourceShenceTitle: String?,
    var addCartResourceShencePosition: String?,
    var addCartResourceShenceType: String?,
    var addCartResourceShenceContent: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The three view-type constants must stay distinct, because getItemViewType maps positions to
     * them and onBindViewHolder switches on them again.
     */
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_HEAD = 0
    /**
     * Set from the parent view each time onCreateViewHolder runs; stays null until the first view
     * holder is created.
     */
    private var context: Context? = null
    private var VIEW_TYPE_REFRESH_FOOTER = 2
    /**
     * Keeps only the most recently created footer holder, and setFooterStatus acts on that one.
     */
    private var footerViewHolder: FooterViewHolder? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Assigning only stores the value and refreshes nothing. The header reads it again on its next
     * bind, and bind returns early while it is null.
     */
    var orderConfirmEntity : OrderConfirmEntity? = null
        set(value) {
            field = value

        }

    /**
     * Item count and view types are derived from this list's size. Product at list index i is
     * shown at adapter position i + 1.
     */
    var data:ArrayList<ProductEntity> = ArrayList<ProductEntity>()


    /**
     * Stores the flag, pushes it into the header's view module if the header has been bound, then
     * rebinds position 0 so the new-user layout, reset-password button and email row are
     * recomputed.
     */
    fun setNewUser(newUser: Boolean) {
        isNewUser = newUser
        orderConfirmViewModule?.let { it.setNewUser(newUser) }
        notifyItemChanged(0)
    }

    /**
     * Created anew on each header bind and kept here so setNewUser can reach the bound instance.
     * Stays null before the first header bind.
     */
    private var orderConfirmViewModule : OrderConfirmViewModule?=null

    /**
     * Decides whether the header shows the registration/coupon block instead of the normal head,
     * and whether editing the email is allowed.
     */
    private var isNewUser : Boolean = false

    /**
     * Read only while binding the header, so a change takes effect on the next header bind.
     */
    private var isNewUserRegister : Boolean = false

    /**
     * Does not trigger a rebind; the coupon-versus-register choice inside the new-user block uses
     * the value at the next header bind.
     */
    fun setNewUserRegister(boolean: Boolean) {
        isNewUserRegister = boolean
    }


    /**
     * In a StaggeredGridLayoutManager, the header and footer are made full-span so they cross all
     * columns. For example, with 2 columns the header takes a whole row and products fill the
     * columns under it. With other layout managers the layout params are of another type and
     * nothing changes.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder without layout params has nothing to adjust, so the method stops here.
        val lp = holder.itemView.layoutParams ?: return
        val type = holder.itemViewType
        val isHead = type == VIEW_TYPE_HEAD
        val isFooter = type == VIEW_TYPE_REFRESH_FOOTER
        if ((isHead || isFooter) && lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Captures the parent's context into the adapter field as a side effect. Later binds,
        // clicks and dialogs depend on it.
        val inflater = LayoutInflater.from(parent.context.apply { context = this })
        when (viewType) {
            VIEW_TYPE_HEAD -> {
                val binding = ViewOrderConfirmHeadBinding.inflate(inflater, parent, false)
                return HeadViewHolder(binding)
            }
            VIEW_TYPE_REFRESH_FOOTER -> {
                val view =
                    inflater.inflate(R.layout.view_load_footer, parent, false)
                // Remembering the holder lets setFooterStatus change its views without a rebind.
                val holder = FooterViewHolder(view)
                footerViewHolder = holder
                return holder
            }
            else -> {
                // Any view type other than head or footer inflates a product cell.
                val binding = ItemProductViewBinding.inflate(inflater, parent, false)
                return ItemProductViewHolder(binding)
            }
        }

    }

    /**
     * Derives the type from the position rather than from the holder. Product rows subtract 1 for
     * the header: with 3 products, positions 1..3 bind data[0]..data[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            VIEW_TYPE_HEAD -> {
                (holder as HeadViewHolder).bind()
            }
            // The footer binds nothing; its contents are changed only through setFooterStatus.
            VIEW_TYPE_REFRESH_FOOTER -> {

            }
            else -> {
                (holder as ItemProductViewHolder).bind(data[position - 1], position - 1)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }


    /**
     * @param status 0是正在加载  1 是已经没有更多数据 2隐藏底部布局
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        // If no footer holder has been created yet, the safe calls make every branch do nothing,
        // and the status is not remembered for a footer created later. A value other than 0, 1 or
        // 2 changes nothing.
        when (status) {
            0 -> {
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }
    }

    /**
     * Adds two slots, for the header and the footer, to the product count. For example, 3 products
     * give 5 positions, and an empty list still gives 2, the header and the footer.
     */
    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size+2
    }

    /**
     * Position 0 is the header and position data.size + 1 is the footer. With 3 products, position
     * 4 is the footer and positions 1..3 are products.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> VIEW_TYPE_HEAD
        data.size+1 -> VIEW_TYPE_REFRESH_FOOTER
        else -> VIEW_TYPE_ITEM
    }


    /**
     * Binds one product cell. It uses the adapter's context and listener, so it only works as an
     * inner class.
     */
    private inner class ItemProductViewHolder(var binding: ItemProductViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductEntity, i: Int) {
            // A new ProductListViewModule is built on every bind, and the image size below comes
            // from it.
            var vm = ProductListViewModule(product, context);
            binding.product = vm
            // The cast requires ivProduct's layout params to be FrameLayout.LayoutParams; other
            // params throw a ClassCastException here.
            var layoutParmas = (binding.ivProduct.layoutParams) as (FrameLayout.LayoutParams)

            layoutParmas.width = vm.itemWidth
            layoutParmas.height = vm.itemHeight
            binding.ivProduct.layoutParams = layoutParmas
            // Tapping the image opens the product page with the same view module, so that the main
            // images can be passed along.
            binding.ivProduct.setOnClickListener {
                enterProductDetail(product, vm)
            }
            // The buy tap first calls the listener with the product and the tracking strings, then
            // records a productBuy event for the product id. The event is recorded even when no
            // listener is set.
            binding.ivBuy.setOnClickListener {
                buttonClickListener?.onBuy(product,addCartResourceShenceTitle,addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent)
                AmazonEventNameUtils.productBuy(product.id)
            }

            // Applies the product binding right away, so a recycled cell never shows the previous
            // product's values.
            binding.executePendingBindings()
        }
    }

    /**
     * Uses context!!, so this runs only after a view holder has set context. The source string
     * "order_confirm" is handed to ProductActivity.navigator together with the product's main
     * images.
     */
    private fun enterProductDetail(product: ProductEntity, viewModule: ProductListViewModule) {

        var intent = ProductActivity.navigator(
            context!!,
            product.id,
            viewModule.productMainImages,
            "order_confirm"
        )
        context?.let {
            it.startActivity(intent)
        }
    }

    /**
     * Only hands the order to the listener; no reset is done here.
     */
    private fun resetPassword(orderConfirmEntity: OrderConfirmEntity?) {
        buttonClickListener?.resetPassword(orderConfirmEntity)
    }

    /**
     * For new users, tapping the email row does nothing.
     */
    private fun editEmail() {
        if (isNewUser) {
            return
        }
        showChangeEmailDialog()

    }

    /**
     * Shows no dialog itself; the listener receives the current email and decides what to show.
     */
    private fun showChangeEmailDialog() {
        buttonClickListener?.changeEmailDialogListener(email)

    }

    /**
     * Builds the whole confirmation header from orderConfirmEntity, isNewUser, isNewUserRegister,
     * email and payPalShippingAddress. It then picks one of three payment layouts by testing
     * payMethod against the PaymentWrapper lists.
     */
    private inner class HeadViewHolder(var binding: ViewOrderConfirmHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind() {
            // With no order, the holder keeps whatever it showed before.
            if (orderConfirmEntity == null) return

            // Becomes true when at least one order item has a non-empty shippedCountryCode. For
            // example, items with codes "" and "US" give true. The value is later passed to
            // updateAddress.
            var ishasDomestic: Boolean = false
            for (item in orderConfirmEntity!!.orderItems) {
                if (TextUtils.isEmpty(item.shippedCountryCode) == false) {
                    ishasDomestic = true
                    break
                }
            }
            // The header view module is rebuilt from the current order, email and
            // payPalShippingAddress and stored in the adapter field so setNewUser can update it.
            orderConfirmViewModule = OrderConfirmViewModule(orderConfirmEntity, email, payPalShippingAddress)
            binding.orderConfirm = orderConfirmViewModule


            // The payment icon loads only when a context and payMethodInfo both exist; otherwise
            // the image view keeps its previous content.
            if (context != null && orderConfirmEntity != null && orderConfirmEntity!!.payMethodInfo != null) {
                GlideUtils.loadImageView(
                    context,
                    isEmptyNoBlank(orderConfirmEntity!!.payMethodInfo!!.icon),
                    binding.ivIconImage
                )
            }

            // The list starts with an OrderConfirmNo made from the order id and the first item's
            // shippedCountry, followed by every order item. Two items therefore give three
            // entries. get(0) requires at least one order item.
            var orderDisList = ArrayList<Any>()

            orderDisList.add(OrderConfirmNo(orderConfirmEntity!!.id,orderConfirmEntity!!.orderItems.get(0).shippedCountry));

            orderDisList.addAll(orderConfirmEntity!!.orderItems)

            // New users get the coupon/registration block instead of the normal head section.
            if (isNewUser) {
                binding.linearHead.visibility = View.GONE

                binding.includeCoupon.root.visibility = View.VISIBLE

                binding.includeCoupon.tvRegister.text = isEmptyNoBlank(orderConfirmEntity!!.warnMsg)
                // The warning line is hidden when warnMsg is empty and shown otherwise.
                if (TextUtils.isEmpty(orderConfirmEntity!!.warnMsg)) {
                    binding.includeCoupon.tvRegister.visibility = View.GONE
                } else {
                    binding.includeCoupon.tvRegister.visibility = View.VISIBLE
                }

                // After registration, the block shows the confirmation text, the welcome string
                // built with the app name, and the coupon's name and validity time when present.
                // The register form is hidden.
                if (isNewUserRegister) {
                    binding.includeCoupon.tvMessage.text =
                        context!!.getString(R.string.you_order_comfired)
                    binding.includeCoupon.tvThank.text = String.format(
                        context!!.getString(R.string.welcome),
                        context!!.getString(R.string.app_name)
                    )
                    binding.includeCoupon.linearCoupon.visibility = View.VISIBLE
                    binding.includeCoupon.linearRegister.visibility = View.GONE
                    if (orderConfirmEntity!!.coupon != null && !TextUtils.isEmpty(orderConfirmEntity!!.coupon.couponName)) {
                        binding.includeCoupon.tvOff.text = orderConfirmEntity!!.coupon.couponName
                    }
                    if (orderConfirmEntity!!.coupon != null && !TextUtils.isEmpty(orderConfirmEntity!!.coupon.formatValidityTime)) {
                        binding.includeCoupon.tvTime.text =
                            orderConfirmEntity!!.coupon.formatValidityTime
                    }


                } else {

                    // Before registration, the thank-you line uses the session message stored
                    // under "M1073" when it exists and is non-empty. Otherwise the line keeps its
                    // previous text.
                    var message = BaseApplication.getMessSession().allMessages.get("M1073");
                    if (message != null) {
                        if (!TextUtils.isEmpty(message.message)) {
                            binding.includeCoupon.tvThank.text = message.message
                        }
                    }
                    binding.includeCoupon.linearCoupon.visibility = View.GONE
                    binding.includeCoupon.linearRegister.visibility = View.VISIBLE
                    binding.includeCoupon.tvMessage.text =
                        Html.fromHtml(orderConfirmEntity!!.message)
                }

                // Opens CreditAndCouponActivity with argument 0. Uses context!!, which is set by
                // then because a holder exists.
                binding.includeCoupon.tvCheck.setOnClickListener {
                    var intent =
                        CreditAndCouponActivity.navigator(context!!, 0)
                    context!!.startActivity(intent)
                }

                // Pre-fills the registration email with the shipping email.
                binding.includeCoupon.editEmail.setText(orderConfirmEntity!!.shippingDetail.email)
                // Only an empty password is rejected with a toast. Any other text goes straight to
                // onRegister with the order.
                binding.includeCoupon.tvSave.setOnClickListener {
                    if (TextUtils.isEmpty(binding.includeCoupon.editPassword.text.toString())) {
                        UIUitls.showToast(R.string.invalid_user_password)
                    } else {
                        buttonClickListener?.onRegister(
                            binding.includeCoupon.editPassword.text.toString(),
                            orderConfirmEntity
                        )
                    }
                }


            } else {
                binding.linearHead.visibility = View.VISIBLE
                binding.includeCoupon.root.visibility = View.GONE
            }

            // executePendingBindings runs the binding expressions now. The direct visibility and
            // text changes that follow are therefore applied after the bound values.
            binding.orderDisList = orderDisList

            binding.executePendingBindings()

            // Prefers payPalShippingAddress over the order's shippingDetail. The update button and
            // the phone dialog in the first payment layout both capture this address.
            var lastAddress = orderConfirmEntity!!.shippingDetail
            if (payPalShippingAddress != null) {
                lastAddress = payPalShippingAddress!!
            }

            // The update-address button is shown only while the session reports a login.
            if (!BaseApplication.getMessSession().hasLogin()) {
                binding.btUpdate.visibility = View.GONE
            } else {
                binding.btUpdate.visibility = View.VISIBLE
            }

            // New users see the reset-password button and no email row; other users see the
            // opposite. The payment layouts below may hide the email row again.
            if (isNewUser) {
                binding.btResetPassword.visibility = View.VISIBLE

                binding.llEmail.visibility = View.GONE
            } else {
                binding.btResetPassword.visibility = View.GONE

                binding.llEmail.visibility = View.VISIBLE
            }

            // Shows the adapter's email when it is non-empty, and falls back to the view module's
            // email otherwise.
            binding.tvEmail.text =
                if (!TextUtils.isEmpty(email)) email else orderConfirmViewModule?.email
            binding.llEmail.setOnClickListener {
                editEmail()
            }

            binding.btResetPassword.setOnClickListener {
                resetPassword(orderConfirmEntity)

            }

            binding.btUpdate.setOnClickListener {
                buttonClickListener?.updateAddress(
                    lastAddress,
                    ishasDomestic
                )
            }
            binding.btCheckOrders.setOnClickListener {
                buttonClickListener?.checkOrders(isNewUser)
            }

            binding.btContinue.setOnClickListener {
                buttonClickListener?.continueShop()
            }

            // The payment text is built up in steps: payMethodName, then ":" and accountNo when
            // accountNo is non-empty, then a zip line when zipCode is non-null. For example,
            // "Card", "1234" and "10001" give "Card:1234\nZip/Postal Code:10001".
            binding.tvPayMethod.setText("card")
            var payMethondStr = ""
            if (orderConfirmEntity!!.payMethodName != null) {
                payMethondStr = orderConfirmEntity!!.payMethodName
            }
            if (orderConfirmEntity!!.payMethodName != null && !TextUtils.isEmpty(orderConfirmEntity!!.accountNo)) {
                payMethondStr =
                    orderConfirmEntity!!.payMethodName + ":" + orderConfirmEntity!!.accountNo
            }
            if (orderConfirmEntity!!.shippingDetail.zipCode != null) {
                payMethondStr =
                    payMethondStr + "\nZip/Postal Code:" + orderConfirmEntity!!.shippingDetail.zipCode
            }

            // The "card" text set above is replaced here, with an empty string if payMethodName is
            // null and there is no zip code.
            binding.tvPayMethod.setText("" + payMethondStr)

            // For pay methods 19, 20 and 21 the composed text stays. For any other method with a
            // non-null paymentTypeId, that id plus the same zip line replaces it.
            if (orderConfirmEntity!!.payMethod == 19 || (orderConfirmEntity!!.payMethod == 20 || orderConfirmEntity!!.payMethod == 21)) {

            } else {
                if (orderConfirmEntity!!.paymentTypeId != null) {
                    var paymentTypeId = orderConfirmEntity!!.paymentTypeId
                    if (orderConfirmEntity!!.shippingDetail.zipCode != null) {
                        paymentTypeId =
                            paymentTypeId + "\nZip/Postal Code:" + orderConfirmEntity!!.shippingDetail.zipCode
                    }
                    binding.tvPayMethod.setText(paymentTypeId)
                }
            }

            // payMethod is compared as a string, for example 7 becomes "7". Each PaymentWrapper
            // list must therefore hold string codes.
            var availableboletoSpainList =
                PaymentWrapper.availableboletoSpainList()
            // First payment layout: the boleto section, email rows, the order arrow and the M1073
            // text are hidden, while the pay-URL button and the editable phone row are shown.
            if (availableboletoSpainList.contains("" + orderConfirmEntity!!.payMethod)) {
                binding.reLayboleto.visibility = View.GONE
                binding.tvEmail.visibility = View.GONE
                binding.imgEmail.visibility = View.GONE
                binding.llEmail.visibility = View.GONE
                binding.imgToOrder.visibility = View.GONE
                binding.tvM1073.visibility = View.GONE
                binding.btMercadopagoPayURL.visibility = View.VISIBLE
                var mercadopagoPayURLEntity =
                    BaseApplication.getMessSession().allMessages.get("M1187")
                if (mercadopagoPayURLEntity != null) {
                    binding.tvMeassge.setText(Html.fromHtml(mercadopagoPayURLEntity.message))
                }
                binding.llPhonemexico.visibility = View.VISIBLE
                // A tap opens a phone-number dialog pre-filled from lastAddress with the cursor at
                // the end. Confirming a non-empty number sends an order address update.
                binding.llPhonemexico.setOnClickListener {
                    var editText = EditText(context!!)
                    editText.setText(lastAddress.phoneNumber)
                    editText.setSelection(editText.getText().length)
                    editText.inputType = InputType.TYPE_CLASS_PHONE
                    var padding = context!!.resources.getDimension(R.dimen.x30).toInt()

                    AlertDialog.Builder(context!!).setTitle(R.string.new_phone_number)
                        .setView(editText, padding, 0, padding, 0)
                        .setNegativeButton(R.string.cancel, null).setPositiveButton(
                            R.string.confirm
                        ) { dialog, which ->
                            var phoneNumber = editText.text.toString()
                            // Only an exactly empty string is rejected, so a number of only spaces
                            // is accepted and sent.
                            if (!phoneNumber.equals("")) {
                                dialog.dismiss()
                                binding.tvPhonemexico.setText(phoneNumber)
                                var firstName = ""
                                var lastName = ""
                                // First and last names are derived only when the address has no
                                // firstName but has a name. Otherwise both stay "" in the request.
                                // For example, a name of " Ann " trims to "Ann", which has no
                                // space, so firstName becomes "Ann" and lastName stays "".
                                if (TextUtils.isEmpty(lastAddress.firstName) && !TextUtils.isEmpty(
                                        lastAddress.name
                                    )
                                ) {
                                    var name = lastAddress.name.trim()
                                    firstName = name
                                    if (name.indexOf(" ") != -1) {
                                        // For a name containing a space, getSplitString's result
                                        // decides the names. Only its first two entries are used,
                                        // and a null result blanks both names.
                                        var strings = UIUitls.getSplitString(name)
                                        if (strings == null) {
                                            firstName = ""
                                            lastName = ""
                                        } else if (strings.size > 1) {
                                            firstName = strings[0]
                                            lastName = strings[1]
                                        } else {
                                            firstName = strings[0]
                                            lastName = ""
                                        }
                                    }
                                }
                                // When the country value is "BR", streetAddress2 (through
                                // isEmptyNoBlank) goes in the eleventh argument and unit in the
                                // seventeenth. In the other branch, unit takes the eleventh place
                                // and the seventeenth is null. country.value is dereferenced
                                // without a null check here because the condition has already
                                // checked country.
                                if (lastAddress.country != null && isBr(lastAddress.country.value)) {
                                    ApiConnection.getInstance().createApi(AppApi::class.java)
                                        .updateOrderAddresschange(
                                            transactionId,
                                            lastAddress.name,
                                            firstName,
                                            lastName,
                                            lastAddress.streetAddress1,
                                            lastAddress.country.value,
                                            lastAddress.state.value,
                                            lastAddress.zipCode,
                                            phoneNumber,
                                            lastAddress.city,
                                            isEmptyNoBlank(lastAddress.streetAddress2),
                                            lastAddress.id,
                                            lastAddress.isDefaultAddress,
                                            lastAddress.cpf,
                                            lastAddress.phoneArea,
                                            false,
                                            lastAddress.unit,
                                            null
                                        )
                                        .subscribeOn(Schedulers.io())
                                        .`as`(RxLife.asOnMain<BaseResponse<Any>>(mLifecycleOwner))
                                        .subscribe(addressCallBack())
                                } else {
                                    ApiConnection.getInstance().createApi(AppApi::class.java)
                                        .updateOrderAddresschange(
                                            transactionId,
                                            lastAddress.name,
                                            firstName,
                                            lastName,
                                            lastAddress.streetAddress1,
                                            lastAddress.country?.value,
                                            lastAddress.state.value,
                                            lastAddress.zipCode,
                                            phoneNumber,
                                            lastAddress.city,
                                            lastAddress.unit,
                                            lastAddress.id,
                                            lastAddress.isDefaultAddress,
                                            lastAddress.cpf,
                                            lastAddress.phoneArea,
                                            false,
                                            null,
                                            null
                                        )
                                        .subscribeOn(Schedulers.io())
                                        .`as`(RxLife.asOnMain<BaseResponse<Any>>(mLifecycleOwner))
                                        .subscribe(addressCallBack())
                                }

                            } else {
                                // An empty number keeps the dialog flow going with a toast instead
                                // of a request.
                                if (context != null) {
                                    UIUitls.showToast(R.string.available_phone_tip);
                                }
                            }
                        }.create().show()
                }
                // The phone label starts from lastAddress's number, and a confirmed edit replaces
                // it in the dialog handler.
                binding.tvPhonemexico.setText(isEmptyNoBlank(lastAddress.phoneNumber))

                // The lists are checked in order, and the first match decides the URL.
                // mercadopagoPayURLPayMethodList opens mercadopagoPayURL, while
                // boletoPayCodeURLPayURLPayMethodList and then boletoGenerarTicketList both open
                // boletoPayCodeURL. With no match nothing opens. Any exception, such as a null
                // context, is caught and ignored without a message.
                binding.btMercadopagoPayURL.setOnClickListener {
                    try {
                        var mercadopagoPayURLPayMethodList =
                            PaymentWrapper.mercadopagoPayURLPayMethodList()
                        if (mercadopagoPayURLPayMethodList.contains("" + orderConfirmEntity!!.payMethod)) {
                            var builder = CustomTabsIntent.Builder()
                            builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                            var customTabsIntent = builder.build()
                            customTabsIntent.launchUrl(
                                context!!,
                                Uri.parse(orderConfirmEntity!!.mercadopagoPayURL)
                            )
                        } else {
                            var boletoPayCodeURLPayURLPayMethodList =
                                PaymentWrapper.boletoPayCodeURLPayURLPayMethodList()
                            if (boletoPayCodeURLPayURLPayMethodList.contains("" + orderConfirmEntity!!.payMethod)) {
                                var builder = CustomTabsIntent.Builder()
                                builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                                var customTabsIntent = builder.build()
                                customTabsIntent.launchUrl(
                                    context!!,
                                    Uri.parse(orderConfirmEntity!!.boletoPayCodeURL)
                                )
                            } else {
                                var boletoGenerarTicketList =
                                    PaymentWrapper.boletoGenerarTicketList()
                                if (boletoGenerarTicketList.contains("" + orderConfirmEntity!!.payMethod)) {
                                    var builder = CustomTabsIntent.Builder()
                                    builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                                    var customTabsIntent = builder.build()
                                    customTabsIntent.launchUrl(
                                        context!!,
                                        Uri.parse(orderConfirmEntity!!.boletoPayCodeURL)
                                    )
                                }
                            }
                        }

                    } catch (e: Exception) {

                    }
                }


                // The button label is chosen from the first matching list, in this order:
                // boletoGenerarTicketList, boletoImprimirboletoList, boletoGerarTicketList. With
                // no match the label keeps its layout text.
                var boletoGenerarTicketList = PaymentWrapper.boletoGenerarTicketList()
                if (boletoGenerarTicketList.contains("" + orderConfirmEntity!!.payMethod)) {
                    binding.btMercadopagoPayURL.text = context!!.getString(R.string.mercado_pagoPayURL)
                } else {
                    var boletoImprimirboletoList = PaymentWrapper.boletoImprimirboletoList()
                    if (boletoImprimirboletoList.contains("" + orderConfirmEntity!!.payMethod)) {
                        binding.btMercadopagoPayURL.text = context!!.getString(R.string.lmprimir_boleto)
                    } else {
                        var boletoGerarTicketList = PaymentWrapper.boletoGerarTicketList()
                        if (boletoGerarTicketList.contains("" + orderConfirmEntity!!.payMethod)) {
                            binding.btMercadopagoPayURL.text = "Gerar Ticket"
                        }
                    }
                }
            } else {
                // Second payment layout: the pay-URL button, the M1073 text and the email row are
                // hidden. The order arrow and the boleto section are shown with a fixed Portuguese
                // message.
                var boletoPortugalList = PaymentWrapper.boletoPortugalList()
                if (boletoPortugalList.contains("" + orderConfirmEntity!!.payMethod)) {
                    binding.btMercadopagoPayURL.visibility = View.GONE
                    binding.tvM1073.visibility = View.GONE
                    binding.llEmail.visibility = View.GONE
                    binding.imgToOrder.visibility = View.VISIBLE
                    binding.tvMeassge.text =
                        "Seu pedido de compra foi realizado! Pague agora seu Boleto Bancário para " + "agilizar a confirmação do seu pedido."
                    binding.reLayboleto.visibility = View.VISIBLE
                    // The print button tries mercadopagoPayURL and then boletoPayCodeURL by list
                    // membership, with no third fallback. Exceptions are caught and ignored.
                    binding.btLmprimirBoleto.setOnClickListener {
                        try {
                            var mercadopagoPayURLPayMethodList =
                                PaymentWrapper.mercadopagoPayURLPayMethodList()
                            if (mercadopagoPayURLPayMethodList.contains("" + orderConfirmEntity!!.payMethod)) {
                                var builder = CustomTabsIntent.Builder()
                                builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                                var customTabsIntent = builder.build()
                                customTabsIntent.launchUrl(
                                    context!!,
                                    Uri.parse(orderConfirmEntity!!.mercadopagoPayURL)
                                )
                            } else {
                                var boletoPayCodeURLPayURLPayMethodList =
                                    PaymentWrapper.boletoPayCodeURLPayURLPayMethodList()
                                if (boletoPayCodeURLPayURLPayMethodList.contains("" + orderConfirmEntity!!.payMethod)) {
                                    var builder = CustomTabsIntent.Builder()
                                    builder.setToolbarColor(context!!.resources.getColor(R.color.trans_80_black))
                                    var customTabsIntent = builder.build()
                                    customTabsIntent.launchUrl(
                                        context!!,
                                        Uri.parse(orderConfirmEntity!!.boletoPayCodeURL)
                                    )
                                }
                            }

                        } catch (e: Exception) {

                        }
                    }
                    // Same label order as in the first layout, here applied to the hidden pay-URL
                    // button.
                    var boletoGerarTicketList = PaymentWrapper.boletoGenerarTicketList()
                    if (boletoGerarTicketList.contains("" + orderConfirmEntity!!.payMethod)) {
                        binding.btMercadopagoPayURL.text = context!!.getString(R.string.mercado_pagoPayURL)
                    } else {
                        var boletoImprimirboletoList = PaymentWrapper.boletoImprimirboletoList()
                        if (boletoImprimirboletoList.contains("" + orderConfirmEntity!!.payMethod)) {
                            binding.btMercadopagoPayURL.text = context!!.getString(R.string.lmprimir_boleto)
                        } else {
                            var boletoGerarTicketList = PaymentWrapper.boletoGerarTicketList()
                            if (boletoGerarTicketList.contains("" + orderConfirmEntity!!.payMethod)) {
                                binding.btMercadopagoPayURL.text = "Gerar Ticket"
                            }
                        }
                    }


                    // Old rows are cleared first so a rebind does not duplicate them. Each entry
                    // from getListBody of message "M1186" becomes one numbered row; for example,
                    // three entries give rows "1", "2" and "3".
                    binding.linerMessage.removeAllViews()
                    var boletoEntity = BaseApplication.getMessSession().allMessages.get("M1186")
                    if (boletoEntity != null && boletoEntity.message != null) {
                        var listBody =
                            UIUitls.getListBody(boletoEntity.message)
                        for (i in 0 until listBody.size) {
                            var inflate = View.inflate(this@OrderConfirmAdapter.context, R.layout.item_order_message, null)
                            var tv_number = inflate.findViewById<TextView>(R.id.tv_number_01)
                            var tv_text = inflate.findViewById<TextView>(R.id.tv_text_01)
                            tv_number.text = "" + (i + 1)
                            tv_text.text = listBody.get(i)
                            binding.linerMessage.addView(inflate)
                        }
                    }
                    // Unlike the first layout, this dialog always uses the order's own
                    // shippingDetail and ignores payPalShippingAddress.
                    var shippingAddress = orderConfirmEntity!!.shippingDetail;
                    binding.llPhone.setOnClickListener {
                        var editText = EditText(context!!)
                        editText.setText(shippingAddress.phoneNumber)
                        editText.setSelection(editText.getText().length)
                        editText.inputType = InputType.TYPE_CLASS_PHONE
                        var padding = context!!.resources.getDimension(R.dimen.x30).toInt()

                        AlertDialog.Builder(context!!).setTitle(R.string.new_phone_number)
                            .setView(editText, padding, 0, padding, 0)
                            .setNegativeButton(R.string.cancel, null).setPositiveButton(
                                R.string.confirm
                            ) { dialog, which ->
                                var phoneNumber = editText.text.toString()
                                if (!phoneNumber.equals("")) {
                                    dialog.dismiss()
                                    binding.tvPhone.setText(phoneNumber)
                                    var firstName = ""
                                    var lastName = ""
                                    // Same name derivation as in the first phone dialog: the names
                                    // are split only when firstName is empty and name is present.
                                    if (TextUtils.isEmpty(shippingAddress.firstName) && !TextUtils.isEmpty(
                                            shippingAddress.name
                                        )
                                    ) {
                                        var name = shippingAddress.name.trim()
                                        firstName = name
                                        if (name.indexOf(" ") != -1) {
                                            var strings = UIUitls.getSplitString(name)
                                            if (strings == null) {
                                                firstName = ""
                                                lastName = ""
                                            } else if (strings.size > 1) {
                                                firstName = strings[0]
                                                lastName = strings[1]
                                            } else {
                                                firstName = strings[0]
                                                lastName = ""
                                            }
                                        }
                                    }
                                    // Same argument layout as in the first dialog, except that
                                    // streetAddress2 is passed without isEmptyNoBlank in the "BR"
                                    // branch.
                                    if (shippingAddress.country != null && isBr(shippingAddress.country.value)) {
                                        ApiConnection.getInstance().createApi(AppApi::class.java)
                                            .updateOrderAddresschange(
                                                transactionId,
                                                shippingAddress.name,
                                                firstName,
                                                lastName,
                                                shippingAddress.streetAddress1,
                                                shippingAddress.country.value,
                                                shippingAddress.state.value,
                                                shippingAddress.zipCode,
                                                phoneNumber,
                                                shippingAddress.city,
                                                shippingAddress.streetAddress2,
                                                shippingAddress.id,
                                                shippingAddress.isDefaultAddress,
                                                shippingAddress.cpf,
                                                shippingAddress.phoneArea,
                                                false,
                                                shippingAddress.unit,
                                                null
                                            )
                                            .subscribeOn(Schedulers.io())
                                            .`as`(RxLife.asOnMain<BaseResponse<Any>>(mLifecycleOwner))
                                            .subscribe(addressCallBack())
                                    } else {
                                        ApiConnection.getInstance().createApi(AppApi::class.java)
                                            .updateOrderAddresschange(
                                                transactionId,
                                                shippingAddress.name,
                                                firstName,
                                                lastName,
                                                shippingAddress.streetAddress1,
                                                shippingAddress.country?.value,
                                                shippingAddress.state.value,
                                                shippingAddress.zipCode,
                                                phoneNumber,
                                                shippingAddress.city,
                                                shippingAddress.unit,
                                                shippingAddress.id,
                                                shippingAddress.isDefaultAddress,
                                                shippingAddress.cpf,
                                                shippingAddress.phoneArea,
                                                false,
                                                null,
                                                null
                                            )
                                            .subscribeOn(Schedulers.io())
                                            .`as`(RxLife.asOnMain<BaseResponse<Any>>(mLifecycleOwner))
                                            .subscribe(addressCallBack())
                                    }

                                } else {
                                    if (context != null) {
                                        UIUitls.showToast(R.string.available_phone_tip);
                                    }
                                }
                            }.create().show()
                    }
                    // Shows the shipping phone number, or whatever isEmptyNoBlank returns for it.
                    binding.tvPhone.setText(isEmptyNoBlank(shippingAddress.phoneNumber))
                    // The barcode section appears only when digitableLine and barcodeNumber are
                    // both non-null and non-empty. The barcode bitmap is drawn from barcodeNumber
                    // at 220 by 60, and Copiar copies digitableLine.
                    if (orderConfirmEntity!!.digitableLine != null && orderConfirmEntity!!.barcodeNumber != null && !orderConfirmEntity!!.digitableLine.equals(
                            ""
                        ) && !orderConfirmEntity!!.barcodeNumber.equals("")
                    ) {
                        binding.lineDigitableline.visibility = View.VISIBLE
                        var bitmap =
                            UIUitls.creatBarcode(orderConfirmEntity!!.barcodeNumber, 220, 60)
                        binding.imgDigitableLine.setImageBitmap(bitmap)
                        binding.tvDigitableLine.text = orderConfirmEntity!!.digitableLine
                        binding.tvCopiar.setOnClickListener {
                            // The checks are made again at tap time because the adapter's order
                            // and context fields may have changed since binding.
                            if (orderConfirmEntity != null && context != null) {

                                CliboardServerUtils.copyClipboard(
                                    context,
                                    isEmptyNoBlank(orderConfirmEntity!!.digitableLine)
                                )
                            }
                        }
                    } else {
                        binding.lineDigitableline.visibility = View.GONE
                    }

                    // The editable phone row used by the first layout is hidden here.
                    binding.llPhonemexico.visibility = View.GONE
                } else {
                    // Default layout: HTML order message, M1073 text, and the email row shown or
                    // hidden by isNewUser. The boleto, pay-URL and order-arrow views are hidden.
                    binding.llPhonemexico.visibility = View.GONE
                    binding.tvMeassge.text = Html.fromHtml(orderConfirmEntity!!.message)
                    binding.tvM1073.visibility = View.VISIBLE
                    if (isNewUser) {
                        binding.llEmail.visibility = View.GONE
                        binding.tvEmail.visibility = View.GONE
                        binding.imgEmail.visibility = View.GONE
                    } else {
                        binding.llEmail.visibility = View.VISIBLE
                        binding.tvEmail.visibility = View.VISIBLE
                        binding.imgEmail.visibility = View.VISIBLE
                    }
                    binding.imgToOrder.visibility = View.GONE
                    binding.reLayboleto.visibility = View.GONE
                    binding.btMercadopagoPayURL.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns true only when isEmptyNoBlank's result equals "BR" exactly, so the test is
     * case-sensitive and "br" gives false.
     */
    private fun isBr(changeCountAdress: String?): Boolean {
        return if (isEmptyNoBlank(changeCountAdress).equals("BR")) {
            true;
        } else {
            false;
        }
    }


    /**
     * Implemented by the host screen. This adapter calls onBuy, changeEmailDialogListener,
     * checkOrders, continueShop, onRegister, resetPassword and updateAddress from its click
     * handlers.
     */
    interface ButtonClickListener {
        fun onSave(position: Int, id: String?, iLove: Boolean)
        fun onBuy(productListEntity: ProductEntity, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?)

        fun changeEmailDialogListener(emailStr: String?)

        fun changeEmail(emailStr: String?)

        fun checkOrders(isNewUser: Boolean)

        fun continueShop()

        fun onRegister(password: String?, orderConfirmEntity: OrderConfirmEntity?)

        fun resetPassword(orderConfirmEntity: OrderConfirmEntity?)

        fun updateAddress(addressEntity: ShippingAddressEntity?, ishasDomestic: Boolean)
    }

    /**
     * Holds the footer's progress bar and no-data text so setFooterStatus can switch them.
     */
    private inner class FooterViewHolder(footer_view: View) :
        RecyclerView.ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById<TextView>(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById<ProgressBar>(R.id.pb_load)
    }


    /**
     * While null, every click that forwards to the listener does nothing; the buy tap still
     * records its event.
     */
    var buttonClickListener: ButtonClickListener? = null


    /**
     * A new instance is created for each phone-update request. A response with success shows
     * add_success, and a null or unsuccessful response shows address_save_failed.
     */
    inner class addressCallBack : BaseThrowbackObserver<Any>() {
        override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>?) {
            if (tBaseResponse != null && tBaseResponse.success) {
                UIUitls.showToast(R.string.add_success)
            } else {
                UIUitls.showToast(R.string.address_save_failed)
            }
        }


        /**
         * Network failures show the shared network-error message instead of a save toast.
         */
        override fun onNetWorkError(e: Throwable) {
            UIUitls.showNetError();
        }

        /**
         * Server-reported errors are shown through showOfWebSiteError with the ApiException.
         */
        override fun handleServerError(e: ApiException) {
            UIUitls.showOfWebSiteError(e)
        }

    }
}
