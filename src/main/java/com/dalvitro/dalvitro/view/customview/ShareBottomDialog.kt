/*
 * A bottom sheet that offers share targets for a product passed in its arguments. On view creation
 * it gives each button a click handler and calls initShareData. That call reads the serialized
 * ProductEntity, posts its id as JSON to getShareClogUrl and stores one share address per channel
 * when the response succeeds. Each button reads the address it needs; if that address is still
 * empty, the tap starts the request again instead of sharing. The share itself is handed to the
 * OnSelectShareMethod listener, which the host sets. Create the sheet through shareProduct so the
 * "product" argument is present.
 */
package com.dalvitro.dalvitro.view.customview

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.utils.RetrofitGsonFactory
import com.garrivan.domain.entity.IdProductIdParamsEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShareUrlEntity
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

class ShareBottomDialog : BottomSheetDialogFragment() {
    private var goodName: String? = null
    private var productId: String? = null
    private var emailShareAddress: String? = null
    private var googleShareAddress: String? = null
    private var facebookShareAddress: String? = null
    private var unknownShareAddress: String? = null
    private var messageShareAddress: String? = null
    private var whatsAppShareAddress: String? = null
    private var insShareAddress: String? = null
    private var pinterestShareAddress: String? = null
    /**
     * Set by the host. Every share call goes through it with a safe call, so while it is null a
     * tap shares nothing.
     */
    var onShareSelect: OnSelectShareMethod? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_share_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.ib_facebook).setOnClickListener {
            facebookShare()
        }
        view.findViewById<ImageButton>(R.id.ib_instagram).setOnClickListener {
            instagramShare()
        }

        view.findViewById<ImageButton>(R.id.ib_message_share).setOnClickListener {
            // TextUtils.isEmpty treats both null and "" as empty. A tap before the request has
            // stored an address therefore starts a new fetch. Once the address is stored, the text
            // sent is the product name, a space and the message address.
            if (!TextUtils.isEmpty(messageShareAddress)) {
                onShareSelect?.onShareSmsShare(goodName.isEmptyNoBlank() + " " + messageShareAddress, productId)
            } else {
                initShareData()
            }

        }

        // Copy link and the "more" button below both use unknownShareAddress.
        view.findViewById<ImageButton>(R.id.ib_shape_name_copylink).setOnClickListener {
            if (!TextUtils.isEmpty(unknownShareAddress)) {
                onShareSelect?.copyLinkSuccess(unknownShareAddress, productId)
            } else {
                initShareData()
            }
        }
        view.findViewById<ImageButton>(R.id.ib_shape_name_whatsapp).setOnClickListener {
            if (!TextUtils.isEmpty(whatsAppShareAddress)) {
                onShareSelect?.onShareWhatAppSuccess(whatsAppShareAddress, "com.whatsapp", productId)
            } else {
                initShareData()
            }
        }
        view.findViewById<ImageButton>(R.id.ib_shape_name_more).setOnClickListener {
            if (!TextUtils.isEmpty(unknownShareAddress)) {
                onShareSelect?.onMoreSuccess(unknownShareAddress, productId)
            } else {
                initShareData()
            }
        }
        // The fetch starts as soon as the view exists. Buttons tapped before it completes fall
        // back to fetching again.
        initShareData()
    }


    /**
     * instagram分享
     */
    private fun instagramShare() {
        // This path needs no fetched address. The image url is built from the product id through
        // UrlMapper.
        val productEntity: ProductEntity = arguments?.get("product") as ProductEntity
        onShareSelect?.run {
            var productImgUrl = UrlMapper.getMediumBitmapUrl(productEntity.id)
            onInstagramShare(productImgUrl, productId)
        }
    }

    /**
     * FACEBOOK分享
     */
    private fun facebookShare() {
        // If the Facebook SDK cannot show link content, or the address has not arrived yet, the
        // tap starts a new fetch instead of sharing.
        if (!ShareDialog.canShow(ShareLinkContent::class.java) || TextUtils.isEmpty(facebookShareAddress)) {
            initShareData()
        } else {
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                val shareLink = ShareLinkContent.Builder().setContentUrl(Uri.parse(facebookShareAddress)).build()
                onShareSelect?.onFacebookShare(shareLink)
            }
        }
    }

    private fun initShareData() {
        // If the arguments or the "product" entry are missing, no request is made and all
        // addresses stay null.
        arguments?.getSerializable("product")?.let {
            val productEntity = it as ProductEntity
            goodName = productEntity.name.isEmptyNoBlank()
            productId = productEntity.id.isEmptyNoBlank()
            var idProductIdParamsEntity = IdProductIdParamsEntity().apply {
                productId = this@ShareBottomDialog.productId.isEmptyNoBlank()
            }
            // The request body is the params entity serialized to JSON by the shared Gson
            // instance, carrying only productId.
            var params = RetrofitGsonFactory.getSingletonGson().toJson(idProductIdParamsEntity)
            // The request runs on an io thread. RxLife.asOnMain delivers the result on the main
            // thread and ties the subscription to this fragment's lifecycle.
            ApiConnection.getInstance().createApi(AppApi::class.java).getShareClogUrl("P01D", params)
                    .subscribeOn(Schedulers.io())
                    .`as`(RxLife.asOnMain(this))
                    .subscribe(object : BaseThrowbackObserver<ShareUrlEntity>() {
                        override fun onHandleSuccess(tResponse: BaseResponse<ShareUrlEntity>?) {
                            tResponse?.let { response ->
                                if (response.success && null != response.result) {
                                    response.result.run {
                                        emailShareAddress = this.email.isEmptyNoBlank()
                                        googleShareAddress = this.google.isEmptyNoBlank()
                                        facebookShareAddress = this.facebook.isEmptyNoBlank()
                                        unknownShareAddress = this.unknown.isEmptyNoBlank()
                                        messageShareAddress = this.message.isEmptyNoBlank()
                                        whatsAppShareAddress = this.whats_app.isEmptyNoBlank()
                                        insShareAddress = this.ins.isEmptyNoBlank()
                                        pinterestShareAddress = this.pinterest.isEmptyNoBlank()
                                    }
                                }
                            }
                        }
                    })
        }
    }

    companion object {
        /**
         * Puts the entity under "product". Both initShareData and instagramShare read it from
         * there.
         */
        fun shareProduct(productEntity: ProductEntity): ShareBottomDialog {
            return ShareBottomDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("product", productEntity)
                }
            }
        }
    }

    /**
     * State loss is allowed so showing after the host has saved its state does not throw. If the
     * transaction throws, the default show is used instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    /**
     * The imageUrl parameters carry whatever the caller passes. For SMS it is the product name, a
     * space and the message address. For WhatsApp it is the WhatsApp address. For more it is the
     * unknown address. For Instagram it is the UrlMapper image url.
     */
    interface OnSelectShareMethod {
        fun onShareSmsShare(imageUrl: String?, productId: String?)

        fun onShareWhatAppSuccess(imageUrl: String?, packageName: String?, productId: String?)

        fun onFacebookShare(shareLink: ShareLinkContent)

        fun onShareInsSuccess(imageUrl: String?, packageName: String?, productId: String?)
        fun onMoreSuccess(imageUrl: String?, productId: String?)
        fun copyLinkSuccess(copyToClipboard: String?, productId: String?)
        fun onInstagramShare(imageUrl: String, productId: String?)
    }


}
