/*
 * Shows a bottom sheet of share buttons for one item, identified by the urlCode and clogId
 * arguments that shareProduct writes. onViewCreated reads those arguments and calls initShareData,
 * which asks AppApi on the io scheduler for one URL per channel and stores the results in this
 * dialog's fields on the main thread. Each button hands the stored URL and clogId to
 * onShareSelect, which does the actual sharing. If a button's URL is still empty, the tap starts
 * another fetch instead, so the user must tap again once the response arrives. Instagram uses the
 * image argument, so it never waits for the fetch.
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
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.ShareUrlEntity
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers

class ShareShowsShopTheLookBottomDialog : BottomSheetDialogFragment() {
    /**
     * Per-channel share URLs are set only by a successful initShareData response and stay null
     * until then. Email, google, ins and pinterest are stored but no button reads them.
     */
    private var emailShareAddress: String? = null
    private var googleShareAddress: String? = null
    private var facebookShareAddress: String? = null
    private var unknownShareAddress: String? = null
    private var messageShareAddress: String? = null
    private var whatsAppShareAddress: String? = null
    private var insShareAddress: String? = null
    private var pinterestShareAddress: String? = null
    /**
     * Main image URL from the clogMainUrl argument, passed to the Instagram callback.
     */
    private var clogMainUrlImage: String? = null
    /**
     * urlCode and clogId are the two keys of the share-URL request, and clogId is also passed to
     * every callback.
     */
    private var urlCode: String? = null
    private var clogId: String? = null
    /**
     * Set by the host before the user taps. While it is null, taps share nothing, though empty-URL
     * taps still start a fetch.
     */
    var  onShareSelect: OnSelectShareMethod? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_share_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ibFacebook: ImageButton = view.findViewById(R.id.ib_facebook)
        val ibIns: ImageButton = view.findViewById(R.id.ib_instagram)
        val ibMsg: ImageButton = view.findViewById(R.id.ib_message_share)
        val ibCopy: ImageButton = view.findViewById(R.id.ib_shape_name_copylink)
        val ibWhats: ImageButton = view.findViewById(R.id.ib_shape_name_whatsapp)
        val ibMore: ImageButton = view.findViewById(R.id.ib_shape_name_more)
        // The argument keys must match the ones written in shareProduct, or these fields come back
        // empty.
        urlCode=isEmptyNoBlank(arguments?.getString("urlCode"))
        clogId=isEmptyNoBlank(arguments?.getString("clogId"))
        clogMainUrlImage=isEmptyNoBlank(arguments?.getString("clogMainUrl"))
        // The fetch starts right away, so taps made before it finishes fall into the refetch
        // branches below.
        initShareData()
        ibFacebook.setOnClickListener{
            facebookShare()
        }
        ibIns.setOnClickListener{
            instagramShare()
        }
        ibMsg.setOnClickListener {
            if (!TextUtils.isEmpty(messageShareAddress)){
                onShareSelect?.onShareSmsShare(isEmptyNoBlank("")+messageShareAddress,clogId)
            } else{

                initShareData()
            }
        }
        ibCopy.setOnClickListener {
            // Copy link and More both use the unknown-channel URL.
            if (!TextUtils.isEmpty(unknownShareAddress)){

                onShareSelect?.copyLinkSuccess(unknownShareAddress,clogId)
            }else{
                initShareData()
            }

        }
        ibWhats.setOnClickListener {
            if (!TextUtils.isEmpty(whatsAppShareAddress)){
                // The WhatsApp package name goes to the listener along with the URL.
                onShareSelect?.onShareWhatAppSuccess(whatsAppShareAddress,"com.whatsapp",clogId)
            }else{
                initShareData()
            }
        }
        ibMore.setOnClickListener {
            if (!TextUtils.isEmpty(unknownShareAddress)){
                onShareSelect?.onMoreSuccess(unknownShareAddress,clogId)
            }else{
                initShareData()
            }
        }

    }

    // 分享到instagram
    private fun instagramShare() {
        // This path never depends on fetched data, so it has no refetch branch.
        onShareSelect?.onInstagramShare(isEmptyNoBlank(clogMainUrlImage),clogId)
    }

    // 分享到Facebook
    private fun facebookShare() {
        // Sharing needs both Facebook's ShareDialog to support link content and a fetched Facebook
        // URL. Otherwise the tap only starts a new fetch.
        if (ShareDialog.canShow(ShareLinkContent::class.java) && !TextUtils.isEmpty(facebookShareAddress)){
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(facebookShareAddress))
                    .build()
                onShareSelect?.onFacebookShare(content,clogId)
            }
        }else{
            initShareData()
        }
    }

    /**
     * Each call sends a new request, so repeated taps can overlap, and the last response to arrive
     * wins. RxLife.asOnMain delivers the result on the main thread, tied to this fragment's
     * lifecycle.
     */
    private fun initShareData() {
        ApiConnection.getInstance().createApi(AppApi::class.java)
                .getShareClogUrl(isEmptyNoBlank(urlCode),isEmptyNoBlank(clogId))
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this))
                .subscribe(object : BaseThrowbackObserver<ShareUrlEntity>(){
                    override fun onHandleSuccess(tBaseResponse: BaseResponse<ShareUrlEntity>?) {
                        // Only a successful response with a result overwrites the fields. A failed
                        // or empty response leaves URLs from an earlier fetch in place.
                        if (tBaseResponse!=null&&tBaseResponse.success&&tBaseResponse.result!=null) {
                            val shareData = tBaseResponse.result
                            emailShareAddress = (isEmptyNoBlank(shareData?.getEmail()))
                            googleShareAddress = (isEmptyNoBlank(shareData?.getGoogle()))
                            facebookShareAddress = (isEmptyNoBlank(shareData?.getFacebook()))
                            unknownShareAddress = (isEmptyNoBlank(shareData?.getUnknown()))
                            messageShareAddress = (isEmptyNoBlank(shareData?.getMessage()))
                            whatsAppShareAddress = (isEmptyNoBlank(shareData?.getWhats_app()))
                            insShareAddress = (isEmptyNoBlank(shareData?.getIns()))
                            pinterestShareAddress = (isEmptyNoBlank(shareData?.getPinterest()))
                        }
                    }
                })
    }

    /**
     * Implemented by the host. Every method receives clogId so the host knows which item was
     * shared.
     */
    interface OnSelectShareMethod {

        fun onFacebookShare(shareLink: ShareLinkContent,clogId: String?)
        fun onInstagramShare(imageUrl: String?,clogId: String?)
        fun onShareSmsShare(imageUrl: String?,clogId: String?)
        fun copyLinkSuccess(copyToClipboard: String?,clogId: String?)
        fun onShareWhatAppSuccess(imageUrl: String?, packageName: String?,clogId: String?)
        fun onMoreSuccess(imageUrl: String?,clogId: String?)
    }

    /**
     * Allowing state loss lets the sheet be shown after the host has saved its state without
     * throwing. Back is handled by the dialog itself. Any exception falls back to the standard
     * show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction? = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }

    }
    companion object{
        /**
         * Arguments are stored in a Bundle so they survive fragment recreation. productId is
         * stored under the clogId key.
         */
        fun shareProduct(urlCode: String?, productId: String?,clogMainUrl: String?):ShareShowsShopTheLookBottomDialog{
            val dialog = ShareShowsShopTheLookBottomDialog()
            val bundle = Bundle()
            bundle.putString("urlCode", isEmptyNoBlank(urlCode))
            bundle.putString("clogId", isEmptyNoBlank(productId))
            bundle.putString("clogMainUrl", isEmptyNoBlank(clogMainUrl))
            dialog.arguments = bundle
            return dialog
        }
    }
}
