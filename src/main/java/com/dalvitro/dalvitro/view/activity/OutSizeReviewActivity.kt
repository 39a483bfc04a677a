/*
 * The screen fetches a list of outside-station entries, shows each as an underlined link row with
 * an image, and fills a promo image and text from the session message map. The add button leads,
 * after a permission check, to a crop screen; each cropped image becomes a thumbnail in a flexbox
 * and, once Glide delivers its bitmap, a multipart part in the shared images list. Confirm uploads
 * that list, and each thumbnail's delete button removes both its view and its part. Subscriptions
 * are tracked and disposed in onDestroy.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.MultipartBodyUtils
import com.garrivan.domain.entity.OutSizeModel
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.telvavio.videoplayerlibrary.crop.CropImage
import com.telvavio.videoplayerlibrary.crop.CropImageView
import com.google.android.flexbox.FlexboxLayout
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_outsize_review.*
import kotlinx.android.synthetic.main.item_outsize_station.view.*
import kotlinx.android.synthetic.main.item_upload_screenshot.view.*

import okhttp3.MultipartBody

/**
 * The type argument matches the list result handled by OutSizeListSubscriber.
 */
class OutSizeReviewActivity : RxActivity<ArrayList<OutSizeModel>>() {

    private val REQUEST_PERMISSION_CODE = 100
    private val SELECT_FILE = 120
    /**
     * Shared between the Glide callback that adds parts, the delete buttons that remove them and
     * uploadPhoto, which sends the whole list.
     */
    private val images = ArrayList<MultipartBody.Part>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_outsize_review)
        initData()
        initEvent()
    }

    private fun initEvent() {
        ib_back.setOnClickListener { finish() }
        tv_title.text = getString(R.string.station_outside_review)
        fl_add.setOnClickListener {
            preAddPhoto()
        }
        bt_confirm.setOnClickListener {
            uploadPhoto()
        }
    }

    private fun preAddPhoto() {
        // Below Android M permissions are granted at install time, so the crop screen opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 1: only the camera permission is missing, 2: the storage permission is missing
            var result = 0
            val cameraPermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
            val storagePermissionResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
            if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED)
                result = 1
            if (storagePermissionResult != PackageManager.PERMISSION_GRANTED)
                // This check runs last, so a missing storage permission wins: with both missing,
                // result ends as 2 and both permissions are requested together.
                result = 2
            when (result) {
                1 -> ActivityCompat.requestPermissions(this, arrayOf("android.permission.CAMERA"), REQUEST_PERMISSION_CODE)
                2 -> ActivityCompat.requestPermissions(this, arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"), REQUEST_PERMISSION_CODE)
                else -> addPhoto()
            }
        } else {
            addPhoto()
        }
    }

    private fun addPhoto() {
        // The crop result comes back through onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)
    }

    private fun initData() {
        val observable = applicationComponent.api().outSizeReviewLists("6")
        // execute subscribes OutSizeListSubscriber to the request, whose result drives both the
        // station rows and the promo block.
        execute(OutSizeListSubscriber(), observable)
    }

    private inner class OutSizeListSubscriber : BaseObserver<ArrayList<OutSizeModel>>() {
        override fun onHandleSuccess(result: ArrayList<OutSizeModel>?) {
            // A null or empty list leaves the screen unchanged, promo block included.
            if (result != null && !result.isEmpty()) {
                createOutSizeList(result)
                val resources = BaseApplication.getMessSession().allMessages["M1105"]
                // The promo image and text are set only when the message map has this key.
                if (resources != null) {
                    GlideApp.with(this@OutSizeReviewActivity).load(resources.imageUrl).into(iv_coupon)
                    tv_description.text = resources.message
                }
            }
        }

        override fun dissMissShowDialog() {}

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            showSnackBar(e?.result)
        }
    }

    private fun createOutSizeList(list: ArrayList<OutSizeModel>) {
        for (outSizeModel in list) {
            // Passing ll_web with attachToRoot false gives the row that parent's layout params; it
            // is attached at the end of the loop.
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_outsize_station, ll_web, false)
            itemView.tv_station.text = outSizeModel.message
            itemView.tv_station.setPaintFlags(itemView.tv_station.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            GlideApp.with(this).load(outSizeModel.imageUrl).into(itemView.iv_station)
            // Each listener captures its own model, so a tap opens that row's href in an
            // ACTION_VIEW intent.
            itemView.tv_station.setOnClickListener { startActivity(Intent("android.intent.action.VIEW", Uri.parse(outSizeModel.href))) }
            ll_web.addView(itemView)
        }
    }

    private fun addScreenShots() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only crop results are handled; other request codes pass through to super alone.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    createScreenshot(resultUri)
                }
                // Any other result code, such as a cancel, does nothing.
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> showSnackBar(result.error.message)
            }
        }
    }

    private fun createScreenshot(currentPhotoPath: Uri) {
        // With no parent the view gets no layout params, so fixed thumbnail params are set before
        // adding it.
        val itemView = LayoutInflater.from(this).inflate(R.layout.item_upload_screenshot, null)
        val width = resources.getDimension(R.dimen.x172)
        val height = resources.getDimension(R.dimen.x210)
        val targetWidth = resources.getDimension(R.dimen.x600)
        val targetHeight = resources.getDimension(R.dimen.x800)
        itemView.layoutParams = FlexboxLayout.LayoutParams(width.toInt(), height.toInt())
        // Index 0 puts the newest thumbnail first.
        flex_screenshots.addView(itemView, 0)
        // The SimpleTarget size makes Glide decode the bitmap to about targetWidth by targetHeight
        // pixels; the part and the delete button are set up only if this load succeeds.
        GlideApp.with(this).asBitmap().load(currentPhotoPath).into(object : SimpleTarget<Bitmap>(targetWidth.toInt(), targetHeight.toInt()) {
            override fun onResourceReady(bitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                val part = MultipartBodyUtils.prepareFilePart(this@OutSizeReviewActivity, "imageFiles", currentPhotoPath)
                // A part equal to one already in the list is not added again.
                if (!images.contains(part)) images.add(part)
                itemView.iv_shot.setImageBitmap(bitmap)
                itemView.iv_delete.setOnClickListener {
                    flex_screenshots.removeView(itemView)
                    // Removing any thumbnail brings the add button back, undoing the hide below.
                    fl_add.visibility = View.VISIBLE
                    images.remove(part)
                }
            }
        })
        // This runs right after addView, not after the bitmap loads: a fourth child in the flexbox
        // hides the add button.
        if (flex_screenshots.childCount > 3) fl_add.visibility = View.GONE
    }

    private fun uploadPhoto() {
        // With nothing collected the request is not sent.
        if (images.isEmpty()) {
            UIUitls.showToast("Images is empty")
            return
        }
        showIndicator()
        // The upload runs on the io scheduler, and RxLife delivers its results on the main thread
        // bound to this activity's lifecycle.
        val upload = applicationComponent.api().uploadOutSizeReviewShot(images).subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this))
                .subscribeWith(UploadSubscriber())
        // Registering the disposable lets dispose() in onDestroy cancel an upload still running.
        addDisposable(upload)
    }

    inner class UploadSubscriber : BaseObserver<Any>() {
        override fun onHandleSuccess(result: Any?) {
            UIUitls.showToast("Upload Success!")
        }

        /**
         * The screen is closed only on completion. The error handlers here hide the indicator
         * and show a snackbar.
         */
        override fun onComplete() {
            super.onComplete()
            hideIndicator()
            finish()
        }

        override fun dissMissShowDialog() {}

        /**
         * The screen stays open on failure, so the user can retry with the same images.
         */
        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            hideIndicator()
            showSnackBar(e?.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            hideIndicator()
            showSnackBar(getString(R.string.net_unavailable))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }
}
