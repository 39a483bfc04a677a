package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.CharacterFilter
import com.dalvitro.dalvitro.utils.FilterUtil
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.WheelCodeAdater
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryEntity

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {
    private var id: String? = null
    private var hasDomestic: Boolean = false  //为true时国家不可更改
    private var countryValue: String? = null// 国家code
    private var states: ArrayList<CountryEntity>? = ArrayList()
    private var statesSelect: ArrayList<CountryEntity>? = ArrayList()  //当前国家对应的州数据
    private var cityList: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()
    private var cityListSelect: ArrayList<CityZipMoulde.ResultBean> = ArrayList()   //当前州对应的城市数据
    private var citySelect: CityZipMoulde.ResultBean? = null
    private var mHandler: Handler? = null
    private var listenForChanges = false
    private lateinit var mViewBinding: ActivityAddressBinding
    private fun initEvent() {
        mViewBinding.evEmail.setFilters(arrayOf(FilterUtil.noInputFilter()))
        // Handler() with no looper binds to the calling thread's looper. It is created only once,
        // even if initEvent runs again.
        if (mHandler == null) mHandler = object:Handler(){

            // msg.what is not checked. The text is read when the message is delivered, so the
            // search uses the latest input, not the text from when it was posted.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                //网络请求判断
                getInputAddress( mViewBinding.edSearch.text.toString(),"")

            }
        }
        mViewBinding.tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线

        val views = arrayOf<View>(
            mViewBinding.ibBack,mViewBinding.flLogin,
            mViewBinding.etState,mViewBinding.etBrState,
            mViewBinding.ivCity,mViewBinding.ivBrCity,
            mViewBinding.ivZip,mViewBinding.ivBrZip
            )
        setOnclickNoRepeat(views) { v ->
            // 使用 when 来匹配不同的 id 并执行相应的操作
            when (v.id) {
                R.id.et_state ,R.id.etBrState->{

                    if (getStateCountryEntity()!=null){
                        setStateSelectEntity(getStateCountryEntity())
                    }
                    // The state selection is updated before this check, so it changes even when
                    // there are no states to show.
                    if (states==null||states?.size==0){return@setOnclickNoRepeat}
                    // The picker lists are refilled from the full lists, so the dialog always
                    // starts unfiltered.
                    statesSelect!!.clear()
                    statesSelect!!.addAll(states!!)
                    getCityListSelect()!!.clear()
                    getCityListSelect()!!.addAll(getCityList()!!)
                    //显示 选择国家州的弹窗
                    var view = currentFocus //获取一个已经获得焦点的view
                    if (view != null) {
                        val manager: InputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(
                            view.windowToken,
                            InputMethodManager.RESULT_UNCHANGED_SHOWN
                        )
                    }
                    showCountryregion(false,true,false)
                }
                R.id.iv_zip,R.id.ivBrZip ->{

                    // This parses as (size ?: 0) > 1. The picker opens only when the city has more
                    // than one zip code, and a single code opens nothing.
                    if (getCitySelect()!=null&&getCitySelect()?.zipCodes!=null&&getCitySelect()?.zipCodes?.size?:0> 1){
                        if (currentFocus != null) {
                            val manager: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(
                                currentFocus!!.windowToken,
                                InputMethodManager.RESULT_UNCHANGED_SHOWN
                            )
                        }
                        mViewBinding.relativePicker.setVisibility(View.VISIBLE)
                        mViewBinding.btSave.setVisibility(View.INVISIBLE)
                        mViewBinding.wheelview.setCyclic(false)
                        val mAdapter = getCitySelect()?.zipCodes?.let { WheelCodeAdater(it) }
                        getCitySelect()?.zipCodes?.let {
                            // The wheel starts on the code that matches the visible zip field,
                            // ignoring case. If several codes match, the last one wins.
                            for (i in 0..it.size-1){
                                if (isBr(countryValue)){
                                    if (mViewBinding.etBrZip.text.toString().equals(it?.get(i),true)){
                                        mViewBinding.wheelview.currentItem=i
                                    }
                                }else{
                                    if (mViewBinding.etZip.text.toString().equals(it?.get(i),true)){
                                        mViewBinding.wheelview.currentItem=i
                                    }

                                }

                            }
                        }
                        mViewBinding.wheelview.adapter = mAdapter
                    }
                }
                R.id.iv_city,R.id.ivBrCity -> {
                    if (getCityList()!=null&&getCityList()!!.size>0){
                        getCityListSelect()!!.clear()
                        getCityListSelect()!!.addAll(getCityList()!!)
                        if (getStateCountryEntity()!=null){
                            setStateSelectEntity(getStateCountryEntity())
                        }
                        if (currentFocus != null) {
                            val manager: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(
                                currentFocus!!.windowToken,
                                InputMethodManager.RESULT_UNCHANGED_SHOWN
                            )
                        }
                        showCountryregion(false,false,true)
                    }


                }
                R.id.ib_back -> {
                    finish()
                }
                R.id.flLogin ->{
                    val intent = Intent(this, LoginBtfeelActivity::class.java)
                    // The typed email is passed to the login screen, and the result comes back
                    // under request code 200.
                    startActivityForResult(intent.putExtra("email",mViewBinding.evEmail.text.toString()),200)
                    AmazonEventNameUtils.SensorsEditAddressTrack("shopping cart", "login","Add Address", "")

                }
            }
        }

        mViewBinding.tvEditmanually.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mViewBinding?.relativeEdit?.visibility=View.VISIBLE
                mViewBinding?.tvEditmanually?.visibility=View.GONE
            }

        })
        mViewBinding.tvManually.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mViewBinding?.relativeEdit?.visibility=View.VISIBLE
                mViewBinding?.tvEditmanually?.visibility=View.GONE
                mViewBinding?.linearInput?.visibility=View.GONE
                // Clearing the search hits the empty-text return, so no new search is posted.
                mViewBinding.edSearch.setText("")
                if (isBr(countryValue)){
                    mViewBinding?.etBrAddress?.let {
                        it.requestFocus()
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                    }
                }else{
                    mViewBinding?.etAddress?.let {
                        it.requestFocus()
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                    }
                }

            }

        })
        // The string resource holds HTML markup, which is rendered as styled text.
        mViewBinding?.tvManually?.setText(Html.fromHtml(getString(R.string.enter_address_manuallyv1)))
        mViewBinding?.tvDone?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (citySelect!=null&&citySelect?.zipCodes!=null&&citySelect?.zipCodes?.isNotEmpty()==true){
                    // This guards the wheel index against a zip list shorter than the selected
                    // item.
                    if (mViewBinding.wheelview.currentItem<( citySelect?.zipCodes?.size?:0)){
                        // The chosen code goes into both zip fields so both layouts stay in sync,
                        // and the cursor is put at the end.
                        mViewBinding.etZip.setText(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem))
                        mViewBinding.etZip.setSelection(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem)?.length?:0)
                        mViewBinding.etBrZip.setText(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem))
                        mViewBinding.etBrZip.setSelection(citySelect?.zipCodes?.get(mViewBinding.wheelview.currentItem)?.length?:0)
                    }

                }
                // Done always closes the picker and shows Save again, even when no code was
                // applied.
                mViewBinding.relativePicker.setVisibility(View.GONE)
                mViewBinding.btSave.setVisibility(View.VISIBLE)

            }
        })
        mViewBinding?.etApt?.filters= arrayOf(CharacterFilter())
        mViewBinding?.etBrApt?.filters= arrayOf(CharacterFilter())
        mViewBinding?.etZip?.filters= arrayOf(CharacterFilter())
        mViewBinding?.etBrZip?.filters= arrayOf(CharacterFilter())


        mViewBinding?.btSave?.setOnClickListener{
            preSaveAddress()
        }
        mViewBinding?.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                // While the flag is set, one text change is swallowed and the flag is cleared. A
                // programmatic setText done with the flag on therefore starts no search.
                if (listenForChanges) {
                    listenForChanges = false
                    return
                }
                // Empty text posts no search, but a message that is already queued is not removed
                // here.
                if (TextUtils.isEmpty(s)) {
                    return
                }
                // This is a debounce. Each edit drops any pending message 3 and posts it again
                // after 300 ms, so a search runs only after 300 ms without typing.
                mHandler?.let {
                    if (it.hasMessages(3)){
                        it.removeMessages(3)
                    }
                    it.sendEmptyMessageDelayed(3,300)
                }

            }
        })
        // The zip is checked against the country only when the field loses focus while visible.
        // For Brazil, the text is taken from etBrZip.
        mViewBinding?.etZip?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (!p1&&mViewBinding.etZip.visibility==View.VISIBLE){
                // Nothing is checked until a country code is known.
                countryValue?:return@OnFocusChangeListener
                // 认证
                getAddressZip(countryValue!!, if (isBr(countryValue!!))mViewBinding.etBrZip.text.toString().trim() else mViewBinding.etZip.text.toString());
            }
        }
        mViewBinding?.etBrZip?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (!p1&&mViewBinding.etBrZip.visibility==View.VISIBLE){
                countryValue?:return@OnFocusChangeListener
                // 认证
                getAddressZip(countryValue!!,mViewBinding.etBrZip.text.toString());
            }
        }
        // The address suggestions are hidden as soon as the search box loses focus.
        mViewBinding?.edSearch?.onFocusChangeListener = View.OnFocusChangeListener { p0, p1 ->
            if (!p1){
                mViewBinding.linearInput?.let {
                    //关闭对应的搜索地址
                    mViewBinding.linearInput.visibility=View.GONE
                }
            }
        }
        mViewBinding.activityRootView.addOnLayoutChangeListener(this)
        // A domestic address keeps its country, so the country controls stop responding to clicks.
        if (hasDomestic){
            mViewBinding.ivCountry.visibility = View.GONE
            mViewBinding.etCountry.isClickable = false
            mViewBinding.relativeCountry.isClickable = false
        }
        mViewBinding.etZip.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(orgin: CharSequence, start: Int, p2: Int, p3: Int) {
                // Any substring or selection exception is printed and swallowed, so a bad edit
                // leaves the text unformatted and does not crash.
                try {
                    //俩部分输入添加 “-”
                    if (isBr(countryValue)){
                        // For Brazil a dash is inserted automatically. start==4 with nothing
                        // replaced means a fifth character was just typed, so "12345" becomes
                        // "12345-". The setText call re-enters this watcher with start 0, which
                        // matches neither branch, so it does not loop.
                        if (start==4&&p2==0){
                            mViewBinding.etZip.setText(orgin.toString()+"-")
                            mViewBinding.etZip?.setSelection((orgin.toString()+"-").length)
                        }else  if(start==5&&p2==0){
                            //俩部分输入-添加
                            var last=orgin.toString().substring(orgin.toString().length-1,orgin.toString().length)
                            if (!last.contains("-")) {
                                var before=orgin.toString().substring(0,orgin.toString().length-1)
                                mViewBinding.etZip.setText("$before-$last")
                                mViewBinding.etZip?.setSelection("$before-$last".length)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
            override fun afterTextChanged(p0: Editable?) {

            }
        })
        mViewBinding.etBrZip.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(orgin: CharSequence, start: Int, p2: Int, p3: Int) {
                try {
                    //俩部分输入添加 “-”
                    if (isBr(countryValue)){
                        // This is the same dash rule as the etZip watcher, applied to the Brazil
                        // zip field.
                        if (start==4&&p2==0){
                            mViewBinding.etBrZip.setText(orgin.toString()+"-")
                            mViewBinding.etBrZip?.setSelection((orgin.toString()+"-").length)
                        }else  if(start==5&&p2==0){
                            //俩部分输入-添加
                            var last=orgin.toString().substring(orgin.toString().length-1,orgin.toString().length)
                            if (!last.contains("-")) {
                                var before=orgin.toString().substring(0,orgin.toString().length-1)
                                mViewBinding.etBrZip.setText("$before-$last")
                                mViewBinding.etBrZip?.setSelection("$before-$last".length)
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

}
