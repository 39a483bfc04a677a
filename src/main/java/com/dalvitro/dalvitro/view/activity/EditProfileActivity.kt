/*
 * Lets the signed-in customer view and edit a profile: avatar, name, nickname, bio, preferences
 * and measurements. On every resume it fetches the customer from the server, stores it in the
 * session and fills the rows and their empty-state hints from it. The avatar can change in two
 * ways. The picker flow runs pick, preview, Luban compression and then an upload of the first
 * compressed part. The crop flow builds `filePart` from the cropped Uri in `onActivityResult` and
 * uploads it at once. The subscribers read the shared fields `picList`, `picListFile`, `images`,
 * `filePart` and `resultUri` to refresh the avatar, post on the `update_profile_live_event_bus`
 * key and close the screen after a profile save.
 */
package com.dalvitro.dalvitro.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityEditProfileBinding
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.dalvitro.data.net.MultipartBodyUtils
import com.garrivan.domain.entity.CustomerEntity
import com.garrivan.domain.entity.FilterSelectionEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.telvavio.videoplayerlibrary.crop.CropImage
import com.telvavio.videoplayerlibrary.crop.CropImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepicker.presenter.IPickerPresenter

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet

import okhttp3.MultipartBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EditProfileActivity : RxActivity<Any>() {
    private lateinit var mViewBinding: ActivityEditProfileBinding

    /**
     * Set only by a successful crop in onActivityResult; UpdateProfileSubscriber and
     * OverseaImgSubscriber post it, so they post null when no crop happened.
     */
    private var resultUri: Uri? = null

    private val REQUEST_PERMISSION_CODE: Int = 100
    /**
     * Multipart part for the cropped avatar, named "imageFile"; the picker preview callback resets
     * it to null, so saveProfile uploads it only while a crop is still the latest choice.
     */
    private var filePart: MultipartBody.Part? = null
    /**
     * Sent to updateProfile as its string form; nothing in this class assigns it, so it goes out
     * as "0".
     */
    private var selectGender: Int? = 0
    /**
     * Passed to the picker as its selection cap, so one image can be chosen.
     */
    var maxCount = 1
    /**
     * The last preview result, with remote (imgUrl) items placed first; it seeds the next pick,
     * and UploadIconSubscriber reads its first entry.
     */
    private val picList: ArrayList<ImageItem> = arrayListOf()
    /**
     * Rebuilt on each startPick with the picList items that have an imgUrl, so they can be put
     * back in front after the preview.
     */
    var itemsRemoeve: ArrayList<ImageItem>? = null
    /**
     * Compressed parts gathered by the Luban callbacks; the upload fires once its size matches
     * picListFile.
     */
    val images = arrayListOf<MultipartBody.Part>()
    /**
     * Local paths from the preview result, with the crop path preferred; Luban compresses these,
     * and UploadIconSubscriber shows the first one.
     */
    val picListFile = arrayListOf<String>()
    /**
     * One presenter instance is shared by the picker and the preview that follows it.
     */
    private var customImgPickerPresenter: CustomImgPickerPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initEvent and initData, because both touch its views.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        mViewBinding.editToolbar.tvTitle.text = getString(R.string.edit_profile)
        initEvent()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from the sub-screens started
        // with code 200, so edits made there show here. onActivityResult does not read those
        // results.
        getCustomer()
    }

    private fun initData() {
        customImgPickerPresenter = CustomImgPickerPresenter()
        val customerEntity = BaseApplication.getMessSession().customer
        // Avatar source precedence is the "image_uri" extra, then "image_path", then the server
        // face URL for the session customer id. If both extras are present, the Uri wins; with
        // neither and no customer id, no image is loaded.
        if (intent.getStringExtra("image_uri") != null) {
            GlideApp.with(this)
                .load(Uri.parse(intent.getStringExtra("image_uri")))
                .into(mViewBinding.ivHead)
        } else if (intent.getStringExtra("image_path") != null) {
            GlideApp.with(this)
                .load(intent.getStringExtra("image_path")!!)
                .into(mViewBinding.ivHead)
        } else if (customerEntity != null && customerEntity.id != null) {
            GlideApp.with(this)
                .load(UrlMapper.getFaceImageUrl(customerEntity.id))
                .into(mViewBinding.ivHead)
        }
        // fromHtml makes markup in the nickname string resource render as styled text.
        mViewBinding.tvNickName.text = Html.fromHtml(resources.getString(R.string.nickname))
    }

    private fun initEvent() {
        mViewBinding.editToolbar.ibBack.setOnClickListener { finish() }
        mViewBinding.editToolbar.tvRight.setOnClickListener {
            saveProfile()
        }
        mViewBinding.rlPhoto.setOnClickListener {
            startPick()
        }

        // The bio editor receives the current trimmed bio text under "bioString".
        mViewBinding.linearBio.setOnClickListener {
            startActivityForResult(
                Intent(mContext, BioEditActivity::class.java).putExtra(
                    "bioString",
                    mViewBinding.etBio.text.toString().trim()
                ), 200
            )
        }
        // Opens only when a session customer exists; the nickname, passed through isEmptyNoBlank,
        // travels under the key "firstName".
        mViewBinding.lineatLast.setOnClickListener {
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().customer != null) {
                startActivityForResult(
                    Intent(mContext, NickNameEditActivity::class.java).putExtra(
                        "firstName",
                        isEmptyNoBlank(BaseApplication.getMessSession().customer?.nickname)
                    ), 200
                )
            }
        }
        // Sends the session customer's first and last name parts, each passed through
        // isEmptyNoBlank.
        mViewBinding.lineatFirst.setOnClickListener {
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().customer != null) {
                startActivityForResult(
                    Intent(mContext, NameEditActivity::class.java)
                        .putExtra("firstName", isEmptyNoBlank(BaseApplication.getMessSession().customer.name?.firstName))
                        .putExtra("lastName", isEmptyNoBlank(BaseApplication.getMessSession().customer.name?.lastName))
                    , 200
                )
            }
        }

        mViewBinding.linearMeasurements.setOnClickListener {
            startActivityForResult(Intent(mContext, MyMeasurementsActivity::class.java), 200)
        }
        mViewBinding.linearPerference.setOnClickListener {
            startActivityForResult(Intent(mContext, MyPreferenceActivity::class.java), 200)
        }


    }

    fun startPick() {
        // Works on a copy, so removing remote items below leaves picList untouched until the
        // preview callback replaces it.
        val lastlist: ArrayList<ImageItem> = arrayListOf<ImageItem>().apply { addAll(picList) }
        val listIterator = lastlist.iterator()
        itemsRemoeve = arrayListOf()
        // Items that already have a remote URL are kept aside and put back in front after picking
        while (listIterator.hasNext()) {
            val next = listIterator.next()
            if (next.imgUrl != null) {
                itemsRemoeve?.add(next)
                listIterator.remove()
            }
        }

        val mimeTypes: Set<MimeType> = getMimeTypes()

        // Only local items reach setLastImageList as the previous selection; the remote ones wait
        // in itemsRemoeve.
        ImagePicker.withMulti(customImgPickerPresenter)
            .setMaxCount(maxCount)// 设置最大选择数量
            .setColumnCount(4)// 设置列数
            .mimeTypes(mimeTypes)// 设置要加载的文件类型
            .setSelectMode(0)// 设置选择模式
            .setDefaultOriginal(false)// 设置默认选中原图
            .setPreviewVideo(false)// 是否预览视频
            .showCamera(true)// 设置是否显示拍照按钮
            .showCameraOnlyInAllMediaSet(true)// 全部图片时，是否只在全部中显示拍照按钮
            .setPreview(true)// 是否可预览
            .setVideoSinglePick(false)// 视频是否单选
            .setSinglePickWithAutoComplete(false)// 单选时是否自动完成选择
            .setSinglePickImageOrVideoType(false)
            .setMaxVideoDuration(120 * 1000L)
            .setMinVideoDuration(5 * 1000L)
            .setSingleCropCutNeedTop(true)
            .setLastImageList(lastlist)
            .setShieldList(null)
            .pick(this, object : OnImagePickCompleteListener2 {
                // Builds preview paths, taking the crop URL when it is non-null and non-empty and
                // the raw path otherwise.
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    val mCustomImagePickerPresenter: IPickerPresenter? = customImgPickerPresenter
                    val paths: ArrayList<String> = arrayListOf()
                    for (item in items) {
                        if (item.getCropUrl() != null && item.getCropUrl().isNotEmpty()) {
                            paths.add(item.getCropUrl())
                        } else {
                            paths.add(item.path)
                        }
                    }
                    // Opens the preview at index 0; the lambda receives the list the user
                    // confirms.
                    ImagePicker.preview(
                        this@EditProfileActivity,
                        mCustomImagePickerPresenter,
                        paths,
                        0
                    ) { list: ArrayList<ImageItem> ->
                        images.clear()
                        // Clearing the parts, paths and filePart here stops a later save from
                        // re-uploading an older crop and keeps the size check in onSuccess
                        // counting only this batch.
                        picListFile.clear()
                        filePart = null
                        // Each item contributes its cropUrl if present, else its path; an item
                        // with neither is left out of picListFile.
                        for (imageItem: ImageItem in list) {
                            imageItem.cropUrl?.let {
                                picListFile.add(it)
                            } ?: run {
                                imageItem.path?.let { picListFile.add(it) }
                            }
                        }
                        // Luban leaves files under 100 KB uncompressed, and the filter drops empty
                        // paths and any path ending in ".gif". launch() runs asynchronously and
                        // calls onSuccess once per file.
                        Luban.with(this@EditProfileActivity).load(picListFile).ignoreBy(100)
                            .filter { path: String? ->
                                !(TextUtils.isEmpty(path) || path!!.toLowerCase()
                                    .endsWith(".gif"))
                            }.setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    // Each compressed file becomes an "imageFile" part; a null
                                    // part is not added.
                                    val filePart: MultipartBody.Part? =
                                        MultipartBodyUtils.prepareFilePart("imageFile", file)
                                    filePart?.let { images.add(it) }
                                    // Uploads only once every path has produced a part, and sends
                                    // only images[0]. With one picked image, picListFile has size
                                    // 1, so the first onSuccess brings images to 1 and triggers
                                    // the upload.
                                    if (images.size == picListFile.size) {
                                        if (picListFile.isEmpty())
                                            return
                                        applicationComponent
                                            .api()
                                            .uploadCustomerIcon(images[0])
                                            .let {
                                                execute(
                                                    UploadIconSubscriber(),
                                                    it
                                                )
                                            }
                                    }
                                }

                                // Compression errors appear as a snackbar unless the activity is
                                // finishing.
                                override fun onError(e: Throwable) {
                                    if (!isFinishing) {
                                        showSnackBar(e.message)
                                    }
                                }

                            }).launch()
                        // Runs right after launch() and before any compression callback. If
                        // picList held [remoteA] and the user confirms [local1], picList becomes
                        // [remoteA, local1].
                        if (itemsRemoeve!!.size > 0) {
                            list.addAll(0, itemsRemoeve!!)
                        }
                        picList.clear()
                        picList.addAll(list)
                    }
                }

                override fun onPickFailed(error: PickerError) {

                }
            })
    }

    /**
     * Builds a fresh set of the five still-image types each call, so the picker lists no videos,
     * whatever the video settings say.
     */
    fun getMimeTypes(): Set<MimeType> {
        val mimeTypes: MutableSet<MimeType> = HashSet()
        mimeTypes.add(MimeType.JPEG)
        mimeTypes.add(MimeType.PNG)
        mimeTypes.add(MimeType.GIF)
        mimeTypes.add(MimeType.BMP)
        mimeTypes.add(MimeType.WEBP)
        return mimeTypes
    }

    /**
     * Starts the cropper with an oval shape and guidelines on; its result returns to
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun addPhoto() {
        CropImage.activity()
            .setCropShape(CropImageView.CropShape.OVAL)
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this@EditProfileActivity)
    }

    private fun saveProfile() {
        // etLastName holds the nickname filled in by getCustomer. Both fields must be non-empty
        // after trimming, or the save stops with a snackbar.
        val firstName = mViewBinding.etFirstName.text.toString().trim()
        val lastName = mViewBinding.etLastName.text.toString().trim()
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
            showSnackBar(getString(R.string.name_empty))
            return
        }

        // filePart is null until a crop has succeeded, and a new pick clears it. The icon upload,
        // sent only when a part exists, and the profile update are started independently.
        filePart?.let { part ->
            applicationComponent
                .api()
                .uploadCustomerIcon(part)
                .let { execute(UploadIconSubscriber(), it) }
        }
        // Reads the session customer's id, so a session customer must exist here; the first and
        // last name values go out as typed.
        val customerEntity = BaseApplication.getMessSession().customer
        applicationComponent.api()
            .updateProfile(
                customerEntity.id,
                "",
                selectGender.toString(),
                firstName,
                lastName
            )
            .let { execute(UpdateProfileSubscriber(), it) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request is handled here; results for request code 200 fall through after
        // the super call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                // On success the avatar shows the cropped Uri at once. The part is built from it
                // and uploaded immediately, and also kept in filePart for saveProfile.
                Activity.RESULT_OK -> {
                    resultUri = result.uri
                    GlideApp.with(this).load(resultUri).into(mViewBinding.ivHead)
                    filePart = MultipartBodyUtils.prepareFilePart(
                        this@EditProfileActivity,
                        "imageFile",
                        resultUri!!
                    )
                    applicationComponent.api().uploadCustomerIcon(filePart)
                        .let { execute(UploadIconSubscriber(), it) }
                }

                // A crop error shows its message; any other result code, such as a cancel, does
                // nothing.
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    showSnackBar(error.message)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The file name starts with "JPEG_", then a yyyyMMdd_HHmmss stamp and "_". createTempFile
        // adds a unique suffix before ".jpg" in the app's external Pictures folder.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storage = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storage)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts as granted when two permissions come back and both are granted, or when one comes
        // back granted. An empty result, as from a cancelled request, takes the else branch
        // without indexing grantResults.
        if (permissions.size == 2 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ||
            permissions.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            addPhoto()
        } else {
            // The settings dialog appears when Android says no rationale should be shown for
            // storage or for camera, which it does after a denial with "don't ask again".
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this@EditProfileActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                || !ActivityCompat.shouldShowRequestPermissionRationale(
                    this@EditProfileActivity,
                    Manifest.permission.CAMERA
                )
            ) {
                showPermissionDialog()
            }
        }
    }

    private fun getCustomer() {
        // The request runs on the IO scheduler. RxLife delivers results on the main thread and
        // ties the subscription to this activity's lifecycle.
        ApiConnection.getInstance(mContext).createApi(AppApi::class.java).getCredisNumberV3()
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this))
            .subscribe(object : BaseThrowbackObserver<CustomerEntity?>() {
                override fun onHandleSuccess(tBaseResponse: BaseResponse<CustomerEntity?>?) {
                    if (!isFinishing) {
                        // The session customer is replaced only on a successful response with a
                        // non-null result; otherwise the existing session customer still fills the
                        // views.
                        if (tBaseResponse != null && tBaseResponse.success && tBaseResponse.result != null) {
                            BaseApplication.getMessSession().customer = tBaseResponse.result
                        }
                        if (BaseApplication.getMessSession().customer != null) {
                            val customerEntity: CustomerEntity = BaseApplication.getMessSession().customer
                            // The hint views tvBio and tvAbout are shown only when the bio is
                            // empty, and hidden once text is present.
                            if (!TextUtils.isEmpty(customerEntity.bio)) {
                                mViewBinding.etBio.setText(customerEntity.bio)
                                mViewBinding.tvBio.visibility = View.GONE
                                mViewBinding.tvAbout.visibility = View.GONE
                            } else {
                                mViewBinding.etBio.setText("")
                                mViewBinding.tvBio.visibility = View.VISIBLE
                                mViewBinding.tvAbout.visibility = View.VISIBLE
                            }
                            // The nickname goes into etLastName; tvLast is the hint shown when it
                            // is empty.
                            if (!TextUtils.isEmpty(customerEntity.nickname)) {
                                mViewBinding.etLastName.setText(customerEntity?.nickname)
                                mViewBinding.tvLast.visibility = View.GONE
                            } else {
                                mViewBinding.etLastName.setText("")
                                mViewBinding.tvLast.visibility = View.VISIBLE
                            }
                            // Emptiness is judged on the trimmed string form of the name, but the
                            // untrimmed string passed through isEmptyNoBlank is what fills
                            // etFirstName.
                            if (customerEntity.name != null && !TextUtils.isEmpty(customerEntity.name.toString().trim())) {
                                mViewBinding.etFirstName.setText(isEmptyNoBlank(customerEntity.name.toString()))
                                mViewBinding.tvOrderBack.visibility = View.GONE
                            } else {
                                mViewBinding.etFirstName.setText("")
                                mViewBinding.tvOrderBack.visibility = View.VISIBLE
                            }
                            // Up to three labels fill tv01 to tv03, and tvViewall appears at three
                            // or more. With 2 entries, tv01 and tv02 show while tv03 and tvViewall
                            // stay gone; with 5, three labels show and entries 4 and 5 are
                            // ignored.
                            if (customerEntity.myPreference != null && customerEntity.myPreference.list.isNotEmpty()) {
                                mViewBinding.tvPreference.visibility = View.GONE
                                mViewBinding.tvCategory.visibility = View.GONE
                                mViewBinding.tv01.visibility = View.GONE
                                mViewBinding.tv02.visibility = View.GONE
                                mViewBinding.tv03.visibility = View.GONE
                                if (customerEntity.myPreference.list.size >= 3) {
                                    mViewBinding.tvViewall.visibility = View.VISIBLE
                                } else {
                                    mViewBinding.tvViewall.visibility = View.GONE
                                }
                                var index = 0
                                for (entity: FilterSelectionEntity in customerEntity.myPreference.list!!) {
                                    if (index == 0) {
                                        mViewBinding.tv01.visibility = View.VISIBLE
                                        mViewBinding.tv01.text = entity.label
                                    }
                                    if (index == 1) {
                                        mViewBinding.tv02.visibility = View.VISIBLE
                                        mViewBinding.tv02.text = entity.label
                                    }
                                    if (index == 2) {
                                        mViewBinding.tv03.text = entity.label
                                        mViewBinding.tv03.visibility = View.VISIBLE
                                    }
                                    index++
                                }
                            } else {
                                mViewBinding.tvViewall.visibility = View.GONE
                                mViewBinding.tv01.visibility = View.GONE
                                mViewBinding.tv02.visibility = View.GONE
                                mViewBinding.tv03.visibility = View.GONE
                                mViewBinding.tvPreference.visibility = View.VISIBLE
                                mViewBinding.tvCategory.visibility = View.VISIBLE
                            }
                            // The measurements hint shows only when the customer has no size
                            // information.
                            if (customerEntity.mySizeInformation != null) {
                                mViewBinding.tvMeasurements.visibility = View.GONE
                            } else {
                                mViewBinding.tvMeasurements.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            })
    }

    private fun showPermissionDialog() {
        XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(
            false,
            false,
            true,
            this,
            lifecycle,
            object : PopConfirmAndCancelListener {
                // Confirm opens this app's system details page, where permissions can be granted
                // by hand, then closes the popup.
                override fun dialogConfirm(mBasePop: BasePopupView?) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                    mBasePop?.dismiss()
                }

                override fun dialogCancel(mBasePop: BasePopupView?) {
                    mBasePop?.dismiss()
                }
            },
            getString(R.string.permission_required),
            getString(R.string.permission_explain),
            getString(R.string.no).toUpperCase(),
            getString(R.string.settings).toUpperCase()
        )?.show()
    }

    /**
     * Handles avatar upload responses from both the picker route and the crop route, touching
     * views only while the activity is not finishing.
     */
    inner class UploadIconSubscriber : BaseObserver<Any>() {
        override fun dissMissShowDialog() {

        }

        override fun onHandleSuccess(result: Any?) {
            if (isFinishing) {
                return
            }
            // After the crop route picList is usually empty, so this returns early;
            // onActivityResult has already loaded the cropped image into the avatar.
            if (picList.isEmpty() || picListFile.isEmpty()) return
            GlideApp.with(this@EditProfileActivity)
                .load(picListFile[0])
                .into(mViewBinding.ivHead)
            // Posts the first picked item's Uri, or its path when the Uri is null, so listeners
            // may receive either type.
            LiveEventBus
                .get<Any>("update_profile_live_event_bus")
                .post(if (picList[0].uri != null) picList[0].uri else picList[0].path)
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            // Shows the server's result text from the exception, if any.
            showSnackBar(e?.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(getString(R.string.net_unavailable))
        }
    }

    fun uploadFile() {
    }


    inner class CustomerSubscriber : BaseObserver<CustomerEntity>() {
        override fun dissMissShowDialog() {

        }

        override fun onHandleSuccess(result: CustomerEntity?) {
        }
    }

    /**
     * Shows the progress indicator on start, and on success posts resultUri as a Uri on the shared
     * profile event key.
     */
    inner class OverseaImgSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            if (isFinishing) {
                return
            }
            showIndicator()
        }

        override fun onHandleSuccess(result: Any?) {
            hideIndicator()
            LiveEventBus
                .get<Uri>("update_profile_live_event_bus")
                .post(resultUri)
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(e?.result)
            hideIndicator()
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(getString(R.string.net_unavailable))
            hideIndicator()
        }

        override fun dissMissShowDialog() {
            if (isFinishing) {
                return
            }
            hideIndicator()
        }
    }

    /**
     * Shows the indicator while the profile update runs. On success it posts resultUri and closes
     * the screen.
     */
    inner class UpdateProfileSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            if (isFinishing) {
                return
            }
            showIndicator()
        }

        /**
         * An icon upload started alongside in saveProfile may still be running when this finishes
         * the activity; UploadIconSubscriber then skips its UI work because of its isFinishing
         * checks.
         */
        override fun onHandleSuccess(result: Any?) {
            if (isFinishing) {
                return
            }
            hideIndicator()
            LiveEventBus
                .get<Uri>("update_profile_live_event_bus")
                .post(resultUri)
            finish()
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(e?.result)
            hideIndicator()
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(getString(R.string.net_unavailable))
            hideIndicator()
        }

        /**
         * Hides the indicator when the base observer asks, unless the activity is already
         * finishing.
         */
        override fun dissMissShowDialog() {
            if (isFinishing) {
                return
            }
            hideIndicator()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's hold on the views when the activity is destroyed.
        mViewBinding.unbind()
    }
}
