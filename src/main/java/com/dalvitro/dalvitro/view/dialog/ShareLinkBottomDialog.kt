/*
 * Presents a bottom sheet of text-only share buttons for one link string and forwards each tap to
 * an OnSelectShareMethod callback held by the host. shareProduct stores the string in the fragment
 * arguments, and onViewCreated reads it back and wires four buttons. Each button acts only when
 * the string is non-empty. The callback is a plain property, so the host must set it after
 * creating the dialog.
 */
package com.dalvitro.dalvitro.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.FragmentManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.facebook.share.model.ShareLinkContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 分享dialog弹框（此处适用于只分享文字）
 */
class ShareLinkBottomDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Arguments are kept by the fragment framework across re-creation, unlike onShareSelect.
         */
        fun shareProduct(shareLinkStr: String): ShareLinkBottomDialog {
            return ShareLinkBottomDialog().apply {
                val bundle = Bundle()
                bundle.putString("shareLinkStr", shareLinkStr)
                arguments = bundle
            }
        }
    }

    /**
     * Only onShareSmsShare, copyLinkSuccess, onShareWhatAppSuccess and onMoreSuccess are called
     * from this dialog.
     */
    interface OnSelectShareMethod {
        fun onShareSmsShare(shareLinkStr: String?)
        fun onShareWhatAppSuccess(shareLinkStr: String?, packgeName: String)
        fun onShareInsSuccess(imageList: String?, packgeName: String)
        fun copyLinkSuccess(copyToClipboard: String?)
        fun onFacebookShare(shareLink: ShareLinkContent)
        fun onInstagramShare(imageList: String)
        fun onMoreSuccess(imagePathList: String?)
    }

    private var shareLinkStr: String? = null
    var onShareSelect: OnSelectShareMethod? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_share_dialog_only_share_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareLinkStr = isEmptyNoBlank(arguments?.getString("shareLinkStr"))
        view.findViewById<ImageButton>(R.id.ib_message_share).setOnClickListener {
            // An empty link makes the tap do nothing, and the same applies to every button below.
            if (!TextUtils.isEmpty(shareLinkStr)) {
                onShareSelect?.onShareSmsShare(isEmptyNoBlank(shareLinkStr))
            }
        }
        view.findViewById<ImageButton>(R.id.ib_shape_name_copylink).setOnClickListener {
            if (!TextUtils.isEmpty(shareLinkStr)) {
                onShareSelect?.copyLinkSuccess(shareLinkStr)
            }
        }
        view.findViewById<ImageButton>(R.id.ib_shape_name_whatsapp).setOnClickListener {
            if (!TextUtils.isEmpty(shareLinkStr)) {
                // The package name is passed so the host can address the WhatsApp app directly.
                onShareSelect?.onShareWhatAppSuccess(shareLinkStr, "com.whatsapp")
            }
        }
        view.findViewById<ImageButton>(R.id.ib_shape_name_more).setOnClickListener {
            if (!TextUtils.isEmpty(shareLinkStr)) {
                onShareSelect?.onMoreSuccess(shareLinkStr)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The dialog is added through a transaction built here instead of the default show.
            val ft = manager.beginTransaction()
            // commitAllowingStateLoss avoids the exception after state is saved.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            // If that transaction fails, the standard show is tried instead.
            super.show(manager, tag)
        }
    }
    private fun facebookShare(){

    }
    private fun instagramShare(){

    }
}
