/*
 * Shows a support conversation for an order, a known ticket id or a platform ticket, and lets the
 * user send text or cropped photos and rate the service. Dagger injection runs first, then
 * initData starts one presenter fetch chosen from the intent extras, and the presenter reports
 * back through ticketFetch, which stores currentTicket, fills the subject spinner and replaces the
 * adapter's reply list. Each send first appends a local reply bubble to the adapter, then goes to
 * createPlatformTicket, sendOrderTicket or replyPlatformTicket depending on isFirstPlatformTicket
 * and order. ticketId is filled from currentTicket when empty and is shared by rating, history and
 * the adapter. A photo passes through the permission check, the crop activity, onActivityResult
 * and sendPhoto.
 */
package com.dalvitro.dalvitro.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerTicketComponent
import com.dalvitro.dalvitro.internal.dl.modules.TicketModule
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener
import com.dalvitro.dalvitro.modules.TicketReplyModule
import com.dalvitro.dalvitro.utils.ImageUtils
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.view.adapter.TicketAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.dalvitro.view.mvpview.ContactSupportView
import com.dalvitro.dalvitro.view.presenter.ContactSupportPresenter
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.MultipartBodyUtils
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderTicket
import com.garrivan.domain.entity.TicketRate
import com.garrivan.domain.entity.TicketReplyEntity
import com.garrivan.domain.module.BaseResponse
import com.telvavio.videoplayerlibrary.crop.CropImage
import com.telvavio.videoplayerlibrary.crop.CropImageView
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.RxLife

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_contact_support.*

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactSupportActivity : MvpActivity<ContactSupportView, ContactSupportPresenter>(), ContactSupportView, ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        /**
         * Both extras are put even when null, so initData reads null back and falls through to the
         * next way of loading the conversation.
         */
        fun navigator(context: Context, order: OrderHistoryEntity? = null, ticketId: String? = null): Intent {
            val intent = Intent(context, ContactSupportActivity::class.java)
            intent.putExtra("order", order)
            intent.putExtra("ticketId", ticketId)
            return intent
        }
    }

    var mAdapter: TicketAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    private var order: OrderHistoryEntity? = null
    /**
     * Null until the first fetch returns; its ticket field is null for a platform conversation
     * that has not been created yet.
     */
    private var currentTicket: OrderTicket? = null
    private var ticketId: String? = null

    @Inject
    lateinit var supportPresenter: ContactSupportPresenter
    private var dialog: AlertDialog? = null
    private var photoURI: Uri? = null
    private var image: File? = null
    /**
     * Set in onActivityResult for each cropped photo and read by sendPhoto; nothing here resets it
     * after a send.
     */
    private var imagePart: MultipartBody.Part? = null
    /**
     * Set by ticketFetch when the result carries no ticket, so the next send creates a ticket
     * rather than replying to one.
     */
    private var isFirstPlatformTicket = false

    /**
     * The spinner adapter built in initQuestions wraps this same list, so refilling it changes the
     * spinner's data.
     */
    private val lists = ArrayList<String>()
    private val REQUEST_PERMISSION_CODE = 100
    private val REQUEST_CAMERA_CODE = 11
    private val SELECT_FILE = 10

    /**
     * Copied from the fetched ticket only when true, so once raised it stays true for the life of
     * the activity and gates the rate button.
     */
    private var canBeRated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so supportPresenter and api are already set if the
        // base class asks for the presenter while it is created.
        initialInjector()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_support)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.contact_support)
        initData()
        initEvent()
    }


    /**
     * Injected with the presenter; the calls below reach the network through
     * applicationComponent.api() instead.
     */
    @Inject
    lateinit var api: AppApi
    /**
     * Only one fetch is started: an order extra wins, then a non-empty ticketId, otherwise the
     * platform ticket; for example, a ticketId of "42" with no order calls
     * supportPresenter.ticket("42"). ticketFetch builds its own adapter if it runs while mAdapter
     * is still null.
     */
    private fun initData() {
        if (intent.getSerializableExtra("order") != null) {
            order = intent.getSerializableExtra("order") as OrderHistoryEntity
        }
        ticketId = intent.getStringExtra("ticketId")

        if (order != null) {
            updateView()
            supportPresenter.orderTicket(order!!)
        } else if (!TextUtils.isEmpty(ticketId)) {
            supportPresenter.ticket(ticketId!!)
        } else {
            supportPresenter.platformTicket()
        }
        mAdapter = TicketAdapter()
        layoutManager = HsWrapContentLayoutManager(this)
        rcv_ticket.layoutManager = layoutManager
        rcv_ticket.adapter = mAdapter
        // Rating from inside the list: ticketId is taken from currentTicket when empty, then
        // rateServiceV2 is posted with the rate as a string and an empty last argument.
        mAdapter!!.onButtonClickListener = (object : TicketAdapter.OnrateServiceClickListener {
            override fun rateService(message: String?, rate: Int, viewType: Int) {
                val ticket = currentTicket
                if (TextUtils.isEmpty(ticketId) && ticket != null) {
                    if (ticket.ticket != null) {
                        ticketId = ticket.ticket.id
                    }
                }
                // On Android, Retrofit's enqueue delivers these callbacks on the main thread, so
                // the snackbars and adapter changes run on the UI thread.
                applicationComponent.api().rateServiceV2(ticketId, rate.toString(), message, "").enqueue(object : Callback<BaseResponse<Any>> {
                    override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                        showSnackBar(getString(R.string.net_unavailable))
                    }

                    override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                        if (!response.isSuccessful) {
                            showSnackBar(getString(R.string.net_unavailable))
                            return
                        }
                        showSnackBar(getString(R.string.thank_rate))
                        // viewType is used as the index into the replies list. Retrofit calls
                        // onResponse for any HTTP status, so the entry is removed only for a
                        // successful status and an index in range.
                        if (viewType in mAdapter!!.ticketReplies.indices) mAdapter!!.ticketReplies.removeAt(viewType)
                        mAdapter!!.notifyDataSetChanged()
                        if (layoutManager != null) {
                            layoutManager!!.scrollToPosition(mAdapter!!.ticketReplies.size - 1)
                        }
                    }
                })
            }
        })
        // Repeats the order header fill, or hides the header when no order came with the intent.
        updateView()
    }

    private fun initEvent() {
        ib_back.setOnClickListener { finish() }
        ib_photo.setOnClickListener { preSelectPhoto() }
        bt_send.setOnClickListener {
            sendMessage()
        }
        // Opens the rating screen only when a ticket id can be found and ticketFetch has raised
        // canBeRated; otherwise the tap does nothing.
        ib_rate.setOnClickListener {
            if (TextUtils.isEmpty(ticketId)) {
                val ticket = currentTicket
                if (ticket != null) {
                    if (ticket.ticket != null) {
                        ticketId = ticket.ticket.id
                    }
                }
            }
            if (!TextUtils.isEmpty(ticketId) && canBeRated)
                startActivity(RateServiceActivity.navigator(this, ticketId!!))
        }
    }

    private fun preSelectPhoto() {

        // Runtime permissions apply from API 23. The storage check runs second and overwrites
        // flag, so flag is 2 whenever storage is missing and 1 only when just the camera is
        // missing; with camera granted and storage missing, both are still requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flag = 0
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                flag = 1
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                flag = 2
            }
            when (flag) {
                0 -> addPhoto()
                1 -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CODE)
                2 -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_CODE)
            }
        } else {
            addPhoto()
        }
    }

    private fun addPhoto() {
        // The crop library's result returns through onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)
    }


    /**
     * Labels are rebuilt only when the ticket has a non-empty subjectSelections; otherwise the old
     * labels stay. Spinner position i matches subjectSelections index i, which sendPhoto relies
     * on.
     */
    private fun initQuestions() {
        if (currentTicket != null) {
            val ticket = currentTicket
            if (ticket?.subjectSelections != null) {
                if (ticket.subjectSelections.isNotEmpty()) {
                    lists.clear()
                    val size = ticket.subjectSelections.size
                    for (i in 0 until size) {
                        val dictionary = ticket.subjectSelections[i]
                        lists.add(dictionary.label)
                    }
                }
            }
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lists)
        sp_about.adapter = adapter
        // Each fetch resets the spinner to its first subject.
        sp_about.setSelection(0)
    }

    override fun getPresenter(): ContactSupportPresenter {
        return supportPresenter;
    }

    /**
     * The loading and retry hooks of the view interface do nothing here, so no progress or retry
     * UI appears.
     */
    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun hideRetry() {

    }

    override fun showRetry() {

    }

    private fun initialInjector() {
        DaggerTicketComponent
                .builder()
                .applicationComponent(applicationComponent)
                .ticketModule(TicketModule())
                .build()
                .inject(this)
    }

    /**
     * Does nothing while ticketId is null, though an empty id is still sent. A successful result
     * with a non-null payload becomes the adapter's ticketRate and the list scrolls to its last
     * reply.
     */
    fun getHistory() {
        if (ticketId == null) {
            return
        }
        applicationComponent.api().getHistoryServiceRateV2(ticketId!!).enqueue(object : Callback<BaseResponse<TicketRate>> {
            override fun onFailure(call: Call<BaseResponse<TicketRate>>, t: Throwable) {
                showSnackBar(getString(R.string.net_unavailable))
            }

            override fun onResponse(call: Call<BaseResponse<TicketRate>>, response: Response<BaseResponse<TicketRate>>) {
                if (response.isSuccessful) {
                    if (response.body()!!.result != null) {
                        val data = response.body()!!.result
                        mAdapter!!.ticketRate = data!!
                        mAdapter!!.notifyDataSetChanged()
                        if (layoutManager != null) {
                            layoutManager!!.scrollToPosition(mAdapter!!.ticketReplies.size - 1)
                        }
                    }
                }
            }
        })
    }

    override fun showError(message: String?) {
        showSnackBar(message)
    }


    private fun updateView() {
        // Without an order the header is hidden; with one only the three text fields are filled
        // and visibility is left as it is.
        if (order == null || isDestroyed) {
            ll_order_msg.visibility = View.GONE
            return
        }
        tv_order_no.text = order!!.id
        tv_pay_date.text = order!!.getPaymentTime()
        tv_delivery_time.text = order!!.deliveryTime
    }

    /**
     * A null result is ignored. Replies are mapped in their received order into a new list that
     * replaces the adapter's list, so local bubbles added since the last fetch are dropped.
     */
    override fun ticketFetch(result: OrderTicket?) {
        if (result == null) return
        currentTicket = result
        initQuestions()
        if (result.ticket == null) {
            isFirstPlatformTicket = true
            return
        }

        // Only a true value is copied, so a later fetch cannot lower canBeRated.
        if (currentTicket!!.ticket.canBeRated)
            canBeRated = currentTicket!!.ticket.canBeRated
        val list = ArrayList<TicketReplyModule>()
        if (result.ticket.ticketReplies != null && result.ticket.ticketReplies.size > 0) {
            for (entity in result.ticket.ticketReplies) {
                list.add(TicketReplyModule().mapper(entity))
            }
        }
        // add the reviewFlag
        if (currentTicket!!.ticket.reviewFlag != null) {
            // A reviewFlag of "1" appends a local entry with sender "ticket" that carries
            // reviewPrompt, placed after the real replies.
            if (currentTicket!!.ticket.reviewFlag == "1") {
                val entity = TicketReplyEntity()
                entity.sender = "ticket"
                entity.message = currentTicket!!.ticket.reviewPrompt
                list.add(TicketReplyModule().mapper(entity))
            }
        }
        // order is overwritten by the fetched ticket's order, possibly null, which changes the
        // branch later sends take.
        order = result.order

        // Covers a fetch that returns before initData has created the adapter; this path also sets
        // customId, which the other path leaves alone.
        if (mAdapter == null) {
            mAdapter = TicketAdapter()
            layoutManager = HsWrapContentLayoutManager(this)
            rcv_ticket.layoutManager = layoutManager
            mAdapter?.ticketReplies = list
            mAdapter?.customId = result.ticket.customerId
            rcv_ticket.adapter = mAdapter
        } else {
            mAdapter?.ticketReplies = list
            mAdapter?.notifyDataSetChanged()
        }
        if (TextUtils.isEmpty(ticketId) && currentTicket != null) {
            if (currentTicket!!.ticket != null) {
                ticketId = currentTicket!!.ticket.id
            }
        }
        mAdapter?.ticketId = ticketId!!
        // Scrolls by the count of server replies only: with 3 replies plus a review prompt the
        // list holds 4 items and the scroll goes to index 2.
        if (layoutManager != null) layoutManager!!.scrollToPosition((result.ticket.ticketReplies?.size ?: 0) - 1)
    }

    /**
     * Only the crop request is handled; a cancelled crop falls through both result branches and
     * does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                // 图片上传
                imagePart = MultipartBodyUtils.prepareFilePart(this, "imageFiles", resultUri)
                // The bitmap is read on the io scheduler and delivered on the main thread through
                // RxLife, bound to this activity's lifecycle; a read error shows its message.
                Observable.create<Bitmap> { e -> e.onNext(ImageUtils.readBitmapFromUri(resultUri, this)) }
                        .subscribeOn(Schedulers.io())
                        .`as`(RxLife.asOnMain(this))
                        .subscribe({ bitmap -> sendPhoto(bitmap) }, { t -> showSnackBar(t.message) })
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                showSnackBar(error.message)
            }
        }
    }

    /**
     * The bubble is added before the subject check, so it stays in the list even when nothing is
     * sent. currentTicket must already be fetched.
     */
    private fun sendPhoto(bitmap: Bitmap) {
        val ticketReplies: MutableList<TicketReplyModule> = mAdapter!!.ticketReplies
        val ticketRep = TicketReplyModule()
        ticketRep.bitmap = bitmap
        ticketRep.sender = "buyers"
        ticketReplies.add(ticketRep)
        // Example: a list of 3 grows to 4, giving notifyItemInserted(3) and a scroll to 3; a first
        // item gets a full refresh instead.
        if (ticketReplies.size > 1) {
            mAdapter?.notifyItemInserted(ticketReplies.size - 1)
            if (layoutManager != null) layoutManager!!.scrollToPosition(ticketReplies.size - 1)
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        var subjectId = 0
        // The spinner position is used as the index into the subject selections.
        if (sp_about.selectedItemPosition != 0) {
            subjectId = sp_about.selectedItemPosition
        }
        currentTicket!!.let {
            // With an empty subjectSelections the index is never in range, so no request is made.
            if (subjectId < it.subjectSelections.size) {
                val value = it.subjectSelections[subjectId].value
                when {
                    // A first message creates the ticket, as a platform ticket without an order
                    // and as an order ticket with one; later photos go to the order ticket or
                    // reply to the existing platform ticket.
                    isFirstPlatformTicket -> {
                        if (order == null) {
                            supportPresenter.createPlatformTicket("", value.toString(), imagePart)
                        } else {
                            supportPresenter.sendOrderTicket("", order!!.id, value.toString(), imagePart)
                        }
                    }
                    order != null -> {
                        supportPresenter.sendOrderTicket("", order!!.id, value.toString(), imagePart)
                    }
                    else -> {
                        val id = currentTicket?.ticket?.id
                        supportPresenter.replyPlatformTicket(id, "", value.toString(), imagePart)
                    }
                }
            }
        }
    }

    /**
     * The first decode reads only the image bounds; the sample size is the smaller of the integer
     * width and height ratios. Example: a 3000x4000 image with a 500x1000 target gives min(6, 4) =
     * 4.
     */
    private fun reSizeBitmap(mCurrentPhotoPath: String): Bitmap {
        val width = resources.getDimension(R.dimen.x600).toInt()
        val height = resources.getDimension(R.dimen.x800).toInt()

        val bitmapOptions = BitmapFactory.Options()
        // 设置bitmapOptions.inJustDecodeBounds为true,然后解码获取到bitmap不占用内存,但是bitmap=null
        // 但是可以获取到图片的大小,方便我们计算
        bitmapOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mCurrentPhotoPath, bitmapOptions)
        val bitmapWidth = bitmapOptions.outWidth
        val bitmapHeight = bitmapOptions.outHeight
        //获取压缩比率,取较小的一边进行缩放
        val sampleSize = Math.min(bitmapWidth / width, bitmapHeight / height)
        // 设置为false,表示要进行bitmap解码操作了。最终生成bitmap
        bitmapOptions.inJustDecodeBounds = false
        bitmapOptions.inSampleSize = sampleSize
        bitmapOptions.inPurgeable = true
        return BitmapFactory.decodeFile(mCurrentPhotoPath, bitmapOptions)

    }

    /**
     * Whitespace-only input is dropped after trimming. The bubble is added and the request started
     * before the field is cleared, whatever the request's outcome.
     */
    private fun sendMessage() {
        val question = et_message.text.toString().trim()
        var reply = !TextUtils.isEmpty(question)
        if (!reply) return
        val ticketReplies = mAdapter!!.ticketReplies
        val ticketRep = TicketReplyModule()
        ticketRep.message = question
        ticketRep.sender = "buyers"
        ticketReplies.add(ticketRep)
        mAdapter?.ticketReplies = ticketReplies
        if (ticketReplies.size > 1) {
            mAdapter?.notifyItemInserted(ticketReplies.size - 1)
            if (layoutManager != null) layoutManager!!.scrollToPosition(ticketReplies.size - 1)
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        var subjectId = 0
        // Same mapping as for photos: the spinner position is used, and this number is sent as
        // is.
        if (sp_about.selectedItemPosition != 0) {
            subjectId = sp_about.selectedItemPosition
        }

        when {
            // The same three-way routing as sendPhoto, but with the typed text and no image part.
            isFirstPlatformTicket -> {
                if (order == null) {
                    supportPresenter.createPlatformTicket(question!!, subjectId.toString(), null)
                } else {
                    supportPresenter.sendOrderTicket(question!!, order!!.id, subjectId.toString(), null)
                }
            }
            order != null -> {
                if (order == null) {
                    supportPresenter.createPlatformTicket(question!!, subjectId.toString(), null)
                } else {
                    supportPresenter.sendOrderTicket(question!!, order!!.id, subjectId.toString(), null)
                }
            }
            else -> {
                // id is null when currentTicket or its ticket is null, and is passed on as is.
                val id = currentTicket?.ticket?.id
                supportPresenter.replyPlatformTicket(id, question!!, subjectId.toString(), null)
            }
        }
        et_message.setText("")
    }

    /**
     * File.createTempFile adds random characters between the "JPEG_" timestamp prefix and ".jpg",
     * so two files made in the same second get different names; a null storageDir falls back to
     * the system temp directory. The file is also stored in image.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            image = this
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant result of 0 is PERMISSION_GRANTED: a two-permission request needs both, a single
        // one needs just that one. An interrupted request with empty arrays matches neither branch
        // and does nothing.
        if (permissions.size == 2 && grantResults[0] == 0 && grantResults[1] == 0
                || permissions.size == 1 && grantResults[0] == 0) {
            addPhoto()
        } else if (permissions.indices.any { grantResults[it] != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[it]) }) {
            showPermissionDialog()
        }
    }


    private fun showPermissionDialog() {
        // Confirm opens this app's details page in system settings through a "package:" uri; both
        // buttons dismiss the popup.
        val mBasePop = XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(false, false, true,
                this, lifecycle, object : PopConfirmAndCancelListener {
            override fun dialogConfirm(mBasePop: BasePopupView?) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + packageName)
                startActivity(intent)
                mBasePop?.dismiss()
            }

            override fun dialogCancel(mBasePop: BasePopupView?) {
                mBasePop?.dismiss()
            }
        }, getString(R.string.permission_required), getString(R.string.permission_explain), getString(R.string.no).toUpperCase(), getString(R.string.settings).toUpperCase())
        mBasePop?.show()
    }
}
