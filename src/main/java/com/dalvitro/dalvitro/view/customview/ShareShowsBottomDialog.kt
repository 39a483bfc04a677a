/*
 * A bottom sheet for a ShowingDetailInfo that reuses the product share layout but wires only the
 * Facebook and Instagram buttons. onViewCreated copies the "product" argument into productEntity.
 * Both click handlers read showing.shareUrl from that field, so no network request is made. The
 * results go to the host's OnSelectShareMethod listener. decUrl builds a '#'-joined string from
 * ids and a path, DES-encrypts it with DesUtil and rewrites the result into URL-safe characters.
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

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.utils.DesUtil
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShowingDetailInfo
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareShowsBottomDialog : BottomSheetDialogFragment() {
    /**
     * Filled in onViewCreated. The click handlers dereference it with !!.
     */
    var productEntity: ShowingDetailInfo? = null
    var onShareSelect: OnSelectShareMethod? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_share_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handlers below depend on this assignment having run with a "product" argument.
        productEntity = arguments?.get("product") as ShowingDetailInfo
        requireView().findViewById<ImageButton>(R.id.ib_facebook).setOnClickListener {
            facebookShare()
        }
        // Only the Instagram and Facebook buttons get listeners here. The other buttons in the
        // shared layout do nothing when tapped.
        requireView().findViewById<ImageButton>(R.id.ib_instagram).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(R.id.ib_instagram).setOnClickListener {
            instagramShare()
        }
    }

    /**
     * instagram分享
     */
    private fun instagramShare() {
        onShareSelect?.run {
            var productImgUrl = productEntity!!.showing.shareUrl
            onInstagramShare(productImgUrl)
        }
    }

    /**
     * FACEBOOK分享
     */
    private fun facebookShare() {
        val shareUrl: String = productEntity!!.showing.shareUrl
        // If the SDK cannot show link content, the tap does nothing.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val shareLink = ShareLinkContent.Builder().setContentUrl(Uri.parse(shareUrl)).build()
            onShareSelect?.onFacebookShare(shareLink)
        }
    }

    private fun decUrl(path: String): String {
        val productEntity: ProductEntity = arguments?.getSerializable("product") as ProductEntity
        var encrypt = ""
        // With a session customer whose id is non-empty, the plain text is
        // "productId#customerId#path", for example id 12, customer 7 and path p give "12#7#p".
        // Without one it is "productId#path". If encryption throws, the result is the empty
        // string.
        encrypt = if (null != BaseApplication.getMessSession().customer && !TextUtils.isEmpty(BaseApplication.getMessSession().customer.id)) {
            try {
                DesUtil.encryptDES(productEntity.id + "#" + BaseApplication.getMessSession().customer.id + "#" + path, "DES_KEY_PLACEHOLDER")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }

        } else {
            try {
                DesUtil.encryptDES(productEntity.id + "#" + path, "DES_KEY_PLACEHOLDER")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }
        // These steps turn '+' into '-' and '/' into '_', then drop '=' padding, so "ab+/c="
        // becomes "ab-_c".
        var en = encrypt.replace("+", "-")
        var em = en.replace("/", "_")
        en = em.replace("=", "")
        return en
    }


    companion object {
        /**
         * Stores the ShowingDetailInfo under "product", the key that onViewCreated reads.
         */
        fun shareProduct(productEntity: ShowingDetailInfo): ShareShowsBottomDialog {
            return ShareShowsBottomDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("product", productEntity)
                }
            }
        }
    }

    /**
     * State loss is allowed, and the default show is used if the transaction throws.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }

    }

    /**
     * Only these two callbacks exist, matching the two buttons wired above.
     */
    interface OnSelectShareMethod {
        fun onFacebookShare(shareLink: ShareLinkContent)

        fun onInstagramShare(imageUrl: String)

    }


}
