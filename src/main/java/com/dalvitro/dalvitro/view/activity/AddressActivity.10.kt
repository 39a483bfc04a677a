package com.dalvitro.dalvitro.view.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.TreatingDataUtils
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryEntity
import java.util.Collections

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener{

    private lateinit var mViewBinding: ActivityAddressBinding
    private var countries: ArrayList<CountryEntity>? = null
    var contentViewPopu: View? = null
    var popupWindow: PopupWindow? = null
    var layoutManager: LinearLayoutManager? = null
    private var pinyinComparator: PinyinComparator? = null
    private var countryValue: String? = null
    private var cityListSelect: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()
    private var updateOrder = false

    /**
     * Shows the country / state / city selection popup and wires its click handlers.
     */
    private fun showCountryregion(isCountry: Boolean,isState:Boolean,isCity:Boolean) {
        pinyinComparator = PinyinComparator()
        // countries is replaced by the result of filledData before sorting, and the list is
        // re-sorted with PinyinComparator every time the popup opens.
        countries = TreatingDataUtils.filledData(countries)
        Collections.sort(countries, pinyinComparator)

        contentViewPopu = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_country, null)
        hideKeyboard(contentViewPopu!!)

        popupWindow = PopupWindow(contentViewPopu, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)

        // If no flag is true, tv_title keeps the text from the layout.
        if (isCountry) {
            contentViewPopu?.findViewById<TextView>(R.id.tv_title)?.text=this.getString(R.string.country_region)
        } else {
            if (isState){
                contentViewPopu?.findViewById<TextView>(R.id.tv_title)?.text=this.getString(R.string.state_province)
            }else if (isCity){
                contentViewPopu?.findViewById<TextView>(R.id.tv_title)?.text=this.getString(R.string.city)
            }
        }

        contentViewPopu!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow!!.dismiss()
        }


        // Returning true for ACTION_OUTSIDE stops the popup's own outside-touch handling, so taps
        // outside the popup do not dismiss it. Other events return false and reach the popup as
        // usual.
        popupWindow!!.setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                // Consume touches outside the popup
                return@setTouchInterceptor true
            }
            false
        }
        popupWindow!!.setOnDismissListener {
        }
        // With clipping off, the full-screen popup may extend past the screen bounds.
        popupWindow?.isClippingEnabled = false
        popupWindow?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)

        layoutManager = HsWrapContentLayoutManager(this, LinearLayoutManager.VERTICAL, false) as LinearLayoutManager
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
        // Preselects the city row when the typed city matches an entry in cityListSelect, ignoring
        // case. When isBr(countryValue) holds, etBrCity is compared instead of etCity. The loop
        // stops at the first match, and no match leaves tv_city unchanged.
        if ( cityListSelect != null && cityListSelect!!.size>0){
            for (bean in cityListSelect!!) {

                if(isBr(countryValue)){
                    if (mViewBinding.etBrCity.text.toString().equals(bean.name,true) ){
                        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etBrCity.text.toString()
                        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                        contentViewPopu!!.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                        break
                    }
                }else{

                if (mViewBinding.etCity.text.toString().equals(bean.name,true)){
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etCity.text.toString()
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                    contentViewPopu!!.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                    break
                }
                }

            }

        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setOnClickListener {
            // While updateOrder is true, tapping the country row does nothing.
            if (updateOrder){
                return@setOnClickListener
            }
            selectCountry()
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setOnClickListener {
            // State and city rows ignore taps while relativeEdit is GONE.
            if (mViewBinding.relativeEdit.visibility==View.GONE){
                return@setOnClickListener
            }
            selectState(true)
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setOnClickListener {
            if (mViewBinding.relativeEdit.visibility==View.GONE){
                return@setOnClickListener
            }
            selectCity(true)

        }
        contentViewPopu!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popupWindow?.dismiss()
        }

        // The flags are checked in order country, state, city, so the first true one decides the
        // opening step. If all are false, no step opens.
        if (isCountry){
            selectCountry()
        }else if (isState){
            selectState(true)
        }else if(isCity){
            selectCity(true)
        }

    }

}
