/*
 * Lets the user write a text description, attach cropped photos and choose from previously bought
 * products, then uploads everything as one multipart request. initEvent sets up the buttons and
 * loads the bought products into mBoughtProductAdapter. The photo button goes through a permission
 * check to the cropper, and each cropped result returns through onActivityResult, which adds a
 * part to images and shows a preview. addData reads this shared state (the images list and the
 * adapter's selection), so a submit passes validation only after the product list has loaded and
 * at least one photo has been cropped.
 */
package com.dalvitro.dalvitro.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.BoughtProductAdapter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.MultipartBodyUtils
import com.garrivan.domain.entity.BoughtProduct
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.telvavio.videoplayerlibrary.crop.CropImage
import com.telvavio.videoplayerlibrary.crop.CropImageView

import kotlinx.android.synthetic.main.activity_show.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowActivity : BaseActivity() {
    /**
     * Stays null until getSelectProduct gets a successful response, and addData treats null as no
     * products selected.
     */
    private var mBoughtProductAdapter: BoughtProductAdapter? = null
    private val REQUEST_PERMISSION_CODE: Int = 100
    private val REQUEST_CAMERA_CODE: Int = 11
    /**
     * Holds one multipart part per cropped photo, in crop order. Nothing in this class removes
     * entries, so submitting again after an error sends the same parts.
     */
    private val images = ArrayList<MultipartBody.Part>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show)
        initEvent()
    }


    fun initEvent() {
        // When the session has no message under this key, tv_agree keeps the text the layout gives
        // it.
        val messageEntity = BaseApplication.getMessSession().allMessages["M1071"]
        if (messageEntity != null) {
            tv_agree.setText(messageEntity.message)
        }

        ib_back.setOnClickListener({
            finish()
        })

        iv_add_photo.setOnClickListener({
            //获取权限
            preAddPhoto()
        })
        tv_right.setText(resources.getString(R.string.submit))
        getSelectProduct()

        tv_right.setOnClickListener({
            addData()
        })
    }

    /**
     * 相机和读取文件权限
     */
    private fun preAddPhoto() {
        // Before API 23, permissions are granted at install time, so the cropper opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var permission: Int = 0
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permission = 1
            }
            // This check runs after the camera check and overwrites its result. A missing storage
            // permission therefore always requests both permissions, and 1 means only the camera
            // is missing. For example, with camera granted and storage denied, permission becomes
            // 2 and both are requested.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permission = 2
            }
            when (permission) {
                0 -> {
                    //有权限
                    addPhoto()
                    return
                }
                1 -> {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CODE)
                    return
                }
                2 -> {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_CODE)
                    return
                }
            }
        } else {
            //有权限
            addPhoto()
            return
        }
    }


    /**
     * 提交晒单
     */
    fun addData() {
        // The trim removes spaces and control characters at both ends, and what remains must be at
        // least 50 characters long. For example, 49 characters surrounded by padding are rejected.
        // The untrimmed text is what gets sent as the description part.
        if (et_comments.text.toString().trim { it <= ' ' }.length < 50) {
            UIUitls.showToast(R.string.show_detail_write_des);
            return
        }
        if (images.size == 0) {
            UIUitls.showToast(R.string.show_detail_select_photo);
            return
        }
        // This also stops submission when the product list never loaded, because the adapter is
        // still null in that case.
        if (mBoughtProductAdapter?.selectedProductIds == null || mBoughtProductAdapter?.selectedProductIds?.size == 0) {
            UIUitls.showToast(R.string.show_detail_select_items);
            return
        }
        val description = RequestBody.create("text".toMediaTypeOrNull(), et_comments.text.toString())
        val addOnWebShowing = RequestBody.create("text".toMediaTypeOrNull(), "false")
        // The selected ids go as one comma-joined text part, so ids "3" and "7" become "3,7".
        val selectedIds = RequestBody.create("text".toMediaTypeOrNull(), list2String(mBoughtProductAdapter?.selectedProductIds))
        // Both callbacks hide this indicator, except when the activity is already finishing.
        showIndicator()
        ApiConnection.getInstance().createApi(AppApi::class.java).getAddShowing(
                images, description, addOnWebShowing, selectedIds
        ).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                // Once the activity is finishing, the callback shows no toast and touches no
                // views.
                if (isFinishing) return
                UIUitls.showToast(R.string.net_unavailable)
                hideIndicator()
            }

            override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                if (isFinishing)return
                hideIndicator()
                // Only an HTTP success whose body reports success shows the toast and closes the
                // screen. Otherwise an error is shown and the screen stays open with the images and
                // text kept, so the user can submit again.
                if (response.isSuccessful && response.body()?.success == true) {
                    UIUitls.showToast(getString(R.string.success_of_text))
                    finish()
                } else {
                    UIUitls.showToast(R.string.check_unknown_error)
                }
            }
        })
    }


    private fun addPhoto() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: 裁剪图片请求码
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is decoded before resultCode is checked because both the success and the
            // error branch read it.
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    // The part is stored before the preview is added, so the upload list and the
                    // previews grow together. Every part uses the field name "imageFiles".
                    images.add(MultipartBodyUtils.prepareFilePart(this, "imageFiles", resultUri))
                    createImage(resultUri)
                }
                // 204: 裁剪出错
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> showSnackBar(result.getError().message)
            }
        }
    }

    private fun createImage(uri: Uri) {
        val width = resources.getDimension(R.dimen.x150).toInt()
        val height = resources.getDimension(R.dimen.x200).toInt()
        val imageView = ImageView(this)
        val layoutParams = ViewGroup.LayoutParams(width, height)
        //加载需要显示的图片
        GlideApp.with(this).load(uri).into(imageView)
        imageView.layoutParams = layoutParams
        // Inserting at index 0 puts the newest photo first in the layout.
        fbl_photo.addView(imageView, 0)
        //长按事件
        fbl_photo.setOnLongClickListener { false }

    }



    /**
     * 获取订单产品
     */
    private fun getSelectProduct() {
        // The error callbacks below are empty, so on any failure the adapter stays null and the
        // grid stays empty. addData then stops at the product check.
        requestApiConnectComplete(getApiConnect().getBoughtProductsUrl(0, 2000),
                object : OnRespListener<BaseResponse<ArrayList<BoughtProduct>>> {
                    override fun onSuccess(t: BaseResponse<ArrayList<BoughtProduct>>?) {
                        if (t != null && t.success) {
                            mBoughtProductAdapter = BoughtProductAdapter(t.result, this@ShowActivity)
                            mgv_products.adapter = mBoughtProductAdapter
                        }
                    }

                    override fun onHandleServerError(e: ApiException?) {

                    }

                    override fun onNetWorkError(e: Throwable?) {

                    }

                    override fun onFail(e: Throwable?) {

                    }

                })
    }

    /**
     * Joins the ids with commas and no trailing comma, and returns "" for a null or empty list.
     * For example, ["3","7"] builds "3,7," and the last character is then dropped, giving "3,7".
     */
    fun list2String(ids: List<String>?): String {
        if(ids == null){
            return ""
        }
        val sb = StringBuffer()
        ids?.forEach {
            sb.append(it).append(",")
        }
        var result = ""
        // The last character is dropped only when at least one id was appended, so an empty list
        // never reaches substring with a negative end.
        if (sb.length > 0) {
            result = sb.toString().substring(0, sb.length - 1)
        }
        return result
    }

}
