/*
 * Runs the product search screen: typed queries with live suggestions, rotating hot words, saved
 * history, and search by camera photo or gallery image. The presenter is injected before
 * super.onCreate. Its hot-word reply arrives in hotSearchResult, which fills the text banner and
 * the flex tag list. Each keystroke calls searchValue, and the reply lands in searchResult, which
 * fills a lazily inflated ViewStub with suggested words and products. Confirmed queries go through
 * enterSearchResultPage, which opens the result screen, saves history and logs analytics. Images
 * from the camera, the picker or LiveEventBus go to VisualSearchResultActivity with request code
 * 100, and a reply of 200 closes this screen too.
 */
package com.dalvitro.dalvitro.view.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.EnvironmentCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivitySearchBinding
import com.dalvitro.dalvitro.databinding.ItemSearchProductBinding
import com.dalvitro.dalvitro.databinding.ItemSearchWordBinding
import com.dalvitro.dalvitro.databinding.ViewSearchHistoryBinding
import com.dalvitro.dalvitro.databinding.ViewSearchResultBinding
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.internal.dl.components.DaggerSearchActivityComponent
import com.dalvitro.dalvitro.internal.dl.modules.SearchModule
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.modules.GookeLocalMediaEntity
import com.dalvitro.dalvitro.modules.HomeEventNoStickEventBean
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.KeyBoardUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.XpopDialogUtils
import com.dalvitro.dalvitro.utils.DownLoadingHistoryUtil
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isStringEmpty
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.HotSearchAdapter
import com.dalvitro.dalvitro.view.customview.SimpleMessageDelectDialog
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog
import com.dalvitro.dalvitro.view.customview.ZFlowLayoutV1
import com.dalvitro.dalvitro.view.customview.customphoto.SimpleCameraXGooke
import com.dalvitro.dalvitro.view.mvpview.SearchView
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter
import com.dalvitro.dalvitro.view.presenter.SearchPresenter
import com.dalvitro.dalvitro.view.textabanner.TextBanner
import com.dalvitro.dalvitro.view.textabanner.adapter.CustomAdapter
import com.dalvitro.data.net.AmazonEventName
import com.dalvitro.data.net.ChicMePage
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.SearchHistoryModule
import com.garrivan.domain.entity.SearchHotEntity
import com.garrivan.domain.entity.SearchResultResponseEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.lib.camerax.CustomCameraConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements SearchView so the presenter can deliver hotSearchResult and searchResult here.
 * Implements ScreenAutoTracker so the tracking SDK can read getScreenUrl and getTrackProperties.
 */
class SearchActivity : MvpActivity<SearchView,SearchPresenter>(),SearchView, ScreenAutoTracker {
    /**
     * Set by DataBindingUtil in onCreate and unbound in onDestroy. Many handlers use !! on it, so
     * they must only run between those two calls.
     */
    internal var mViewBinding: ActivitySearchBinding? = null
    @Inject
    lateinit var searchPresenter: SearchPresenter
    /**
     * Compared against in onActivityResult.
     */
    private val CAMERA_REQUEST_CODE = 16
    /**
     * Passed with the permission request in openPermission and checked again in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_CAMERA_REQUEST_CODE = 18
    /**
     * True on API 29 and above. After a CAMERA_REQUEST_CODE result it decides whether mCameraUri
     * or mCameraImagePath is forwarded.
     */
    private val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    private var mCameraUri: Uri? = null
    /**
     * The last chosen image path. Written by the gallery pick callback and by openSerachPictrue,
     * then sent as the "mCameraImagePath" extra.
     */
    private var mCameraImagePath: String? = null
    private var rlSearch: RelativeLayout? = null
    private var resultBinding: ViewSearchResultBinding? = null
    private var mTextBanner: TextBanner? = null
    private var customHotAdapter: CustomAdapter? = null
    /**
     * Holds the hot-word labels built in hotSearchResult. The same object is handed to the banner
     * adapter, so it is cleared and refilled in place rather than replaced.
     */
    private var hotWordsList: ArrayList<String?>? = null
    private var takePhotoer: String? = null
    /**
     * True while the box still holds the term passed in the "transmitStr" extra. While true,
     * onTextChanged sends no suggestion request, until the text differs from that extra.
     */
    private var isLoadHave: Boolean = false
    /**
     * The prefilled term. The rlSearch click compares the box against it to choose tracking type
     * "17" or "14".
     */
    private var transmitStrDef: String? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var searchHistoryBinding: ViewSearchHistoryBinding? = null
    private var inflater: LayoutInflater? = null
    private val mViewList = ArrayList<View>()
    /**
     * Becomes true once the user expands the full history list. After that, the layout check in
     * initZFlowLayout no longer collapses it to two lines.
     */
    private var isSelect = false
    /**
     * Set when a history tag is tapped. The next onResume clears it and returns early, so history
     * is not rebuilt on that one return.
     */
    private var ifFlag=false
    /**
     * The term tied to the box. It holds the hot word the banner is showing while the box is
     * empty, or the typed text otherwise. A click on the box copies it into the field.
     */
    private var currentData:String?=null
    /**
     * Order matters here. Injection must precede super.onCreate, and the EventBus registration
     * here is paired with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initialInjector()
        super.onCreate(savedInstanceState)
        pageStringTitle = "搜索页"
        EventBus.getDefault().register(this)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        mViewBinding?.apply {
            initView()
            // Runs 800 ms later so the icons have their final visibility. The flag is stored
            // before the tip shows, so the tip appears only while the stored flag is still false.
            // The tip attaches to whichever of the photo icon or the clear icon initView left
            // visible, and it dismisses itself after 3000 ms.
            ivPhotoIv.postDelayed({
                if (!MmkvUtil.decodeBoolean("SeachPictureTip",false)){
                    MmkvUtil.encode("SeachPictureTip",true)
                    if (mViewBinding!!.ivPhotoIv.visibility == View.VISIBLE){
                        // The delayed runnable can fire after the activity has begun finishing, so
                        // the tip is skipped in that case.
                        if (!isFinishing){
                            XpopDialogUtils().bubleAttachCouponTip(this@SearchActivity,mViewBinding!!.ivPhotoIv, getString(R.string.search_bubble_title),getString(R.string.search_bubble_content),2f,6f)
                                ?.delayDismiss(3000)
                        }
                    }else{
                        if (!isFinishing){
                            if (mViewBinding!!.ivClearall!=null){
                                XpopDialogUtils().bubleAttachCouponTip(this@SearchActivity,mViewBinding!!.ivClearall, getString(R.string.search_bubble_title),getString(R.string.search_bubble_content),2f,6f)
                                    ?.delayDismiss(3000)
                            }
                        }
                    }
                }
            },800L)
            // Requests hot words first, then wires the listeners. initEvent comes after initView,
            // so the setText of the prefilled term in initView fires no TextWatcher and sends no
            // search.
            initData()
            initEvent()
            initObserver()
        }
    }

    /**
     * Looks up the search row and the banner. It creates the banner adapter while hotWordsList is
     * still null; hotSearchResult later supplies the data through setData.
     */
    private fun initView() {
        rlSearch = findViewById<RelativeLayout>(R.id.rlSearch)
        mTextBanner = findViewById<TextBanner>(R.id.textBanner)
        initHotBanner()
        transmitStrDef=intent.getStringExtra("transmitStr").isEmptyNoBlank()
        // A prefilled term is logged as an exposure with resource type "17".
        if (!TextUtils.isEmpty(transmitStrDef)){
            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                "search","1","17",transmitStrDef,"",pageStringTitle)
        }
        mViewBinding?.etSearch?.setText(transmitStrDef)
        // With no prefill, the photo icon shows and live searches are allowed. With a prefill, the
        // clear icon shows and the banner goes INVISIBLE, which keeps its layout space. The term
        // becomes currentData, and the field takes focus with the keyboard forced open.
        if (TextUtils.isEmpty(intent.getStringExtra("transmitStr").isEmptyNoBlank())){
            isLoadHave=false
            mViewBinding?.ivClearall?.visibility = View.GONE
            mViewBinding?.ivPhotoIv?.visibility = View.VISIBLE
        }else{
            mViewBinding?.ivClearall?.visibility = View.VISIBLE
            mViewBinding?.ivPhotoIv?.visibility = View.GONE
            mTextBanner?.visibility=View.INVISIBLE
            currentData=intent.getStringExtra("transmitStr").isEmptyNoBlank()
            isLoadHave=true
            mViewBinding?.etSearch?.isFocusable=true
            mViewBinding?.etSearch?.isFocusableInTouchMode=true
            mViewBinding?.etSearch?.requestFocus()
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * The LiveEventBus observer is bound to this activity's lifecycle, so media lists posted on
     * "searchPictureOfUser" reach openSerachPictrue only while the activity is active. Both
     * visual-search entries are logged as exposures with type "19".
     */
    private fun initObserver() {
        LiveEventBus.get("searchPictureOfUser", GookeLocalMediaEntity::class.java)
            .observe(this){
                if (it != null) {
                    openSerachPictrue(it.localMediaList)
                }
            }
        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
            "virtual-search", "1", "19", "Image", "", pageStringTitle)
        ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
            "virtual-search", "1", "19", "Photo", "", pageStringTitle)
    }

    /**
     * Builds the adapter only once. The null guard makes later calls from hotSearchResult do
     * nothing.
     */
    private fun initHotBanner() {
        if (customHotAdapter==null){
            customHotAdapter = CustomAdapter(this,hotWordsList)
            mTextBanner?.setAdapter(customHotAdapter)
            // select interface
            customHotAdapter?.setItemClickListener(object :
                CustomAdapter.ItemClickListener {
                // Called as the banner rotates. It stores the shown hot word so that tapping the
                // box can fill it in. For example, with three words and position 1, currentData
                // becomes the second word.
                override fun onItemChange(position: Int) {
                    if (mTextBanner!=null && mTextBanner?.visibility == View.VISIBLE){
                        // A null list (the !! throws) or an index out of range lands in the catch,
                        // which leaves currentData empty.
                        try {
                            currentData=hotWordsList!!.get(position)
                        }catch (e:Exception){
                            currentData=""
                        }
                    }
                }

            })

        }
    }

    /**
     * Restarts the banner that onPause stopped. History is reloaded on each resume, so terms saved
     * by enterSearchResultPage appear on return. The delete-all listener is attached again each
     * time.
     */
    override fun onResume() {
        super.onResume()
        mTextBanner?.startAutoPlay()
        // Skips the rebuild once after a history tag tap, which already navigated away and saved
        // history itself.
        if (ifFlag){
            ifFlag=false
            return
        }
        val searchHistory = DownLoadingHistoryUtil.getSearchHistory(this)
        if (searchHistory!=null && searchHistory.size>0){
            mViewBinding?.linerHistory?.visibility=View.VISIBLE
            mViewBinding?.zlSearchHistory?.visibility=View.VISIBLE
            initZFlowLayout(searchHistory)
            mViewBinding?.ivDeleteAll?.setOnClickListener(View.OnClickListener {
                //删除搜索历史提示弹窗
                val insuranceMsg = SimpleMessageDelectDialog.forMessage("")
                insuranceMsg.show(fragmentManager, "insuranceMsg")
                insuranceMsg.setOndelectAll(object : SimpleMessageDelectDialog.OnSelectShareMethod {
                    // Clears stored history and hides both history views. They stay hidden until a
                    // later onResume finds history again.
                    override fun delectAll() {
                        DownLoadingHistoryUtil.clearHistory(this@SearchActivity)
                        mViewBinding?.linerHistory?.visibility=View.GONE
                        mViewBinding?.zlSearchHistory?.visibility=View.GONE
                    }
                })
            })
        }else{
            mViewBinding?.linerHistory?.visibility=View.GONE
            mViewBinding?.zlSearchHistory?.visibility=View.GONE
        }
    }

    /**
     * The hot-word request is answered asynchronously through hotSearchResult.
     */
    private fun initData() {
        takePhotoer = intent.getStringExtra("takePhotoer").isEmptyNoBlank()
        searchPresenter.hotSearch()
    }

    private fun initEvent() {
        mViewBinding?.etSearch?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // First toggles clear/photo icons on raw emptiness. Then, on the isEmptyNoBlank form
            // of the text, either restores the banner and hides suggestions, or hides the banner
            // and requests suggestions. Example: opened with "dress", no request is sent while the
            // text stays "dress"; typing "dresses" clears isLoadHave, and searchValue("dresses")
            // is sent on each further change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (this@SearchActivity.isFinishing){
                    return
                }
                if (TextUtils.isEmpty(s.toString())){
                    mViewBinding?.ivClearall?.visibility = View.GONE
                    mViewBinding?.ivPhotoIv?.visibility = View.VISIBLE
                }else{
                    mViewBinding?.ivClearall?.visibility = View.VISIBLE
                    mViewBinding?.ivPhotoIv?.visibility = View.GONE
                }
                if(TextUtils.isEmpty(mViewBinding?.etSearch?.text.toString().isEmptyNoBlank()) ){
                    mTextBanner?.visibility=View.VISIBLE
                    mTextBanner?.startAutoPlay()
                    resultBinding?.root?.visibility=View.GONE
                    currentData=""
                }else{
                    mTextBanner?.visibility=View.INVISIBLE
                    mTextBanner?.stopAutoPlay()
                    // Compares against the raw extra on every change. Once the text differs,
                    // isLoadHave stays false for the rest of this screen.
                    if (isLoadHave && (mViewBinding?.etSearch?.text.toString().isEmptyNoBlank() != intent.getStringExtra(
                            "transmitStr"))
                    ){
                        isLoadHave=false
                    }
                    if (!isLoadHave){
                        currentData=mViewBinding?.etSearch?.text.toString()
                        searchPresenter.searchValue(mViewBinding?.etSearch?.text.toString())
                    }
                }
            }
        })
        // Copies currentData into the field with the cursor at the end, turning the banner's
        // current hot word into editable text. This setText also fires the TextWatcher, which may
        // send a suggestion search.
        mViewBinding?.etSearch?.setOnClickListener {
            mViewBinding?.etSearch?.setText(currentData.isEmptyNoBlank())
            mViewBinding?.etSearch?.setSelection(currentData.isEmptyNoBlank().length)
            mTextBanner?.visibility=View.INVISIBLE
            mTextBanner?.stopAutoPlay()
        }
        mViewBinding?.etSearch?.setOnTouchListener(object :View.OnTouchListener{
            // Only requests focus on press. It returns false so the event is not consumed and the
            // click listener above still fires.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN){
                    mViewBinding?.etSearch?.requestFocus()
                }
                return false
            }

        })
        val viewsToClick: Array<View?> = arrayOf(rlSearch,mViewBinding!!.tvCancel,mViewBinding!!.ibBack)
        // Back and cancel close the page. The search row acts only on non-blank text: it logs type
        // "17" when the text equals the prefilled term, "14" otherwise, then opens results.
        setOnclickNoRepeat(*viewsToClick) { it->
            when (it.id) {
                R.id.ib_back, R.id.tv_cancel -> {
                    finish()
                }
                R.id.rlSearch ->{
                    if (!mViewBinding?.etSearch?.text.toString().trim().isStringEmpty()){
                        if (!TextUtils.isEmpty(transmitStrDef) && !TextUtils.isEmpty(mViewBinding?.etSearch?.text.toString().trim()) && mViewBinding?.etSearch?.text.toString().trim() == transmitStrDef){
                            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                                "search","1","17",transmitStrDef,"",pageStringTitle)
                        }else{
                            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                                "search","1","14",mViewBinding?.etSearch?.text.toString().trim(),"",pageStringTitle)
                        }
                        enterSearchResultPage(mViewBinding?.etSearch?.text.toString().trim())
                    }
                }
            }
        }


        //清空文本框文本
        mViewBinding!!.ivClearall.setOnClickListener {
            mViewBinding!!.etSearch.clearFocus()
            mViewBinding!!.etSearch.setText("")
            KeyBoardUtils.closeKeybord(mViewBinding!!.etSearch, this)
            searchHistoryBinding?.root?.visibility = View.GONE
            resultBinding?.root?.visibility=View.GONE
        }
        mViewBinding!!.ibClear.setOnClickListener {
            mViewBinding!!.etSearch.clearFocus()
            mViewBinding!!.etSearch.setText("")
            KeyBoardUtils.closeKeybord(mViewBinding!!.etSearch, this)
            searchHistoryBinding?.root?.visibility = View.GONE
            resultBinding?.root?.visibility=View.GONE
        }
        //点击搜索
        mViewBinding?.etSearch?.setOnEditorActionListener{ view, actionId, event ->
            val text=view?.text?.trim().toString()
            // A soft-keyboard action usually has no KeyEvent, so it searches at once. A hardware
            // Enter searches on key-down but not on key-up, so one press starts one search. The
            // returned value marks the action handled only for IME_ACTION_SEARCH with non-empty
            // text.
            if (event == null || event.action != KeyEvent.ACTION_UP) {
                enterSearchResultPage(text)
            }
            (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(text))
        }
        mViewBinding!!.ivSearch.setOnClickListener {
            enterSearchResultPage(mViewBinding?.etSearch?.text?.trim().toString())
        }
        // Both photo buttons go through the camera permission check, and upload goes through the
        // storage check. Each logs a click with type "19".
        var viewsTo: Array<View> = arrayOf(mViewBinding!!.takePhoto,mViewBinding!!.uploadImg,mViewBinding!!.ivPhotoIv,mViewBinding!!.llMoreHotClick)
        setOnclickNoRepeat(*viewsTo) { it->
            when(it.id){
                //拍照搜索
                R.id.take_photo,R.id.iv_photo_iv->{
                    checkPermissionAndCamera()
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                        "virtual-search", "1", "19", "Photo", "", pageStringTitle)
                }
                //上传图片搜索
                R.id.upload_img->{
                    uploadImgge()
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                        "virtual-search", "1", "19", "Image", "", pageStringTitle)
                }
                R.id.llMoreHotClick->{
                    // Undoes the collapse made in hotSearchResult: the tag list returns to
                    // WRAP_CONTENT and the expand control hides itself.
                    mViewBinding!!.llMoreHotClick.visibility=View.GONE
                    val layoutParams = mViewBinding!!.rcvTag.layoutParams
                    layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
                    mViewBinding!!.rcvTag.layoutParams = layoutParams
                }
            }
        }
    }

    private fun initialInjector() {
        DaggerSearchActivityComponent.builder()
            .applicationComponent(applicationComponent)
            .searchModule(SearchModule())
            .build()
            .inject(this)
    }

    /**
     * Ignored when finishing or when the list is empty, so an empty reply keeps the previous hot
     * words. Only labels that are non-empty after isEmptyNoBlank go into the banner. The full
     * entity list drives the tag chips.
     */
    override fun hotSearchResult(result: ArrayList<SearchHotEntity>?) {
        if (this.isFinishing){
            return
        }
        if (result==null || result.isNullOrEmpty()){
            return
        }
        if (hotWordsList==null){
            hotWordsList=ArrayList()
        }
        hotWordsList?.clear()
        if (result.size>0){
            for (e in result){
                if (!TextUtils.isEmpty(e.label.isEmptyNoBlank())){
                    hotWordsList?.add(e.label.isEmptyNoBlank())
                }
            }
        }
        if (customHotAdapter==null){
            initHotBanner()
        }
        customHotAdapter?.setData(hotWordsList)
        mViewBinding!!.rcvTag.adapter=HotSearchAdapter(result,this,pageStringTitle)
        // Chips flow left to right in wrapped rows, with x10 passed as the manager's second
        // argument.
        val flexboxLayoutManager = FlexboxLayoutManager(this, resources.getDimensionPixelSize(R.dimen.x10))
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mViewBinding!!.rcvTag.layoutManager = flexboxLayoutManager
        mViewBinding!!.rcvTag.isNestedScrollingEnabled=false
        // Waits 200 ms so the flex layout has produced its lines. With more than two lines, the
        // list is clipped and the expand control shown; otherwise it wraps its content. An
        // exception while clipping falls back to the expanded state.
        mViewBinding!!.rcvTag.postDelayed(object :Runnable{
            override fun run() {
                val lines = flexboxLayoutManager.flexLines
                if (lines != null && lines.size > 2) {
                    try {
                        mViewBinding!!.llMoreHotClick.visibility=View.VISIBLE
                        val layoutParams = mViewBinding!!.rcvTag.layoutParams
                        // Height covers the clipped rows plus two x10 gaps. If dip2px(85) gives
                        // 255 px and x10 is 30 px, the height is 255 + 60 = 315 px.
                        layoutParams.height=UIUitls.dip2px(85)+resources.getDimensionPixelSize(R.dimen.x10)*2
                        mViewBinding!!.rcvTag.layoutParams = layoutParams
                    }catch (e:Exception){
                        mViewBinding!!.llMoreHotClick.visibility=View.GONE
                        val layoutParams = mViewBinding!!.rcvTag.layoutParams
                        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
                        mViewBinding!!.rcvTag.layoutParams = layoutParams
                    }
                }else {
                    mViewBinding!!.llMoreHotClick.visibility=View.GONE
                    val layoutParams = mViewBinding!!.rcvTag.layoutParams
                    layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT
                    mViewBinding!!.rcvTag.layoutParams = layoutParams
                }
            }
        },200)

    }

    // 查询返回
    override fun searchResult(result: SearchResultResponseEntity?, values: String) {
        // A reply that arrives after the box was emptied is dropped, and the panel stays hidden.
        if (TextUtils.isEmpty(mViewBinding?.etSearch?.text.toString().isEmptyNoBlank())){
            resultBinding?.root?.visibility=View.GONE
            return
        }
        // The panel is shown only when product, product.result and words are all present. Any
        // missing part hides it.
        if (result==null || result?.groupResult?.product==null || result.groupResult?.product?.result==null || result.groupResult?.words==null){
            resultBinding?.root?.visibility=View.GONE
            return
        }
        if (result==null || (result.groupResult?.product?.result==null&& (result.groupResult?.words==null || (result.groupResult?.words!=null && result.groupResult?.words?.result==null)))){
            resultBinding?.root?.visibility=View.GONE
            return
        }
        // A ViewStub can be inflated only once, so the binding is created on the first reply and
        // later replies just make its root visible.
        if (resultBinding==null){
            resultBinding = DataBindingUtil.bind(mViewBinding!!.vsSearch.viewStub!!.inflate())
        }else{
            resultBinding?.root?.visibility=View.VISIBLE
        }
        searchHistoryBinding?.root?.visibility=View.GONE
        // Old word rows are removed first so rows from earlier replies do not pile up.
        resultBinding?.llWords?.removeAllViews()
        if (result.groupResult!=null && result.groupResult?.words!=null && result.groupResult?.words?.result!=null){
            for (s in result.groupResult!!.words.result){
                val binding = ItemSearchWordBinding.inflate(LayoutInflater.from(this), resultBinding?.llWords, true)
                binding.word=s
                // Rendered with Html.fromHtml so markup inside a suggestion shows as styled text.
                // Each row logs an exposure with type "15" and opens results for that word when
                // tapped.
                binding.tvTitle?.text=Html.fromHtml(s)
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                    "search","1","15",mViewBinding?.etSearch?.text.toString().trim(),"",pageStringTitle)

                binding.root.setOnClickListener(View.OnClickListener {
                    enterSearchResultPage(s)
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                        "search","1","15",mViewBinding?.etSearch?.text.toString().trim(),"",pageStringTitle)
                })
                binding.executePendingBindings()
            }
        }
        if (result.groupResult!=null && result.groupResult?.product!=null && result.groupResult?.product?.result!=null){
            resultBinding?.llProduct?.removeAllViews()
            // The count and the header click use `values`, the query this reply was made for, not
            // the current box text.
            resultBinding?.tvNum?.text=result.groupResult.product?.count.toString()
            resultBinding?.rlView?.setOnClickListener {
                enterSearchResultPage(values)
            }
            for (entity in result.groupResult!!.product.result){
                val binding = ItemSearchProductBinding.inflate(LayoutInflater.from(this), resultBinding?.llProduct, true)
                binding.imageUrl = UrlMapper.getMediumBitmapUrl(entity.id)
                binding.name = entity.name
                val layoutParams = binding.ivProduct.layoutParams
                // Default thumbnail is x60 by x80. A non-zero aspectRatio replaces the height with
                // x60 / aspectRatio; for example, x60 = 180 px and ratio 0.75 give 240 px.
                var width = resources.getDimension(R.dimen.x60).toInt()
                var height = resources.getDimension(R.dimen.x80).toInt()
                val appConfig = BaseApplication.getMessSession().appConfig
                if (appConfig != null) {
                    if (appConfig.aspectRatio != 0.0) {
                        width = resources.getDimension(R.dimen.x60).toInt()
                        height = (resources.getDimension(R.dimen.x60) / appConfig.aspectRatio).toInt()
                    }
                }
                layoutParams.width = width
                layoutParams.height = height
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                    "search","1","16",mViewBinding?.etSearch?.text.toString().trim(),"",pageStringTitle)
                binding.ivProduct.layoutParams = layoutParams
                binding.root.setOnClickListener{
                    enterProductPage(entity.id,mViewBinding?.etSearch?.text.toString().trim())
                   ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                        "search","1","16",mViewBinding?.etSearch?.text.toString().trim(),"",pageStringTitle)
                    // Posted as sticky so a subscriber that registers later, such as the opened
                    // product screen, can still receive the tapped entity.
                    EventBus.getDefault().postSticky(MessageEvent(MessageEvent.PRODUCT_DEATAIL, entity))
                }
                binding.executePendingBindings()
            }
        }
    }
    /**
     * A null id throws at !!. The extras tag the visit as resource type "16" with the search text.
     * The suggestion panel is hidden so it is not shown stale on return.
     */
    private fun enterProductPage(id: String?,serachtext:String) {
        startActivity( ProductActivity.navigator(this,id!!,null,"search")
            .putExtra("resourcepageTitle", "search".isEmptyNoBlank())
            .putExtra("resourcePosition", "1".isEmptyNoBlank())
            .putExtra("resourceType", "16".isEmptyNoBlank())
            .putExtra("resourceContent", serachtext.isEmptyNoBlank().isEmptyNoBlank())
        )
        resultBinding?.root?.visibility=View.GONE
    }

    //搜索结果页面
    private fun enterSearchResultPage(text : String) {
        // Empty text is ignored, so every caller can pass raw input without checking.
        if (TextUtils.isEmpty(text)) return
        EventSendUtils.goodSearch(text)
        startActivity(SearchResultActivity.navigator(this, text)
            .putExtra("resourcepageTitle","search")
            .putExtra("resourcePosition", "1".isEmptyNoBlank())
            .putExtra("resourceType", "15")
            .putExtra("resourceContent", mViewBinding?.etSearch?.text.toString().trim().isEmptyNoBlank())
        )
        resultBinding?.root?.visibility=View.GONE
        val searchHistoryModule = SearchHistoryModule()
        searchHistoryModule.label = text
        // Saved after navigation starts. It shows up in the history chips on the next onResume.
        DownLoadingHistoryUtil.saveSearchHistory( this, searchHistoryModule)
        // Any exception from either analytics call is swallowed. Navigation and the history save
        // have already happened by then.
        try {
        BaseApplication.recordAmazonEvent(BaseApplication.analytics.eventClient.createEvent(AmazonEventName.SEARCH)
            .withAttribute("customerId", BaseApplication.getMessSession().customer.id)
            .withAttribute("ip",BaseApplication.getMessSession().configInfo.ip)
            .withAttribute("currentPage", ChicMePage.SEARCH)
            .withAttribute("search",text)
        )
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString("customerId", BaseApplication.getMessSession().customer.id)
            bundle.putString("ip",BaseApplication.getMessSession().configInfo.ip)
            bundle.putString("currentPage", ChicMePage.SEARCH)
            bundle.putString("search",text)
            mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }catch (e: Exception){

        }
    }


    /**
     * Creates one chip per history item, logs each as type "18", and hands all chips to the flow
     * layout. A one-shot layout listener then counts lines, and if more than two and the user has
     * not expanded, it collapses to two lines through initImageView2.
     */
    fun initZFlowLayout(searchHistory: List<SearchHistoryModule>) {
        inflater = LayoutInflater.from(this)
        mViewList.clear()
        if (searchHistory.size>0){
            val size = searchHistory.size
            for (i in 0 until size) {
                val view = inflater!!.inflate(R.layout.item_hotv2_search, mViewBinding!!.zlSearchHistory, false) as TextView
                view.text=searchHistory[i].label.isEmptyNoBlank()
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure"
                    ,"search","1","18",searchHistory[i].label.isEmptyNoBlank().isEmptyNoBlank(),"",pageStringTitle)
                mViewList.add(view)
            }
        }
        mViewBinding!!.zlSearchHistory.setChildren(mViewList)
        mViewBinding!!.zlSearchHistory.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself on first call, so the check runs once per rebuild
                // rather than on every later layout pass.
                mViewBinding!!.zlSearchHistory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!isSelect){
                    val lineCount=mViewBinding!!.zlSearchHistory.lineCount
                    val twoLineViewCount = mViewBinding!!.zlSearchHistory.twoLineViewCount
                    if (lineCount>2){
                        initImageView2( searchHistory,twoLineViewCount)
                    }
                }
            }
        })
        mViewBinding!!.zlSearchHistory.setOnTagClickListener(object : ZFlowLayoutV1.OnTagClickListener {
            override fun tagClickListener(view: View, position: Int) {
                // Keeps the coming onResume from rebuilding history after this tap.
                ifFlag=true
                val searchHistoryModule = searchHistory[position]
                try {
                ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick"
                    ,"search","1","18",searchHistoryModule.label.isEmptyNoBlank().isEmptyNoBlank(),"",pageStringTitle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A stored deep link is followed directly. Otherwise the label opens the result
                // page as type "18", and label must be non-null for the !! calls.
                if (searchHistoryModule.searchHotEntity?.deepLink!=null){
                    //跳转选中的商品详情
                    NavigatorUtils.navigateNextStep(searchHistoryModule.searchHotEntity!!.deepLink, this@SearchActivity,
                        null,null,null,true,"","","","","search","1","18",searchHistoryModule.label.isEmptyNoBlank())
                }else{
                    startActivity(SearchResultActivity.navigator(this@SearchActivity, searchHistoryModule.label!!)
                        .putExtra("resourcepageTitle","search")
                        .putExtra("resourcePosition", "1".isEmptyNoBlank())
                        .putExtra("resourceType", "18")
                        .putExtra("resourceContent", searchHistoryModule.label.isEmptyNoBlank()))
                    AmazonEventNameUtils.EVENTS_ENENT(searchHistoryModule.label!!,searchHistoryModule.label!!,"hot-words")
                }
                // The tapped item is saved again through the same history store.
                DownLoadingHistoryUtil.saveSearchHistory(this@SearchActivity, searchHistoryModule)
            }
        }
        )
    }

    /**
     * Shows only the first numValue items plus an icon that expands the list. numValue must not
     * exceed data.size, or data[i] throws. If the icon pushes the layout to a third line, the
     * method runs again with one fewer than the layout's new two-line count, until everything fits
     * in two lines.
     */
    private fun initImageView2(data: List<SearchHistoryModule>, numValue: Int) {
        mViewList.clear()
        //文本显示数量
        val num : Int =  numValue
        for (i in 0 until num){
            val view = inflater!!.inflate(R.layout.item_hotv2_search, mViewBinding!!.zlSearchHistory, false) as TextView
            view.text =data[i].label
            mViewList.add(view)
        }
        val imageView = inflater!!.inflate(R.layout.item_search_history_img, mViewBinding!!.zlSearchHistory, false) as ImageView
        imageView.setImageResource(R.mipmap.search_close)
        // Tapping the icon shows every item through initImageView.
        imageView.setOnClickListener(View.OnClickListener {
            initImageView(data,numValue)
        })
        mViewList.add(imageView)
        mViewBinding!!.zlSearchHistory.setChildren(mViewList)
        //如果添加一个人TextView超过两行，需要弹回上一个,先移除ilageview 然后减少一个textview
        mViewBinding!!.zlSearchHistory.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mViewBinding!!.zlSearchHistory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //如果添加一个人TextView超过两行，需要弹回上一个
                val lineCount = mViewBinding!!.zlSearchHistory.lineCount
                val twoLineViewCount = mViewBinding!!.zlSearchHistory.twoLineViewCount
                if (lineCount>2){//弹回上一个
                    initImageView2(data, twoLineViewCount-1)
                }
            }
        })
    }

    /**
     * Sets isSelect so the collapse check in initZFlowLayout is skipped from now on. It shows all
     * items with no icon.
     */
    private fun initImageView(data: List<SearchHistoryModule>,numValue: Int) {
        isSelect=true
        mViewList.clear()
        //文本显示数量
        val num = data.size
        for (i in 0 until num){
            val view = inflater!!.inflate(R.layout.item_hotv2_search, mViewBinding!!.zlSearchHistory, false) as TextView
            view.text =data[i].label
            mViewList.add(view)
        }
        mViewBinding!!.zlSearchHistory.setChildren(mViewList)
    }

    override fun getPresenter(): SearchPresenter {
        return searchPresenter
    }

    /**
     * Requires READ_EXTERNAL_STORAGE. Once granted, it opens a single-pick picker limited to the
     * image types from getMimeTypes. If permission is missing, a dialog is shown instead.
     */
    fun uploadImgge() {
        when (ContextCompat.checkSelfPermission(application,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )) {
            PackageManager.PERMISSION_GRANTED -> {
                var maxSelectCount = 1
                var columnCount = 4
                val mimeTypes: Set<MimeType> = getMimeTypes()
                val presenter: CustomImgPickerPresenter
                presenter = CustomImgPickerPresenter();
                ImagePicker.withMulti(presenter)//设置代理
                    .setMaxCount(maxSelectCount)//设置最大选择数量
                    .setColumnCount(columnCount)//设置列数
                    .mimeTypes(mimeTypes)//设置选择类型
                    .setSelectMode(1)
                    .setDefaultOriginal(false)
                    .setPreviewVideo(false)
                    .showCamera(false)//是否显示快速拍摄按键
                    .showCameraOnlyInAllMediaSet(false)//是否仅在全部类型媒体下显示拍摄按键
                    .setPreview(false)//设置是否显示预览按键
                    .setVideoSinglePick(false)
                    .setSinglePickWithAutoComplete(false)
                    .setSinglePickImageOrVideoType(false) //设置图片和视频二选一
                    .setMaxVideoDuration(2 * 60 * 1000L)//设置视频选择最大时长
                    .setMinVideoDuration(5000)//设置视频选择最少时长
                    .setSingleCropCutNeedTop(true)
                    .pick(this, object : OnImagePickCompleteListener2 {
                        override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                            // Prefers cropUrl over path. With max count 1, one item is expected,
                            // and the last item's path wins anyway.
                            for (image in items) {
                                if (image.cropUrl != null) {
                                    mCameraImagePath = image.cropUrl
                                } else if (image.path != null) {
                                    mCameraImagePath = image.path
                                }
                            }
                            val intent = Intent(mContext!!, VisualSearchResultActivity::class.java)
                                .putExtra("resourcepageTitle", "virtual-search".isEmptyNoBlank())
                                .putExtra("resourcePosition", "1".isEmptyNoBlank())
                                .putExtra("resourceType", "19".isEmptyNoBlank())
                                .putExtra("resourceContent", "Image".isEmptyNoBlank())
                            intent.putExtra("mCameraImagePath", mCameraImagePath)
                            // Request code 100 lets onActivityResult close this screen when the
                            // visual result returns 200.
                            startActivityForResult(intent,100)
                        }

                        override fun onPickFailed(error: PickerError) {}
                    })
            }
            PackageManager.PERMISSION_DENIED -> {
                val title: String = getString(R.string.please_turn_on_phoro)
                val description: String = String.format(getString(R.string.please_turn_camera), getString(R.string.app_name))
                openPermission(title, description)
            }
            else -> {
                val title: String = getString(R.string.please_turn_on_phoro)
                val description: String = String.format(getString(R.string.please_turn_camera), getString(R.string.app_name))
                openPermission(title, description)
            }
        }
    }

    //判断相机权限
    private fun checkPermissionAndCamera() {
        when (ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.CAMERA
        )) {
            PackageManager.PERMISSION_GRANTED -> {
                openCamera()
            }

            PackageManager.PERMISSION_DENIED -> {
                val title: String = getString(R.string.please_turn_permisson)
                val description: String = String.format(getString(R.string.please_turn_camera), getString(R.string.app_name))
                openPermission(title, description)
            }

            else -> {
                val title: String = getString(R.string.please_turn_permisson)
                val description: String = String.format(getString(R.string.please_turn_camera), getString(R.string.app_name))
                openPermission(title, description)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The visual search screen can return 200 to close this page as well.
        if (requestCode==100 && resultCode==200){
            finish()
        }

        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                //拍照
                if (isAndroidQ) {
                    val intent = Intent(mContext!!, VisualSearchResultActivity::class.java)
                    intent.putExtra("mCameraUri", mCameraUri.toString())
                    startActivityForResult(intent,100)
                } else {
                    val intent = Intent(mContext!!, VisualSearchResultActivity::class.java)
                    intent.putExtra("mCameraImagePath", mCameraImagePath)
                    startActivityForResult(intent,100)
                }
            } else {
                UIUitls.showToast(R.string.cancel)
            }
        }
    }

    /**
     * Opens the library camera for images only, with the intercept listener swapping in the custom
     * CameraX screen. The captured media goes to openSerachPictrue, and cancelling shows a toast.
     */
    private fun openCamera() {
        PictureSelector.create(this@SearchActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(getCustomCameraEvent())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                   openSerachPictrue(result)
                }

                override fun onCancel() {
                    UIUitls.showToast(getString(R.string.cancel))
                }
            })

    }

    private fun getCustomCameraEvent() : OnCameraInterceptListener {
        return MeOnCameraInterceptListener();
    }

    /**
     * Replaces the library's default camera. It sets 25 fps video, a bit rate of 1024*1024*3 =
     * 3,145,728, manual focus and pinch zoom, and Glide for loading previews.
     */
    class MeOnCameraInterceptListener : OnCameraInterceptListener {

        override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
            val camera = SimpleCameraXGooke.of()
            camera.setCameraMode(cameraMode)
            camera.setVideoFrameRate(25)
            camera.setVideoBitRate(1024*1024*3)
            camera.isDisplayRecordChangeTime(false)
            camera.isManualFocusCameraPreview(true)
            camera.isZoomCameraPreview(true)
            CustomCameraConfig.imageEngine = null
            camera.setImageEngine { context: Context, url: String?, imageView: ImageView? ->
                GlideApp.with(context).load(url)
                    .into(imageView!!)
            }
            // Starts from the given fragment with the given requestCode, so the capture result
            // returns through the library to forResult.
            camera.start(fragment.requireContext(), fragment, requestCode)
        }
    }

    /**
     * Shared by the camera callback and the LiveEventBus observer. Only the first item's realPath
     * is used. It stops silently if that file does not exist or the check throws, and otherwise
     * opens visual search tagged type "19" "Photo".
     */
    private fun openSerachPictrue(result: java.util.ArrayList<LocalMedia>?){
        if (result != null && result.size > 0) {
            mCameraImagePath = result[0].realPath.isEmptyNoBlank()
            try {
                if (!File(mCameraImagePath.isEmptyNoBlank()).exists()) {
                    return
                }
            } catch (e: Exception) {
                return
            }
            val intent = Intent(mContext!!, VisualSearchResultActivity::class.java)
            intent.putExtra(
                "mCameraImagePath",
                mCameraImagePath
            ).putExtra("resourcepageTitle", "virtual-search".isEmptyNoBlank())
                .putExtra("resourcePosition", "1".isEmptyNoBlank())
                .putExtra("resourceType", "19".isEmptyNoBlank())
                .putExtra("resourceContent", "Photo".isEmptyNoBlank())
            startActivityForResult(intent,100)
        }
    }

    /**
     * Title and message must be non-null because of !!. The dialog's onCancel callback requests
     * both CAMERA and READ_EXTERNAL_STORAGE with code 18. close does nothing.
     */
    fun openPermission(title: String?, message: String?) {
        val simpleMessageDialog = SimpleMessageSearchDialog.forMessage(message!!, title!!, getString(R.string.cancel), getString(R.string.setting))
        simpleMessageDialog.setOnFinishClick(object : SimpleMessageSearchDialog.OnFinishClickListener {
            override fun onCancel() {
                ActivityCompat.requestPermissions(this@SearchActivity, arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_CAMERA_REQUEST_CODE)
            }

            override fun close() {

            }
        })
        simpleMessageDialog.show(fragmentManager, "search")
    }

    private fun createImageUri(): Uri? {
        val status: String = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denial gets feedback, a toast. A grant does not retry the camera or picker, so
        // the user taps again.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                //设置了权限相机权限
            } else {
                //没有设置权限相机权限
                UIUitls.setToastUtils(getString(R.string.cancel))
            }
        }
    }

    private fun createImageFile(): File? {
        // Create an image file name
        return try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (!(storageDir!!.exists())) {
                storageDir.mkdir()
            }
            val tempFile = File(storageDir, timeStamp)
            if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(tempFile)) {
                tempFile
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Returns five still-image formats, so the picker offers no video.
     */
    fun getMimeTypes(): MutableSet<MimeType> {
        val mimeTypes: MutableSet<MimeType> = HashSet<MimeType>()
        mimeTypes.add(MimeType.JPEG)
        mimeTypes.add(MimeType.PNG)
        mimeTypes.add(MimeType.GIF)
        mimeTypes.add(MimeType.BMP)
        mimeTypes.add(MimeType.WEBP)
        return mimeTypes
    }

    /**
     * Delivered on the main thread while the activity is registered, between onCreate and
     * onDestroy. The "clickscorowhome_search" event closes this page, and other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onMessageEvent(eventBean: HomeEventNoStickEventBean?) {
        when (eventBean?.eventConstant) {
            "clickscorowhome_search" -> {
                finish()
            }
        }
    }

    override fun showError(msg: String?) {
    }

    override fun showRetry() {
    }

    override fun hideRetry() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Pairs with startAutoPlay in onResume so the banner does not rotate while the page is hidden.
     */
    override fun onPause() {
        super.onPause()
        //暂停轮播
        mTextBanner?.stopAutoPlay()
    }
    /**
     * Unregisters from EventBus to match onCreate and releases the binding. Handlers that use
     * mViewBinding!! must not run after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mViewBinding?.unbind()
    }

    /**
     * The tracking SDK reads the canonical class name as this screen's URL.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.getCanonicalName().isEmptyNoBlank()
    }

    /**
     * Supplies the page_title property for screen tracking. A JSON error is printed, and the
     * properties are still returned.
     */
    override fun getTrackProperties(): JSONObject {
        val properties: JSONObject = JSONObject()
        try {
            properties.put("page_title","搜索页")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return properties
    }
}
