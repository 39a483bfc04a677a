/*
 * Collects a suggestion, an experience comment, optional cropped photos and a contact email, then
 * sends them together as one multipart request. The add-photo button checks runtime permissions
 * and opens the crop screen. Each crop that finishes appends a file part to images and puts a
 * thumbnail into fbl_photo, so the list and the thumbnails must stay in step until a successful
 * submit clears both. The email row opens an edit dialog whose confirmed value goes to the server.
 * On success it updates both the session and tv_email, and submit() later sends whatever tv_email
 * shows.
 */
package com.dalvitro.dalvitro.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.internal.dl.components.DaggerTicketComponent
import com.dalvitro.dalvitro.internal.dl.modules.TicketModule
import com.dalvitro.dalvitro.listener.PopConfirmAndEditTextCancelListener
import com.dalvitro.dalvitro.utils.EmailUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.net.MultipartBodyUtils
import com.dalvitro.data.repository.TicketDataRepository
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.telvavio.videoplayerlibrary.crop.CropImage
import com.telvavio.videoplayerlibrary.crop.CropImageView
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_suggetion.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/*
* @Description 意见反馈页面
*/
class SuggestionActivity : RxActivity<Any>(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * One request code serves both permission requests in this class; onRequestPermissionsResult
     * does not check it.
     */
    private val REQUEST_PERMISSION_CODE = 100
    private val REQUEST_CAMERA_CODE = 11
    private val SELECT_FILE = 10
    private var image: File? = null
    private var photoURI: Uri? = null
    /**
     * File parts in the order their crops finished. Only a successful submission empties the list,
     * so photos build up across crops until then.
     */
    private val images = ArrayList<MultipartBody.Part>()

    @Inject
    lateinit var ticketRepository: TicketDataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit ticketRepository is assigned
        // before any creation work happens; submit() depends on it.
        initialInjector()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggetion)
        tv_title.text = getString(R.string.suggestion)
        tv_right.text = getString(R.string.submit)

        // Starts with the session's stored email. submit() reads this view, not the session, so
        // whatever is shown here is what gets sent.
        tv_email.text = BaseApplication.getMessSession().customer.communicationEmail

        initEvent()
    }

    private fun initialInjector() {
        DaggerTicketComponent
            .builder()
            .applicationComponent(applicationComponent)
            .ticketModule(TicketModule()).build().inject(this)
    }

    private fun initEvent() {
        ib_back.setOnClickListener { finish() }
        tv_right.setOnClickListener { preSubmit() }
        iv_add_photo.setOnClickListener { preAddPhoto() }
        ll_email.setOnClickListener {
            showChangeEmailDialog()
        }
    }

    private fun showChangeEmailDialog() {
        XpopDialogUtils().xpopDialogEdittextConfigAndCancel(
            isDismissOnTouchOutside = true,
            dismissOnBackPressed = true,
            mContext = mContext,
            mLifecycle = lifecycle,
            popConfirmAndCancelListener = object : PopConfirmAndEditTextCancelListener {
                override fun dialogConfirm(
                    mBasePop: BasePopupView?,
                    mEdittextInputText: String?
                ) {
                    // The same normalized value is checked and then sent. The dialog closes below
                    // in both branches, so an invalid entry means reopening the dialog.
                    if (EmailUtils.isEmail(mEdittextInputText.isEmptyNoBlank())) {
                        changeEmail(mEdittextInputText.isEmptyNoBlank())
                    } else {
                        UIUitls.showToast(getString(R.string.please_input_available_email))
                    }
                    mBasePop?.dismiss()

                }

                override fun dialogCancel(mBasePop: BasePopupView?) {
                    mBasePop?.dismiss()
                }

            },
            title = getString(R.string.change_email),
            message = BaseApplication.getMessSession().customer.communicationEmail.isEmptyNoBlank(),
            button1 = getString(R.string.cancel).uppercase(),
            button2 = getString(R.string.confirm).uppercase()

        )?.show()
    }

    /**
     * Keeps the requested email so that, once the call completes, it can be written into the
     * session and the view. Every UI hook returns early while the activity is finishing.
     */
    inner class ChangeContactEmailSubscriber(
        var email: String,
    ) : BaseObserver<Any>() {
        override fun onHandleSuccess(t: Any) {

        }

        override fun onStart() {
            super.onStart()
            if (isFinishing) {
                return
            }
            showIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            if (isFinishing) {
                return
            }
            // The session copy changes only for a logged-in user, but the view below is updated
            // either way.
            if (BaseApplication.getMessSession().hasLogin()) {
                BaseApplication.getMessSession().customer.communicationEmail = email
            }
            hideIndicator()
            tv_email.text = email
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(e?.result)
        }

        /**
         * BaseObserver hook; here it only hides the progress indicator.
         */
        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }

    private fun changeEmail(email: String) {
        // The request is issued on the IO scheduler. RxLife.asOnMain delivers results on the main
        // thread and ties the subscription to this activity's lifecycle.
        applicationComponent.api().changeContactEmail(
            email,
            BaseApplication.getMessSession().customer.id
        ).subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(this))
            .subscribe(ChangeContactEmailSubscriber(email))
    }

    private fun preAddPhoto() {
        // Runtime permission checks apply only from API 23. Below that the crop flow starts
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var permission = 0
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permission = 1
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This overwrites any earlier value. Camera denied with storage granted gives 1
                // and requests the camera only. Storage denied gives 2 and requests both
                // permissions, whatever the camera state is. Both granted leaves 0.
                permission = 2
            }

            when (permission) {
                1 -> {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.CAMERA
                        ), REQUEST_PERMISSION_CODE
                    )
                }
                2 -> {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                        ), REQUEST_PERMISSION_CODE
                    )

                }
                else -> {
                    addPhoto()
                }

            }
        } else {
            addPhoto()
        }
    }

    private fun addPhoto() {
        // The crop library returns its result to onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE. Guidelines ON shows the grid overlay while cropping.
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this)
    }

    private fun choseFromCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            val photoFile = createImageFile()
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    photoURI =
                        FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)
                } else {
                    photoURI = Uri.fromFile(photoFile)
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(cameraIntent, REQUEST_CAMERA_CODE)
            }
        }

    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            image = this
        }
    }

    private fun selectFromAlbum() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE)
    }


    /**
     * Only the suggestion text is required. The comment, the photos and the email are not checked
     * here.
     */
    private fun preSubmit() {
        if (et_suggestion.text.isEmpty()) {
            showSnackBar(getString(R.string.suggestion_empty))
            return
        }
        submit()
    }

    private fun submit() {
        // For example, suggestion "Slow" and experience "Good" give
        // "Suggestion:Slow\n<br/>\nExperence:Good".
        val content =
            "Suggestion:" + et_suggestion.text + "\n<br/>" + "\nExperence:" + et_comment.text

        val emailToRequestBody = RequestBody.create("text".toMediaTypeOrNull(), tv_email.text.toString())
        val contentToRequestBody = RequestBody.create("text".toMediaTypeOrNull(), content)

        // The activity's own images list is handed over as it stands, together with the email from
        // tv_email and the combined content.
        val obb = ticketRepository.sendSuggestion(
            this.images,
            emailToRequestBody,
            contentToRequestBody,
        )
        execute(SuggestionSubscriber(), obb)
    }

    /**
     * Handles the outcome of a submission. It resets the form only on success, and it skips UI
     * work once the activity is finishing.
     */
    inner class SuggestionSubscriber : BaseObserver<Any>() {
        override fun onHandleSuccess(t: Any) {
            if (isFinishing) {
                return
            }
            showSnackBar("Thank you for your suggestion.")
            et_suggestion.setText("")
            et_comment.setText("")
            // Thumbnails are always inserted at index 0, ahead of the last child. With two photos
            // the count is 3, so removeViews(0, 2) drops both thumbnails and keeps that last
            // child.
            val count = fbl_photo.childCount
            fbl_photo.removeViews(0, count - 1)
            // Clearing the list keeps it matched to the emptied thumbnail area, so a later
            // submission does not resend these photos.
            images.clear()
        }

        override fun onStart() {
            super.onStart()
            if (isFinishing) {
                return
            }
            showIndicator()
        }

        override fun onComplete() {
            super.onComplete()
            if (isFinishing) {
                return
            }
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

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            if (isFinishing) {
                return
            }
            showSnackBar(e?.result)
            hideIndicator()
        }

        override fun dissMissShowDialog() {
            hideIndicator()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request is handled. A cancelled crop matches neither result branch and
        // changes nothing.
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = result.uri
                        // Each part is added under the form field "imageFiles". The list appends
                        // while the thumbnails prepend, so the newest photo is last in the request
                        // but shown first.
                        images.add(
                            MultipartBodyUtils.prepareFilePart(
                                this,
                                "imageFiles",
                                resultUri
                            )
                        )
                        createImage(resultUri)
                    }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        showSnackBar(result.error.message)
                    }
                }
            }
        }
    }

    private fun createImage(uri: Uri) {

        // The thumbnail size comes from dimension resources, converted from pixels to an int.
        val imageWidth = resources.getDimension(R.dimen.x150).toInt()
        val imageHeight = resources.getDimension(R.dimen.x200).toInt()

        val imageView = ImageView(this)
        val layoutParams = ViewGroup.LayoutParams(imageWidth, imageHeight)
        GlideApp.with(this).load(uri).into(imageView)
        imageView.layoutParams = layoutParams
        // Index 0 places each new thumbnail ahead of the existing children. The success handler
        // relies on this when it removes all but the last child.
        fbl_photo.addView(imageView, 0)
    }


    private fun preSelectPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var permission = 0
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permission = 1
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permission = 2
            }

            when (permission) {
                1 -> {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.CAMERA
                        ), REQUEST_PERMISSION_CODE
                    )
                }
                2 -> {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                        ), REQUEST_PERMISSION_CODE
                    )

                }
                else -> {
                    addPhoto()
                }

            }
        } else {
            addPhoto()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With two permissions both must be granted; with one, that one must be granted. A
        // cancelled request arrives with empty arrays, so the size checks fail before any index is
        // read, and the any() below finds nothing, leaving the screen unchanged.
        if ((permissions.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) ||
            (permissions.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        ) {
            addPhoto()
        } else {
            // A denial where the system would no longer show a rationale (for example after "don't
            // ask again") can only be undone in system settings, so the dialog offers a way there.
            // Other denials just leave things as they are.
            if (grantResults.indices.any { i ->
                    grantResults[i] != PackageManager.PERMISSION_GRANTED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])
                }
            ) {
                showPermissionDialog()
            }
        }
    }

    private fun showPermissionDialog() {
        UIUitls.ausizeDialogSize(
            AlertDialog
                .Builder(this)
                .setTitle(getString(R.string.permission_required))

                .setMessage(getString(R.string.permission_explain))

                .setPositiveButton(getString(R.string.settings)) { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:$packageName")
                    intent.data = uri
                    startActivity(intent)
                }
                .setNegativeButton(R.string.no, null)
                .show(),
            this
        )


    }
}
