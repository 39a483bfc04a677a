package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.PinyinUtils
import com.dalvitro.dalvitro.utils.PinyinUtilsComparator
import com.dalvitro.dalvitro.utils.TreatingDataUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.adapter.CityAdapter
import com.dalvitro.dalvitro.view.customview.SideBar
import com.garrivan.domain.entity.CityZipMoulde
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.entity.ShippingAddressEntity
import java.util.Collections

/**
 * Address form screen. The "Select" fields hold the country, state and city chosen inside the
 * picker popup, and the committed lists and form fields are only overwritten from them when a city
 * is clicked.
 */
class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {

    private var address: ShippingAddressEntity? = null
    var citySelect: CityZipMoulde.ResultBean? = null
    var contentViewPopu: View? = null
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null
    private var countryValue: String? = null
    private var countryValueSelect: CountryEntity? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var mViewBinding: ActivityAddressBinding
    var popupWindow: PopupWindow? = null
    var stateSelectEntity: CountryEntity? = null
    private var states: ArrayList<CountryEntity>? = ArrayList()
    private var statesSelect: ArrayList<CountryEntity>? = ArrayList()
    var cityList: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()
    var cityListSelect: ArrayList<CityZipMoulde.ResultBean>? = ArrayList()

    @RequiresApi(Build.VERSION_CODES.M)
    private fun selectCity(isCity: Boolean) {
        // The list is replaced by the processed result and then sorted before the adapter is
        // built. The index loops and getPositionForSection rely on this sorted order.
        cityListSelect = TreatingDataUtils.filledDataCity(cityListSelect) as ArrayList<CityZipMoulde.ResultBean>?
        val pinyinComparator = PinyinUtilsComparator()
        Collections.sort(cityListSelect, pinyinComparator)
        val adapter = CityAdapter(this@AddressActivity, cityListSelect as List<CityZipMoulde.ResultBean>?)

        if (isCity) {
            if(isBr(countryValue)){
                contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etBrCity.text.toString()
                if (countryValueSelect != null) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text = countryValueSelect!!.label
                }
                // The first case-insensitive name match becomes the preselected row. With no
                // match, selectPosition keeps the adapter's default.
                for ((index, cityZipMoulde) in cityListSelect!!.withIndex()) {
                    if (mViewBinding.etBrCity.text.toString().equals(cityZipMoulde.name, true)) {
                        adapter.selectPosition = index
                        adapter.updateSelect(cityZipMoulde.name)
                        break
                    }
                }
            }else{
                contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mViewBinding.etCity.text.toString()
                if (countryValueSelect != null) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text = countryValueSelect!!.label
                }
            for ((index, cityZipMoulde) in cityListSelect!!.withIndex()) {
                if (mViewBinding.etCity.text.toString().equals(cityZipMoulde.name, true)) {
                    adapter.selectPosition = index
                    adapter.updateSelect(cityZipMoulde.name)
                    break
                }
            }
        }}else {
            // Without a chosen city, the header shows the placeholder city label.
            contentViewPopu!!.findViewById<TextView>(R.id.tv_city).text = mContext.resources.getString(R.string.city_name)
        }
        if (stateSelectEntity != null) {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = stateSelectEntity!!.label
        }
        // The search box is cleared before this call's watcher is attached, so this watcher does
        // not fire for the reset.
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).setText("")
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).hint = resources.getString(R.string.city_name)
        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0); // 强制隐藏键盘
        }

        contentViewPopu!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filterDateList = ArrayList<CityZipMoulde.ResultBean>()
                var isDefault = false
                // An empty query restores the full list in default mode and shows the selection
                // header again. Any text hides the header.
                if (TextUtils.isEmpty(s)) {
                    filterDateList.addAll(cityListSelect!!)
                    contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.VISIBLE
                    isDefault = true
                } else {
                    isDefault = false
                    contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE
                    filterDateList.clear()
                    for (sortModel in cityListSelect!!) {
                        var name = sortModel.name
                        // A city matches if its name contains the query (case-sensitive) or its
                        // first-spell string starts with the query as typed, lowercased or
                        // uppercased. For a first-spell of "NY", both "N" and "ny" match.
                        if ((name.indexOf(s.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(s.toString())
                                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(s.toString()) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(
                                        s.toString()))) {
                            filterDateList.add(sortModel)
                        }
                    }
                }
                Collections.sort(filterDateList, pinyinComparator)
                adapter.updateList(filterDateList, isDefault)
            }
        })
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
        contentViewPopu!!.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE

        // Highlights the city tab as the active step and greys the state and country tabs.
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setTextColor(mContext.resources.getColor(R.color.color_e64545))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setTextColor(mContext.resources.getColor(R.color.color_999999))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setTextColor(mContext.resources.getColor(R.color.color_999999))

        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // Opens scrolled to the preselected city, if there is one.
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(adapter.selectPosition)
        val sideBar = contentViewPopu!!.findViewById<SideBar>(R.id.sideBar)
        sideBar.setOnTouchingLetterChangedListener { s ->
            try {
                hideKeyboard(contentViewPopu!!.findViewById<SideBar>(R.id.sideBar))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The side bar passes a letter string and only its first char is used. When no entry
            // falls under that letter the position is -1 and the list stays where it is.
            val position = adapter.getPositionForSection(s[0])
            if (position != -1) {
                // layoutManager is not assigned here and must already be non-null when a letter is
                // touched.
                layoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }
        adapter.setOnItemClickListener(object : CityAdapter.OnItemClickListener {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onItemClick(view: View?, position: Int) {
                // Commits the popup's working lists as the confirmed city and state lists.
                cityList!!.clear()
                cityList!!.addAll(cityListSelect!!)
                // Reads from the adapter's current data, so the position refers to the filtered
                // list on screen, not to cityListSelect.
                citySelect = adapter.mData.get(position)
                states!!.clear()
                states!!.addAll(statesSelect!!)

                mViewBinding.etState.isFocusableInTouchMode = false
                mViewBinding.etBrState.isFocusableInTouchMode = false
                mViewBinding.etCity.isFocusableInTouchMode = true
                mViewBinding.etBrCity.isFocusableInTouchMode = true
                mViewBinding.ivState.visibility = View.VISIBLE
                mViewBinding.ivBrState.visibility = View.VISIBLE
                mViewBinding.etCity.setText(citySelect!!.name)
                mViewBinding.etBrCity.setText(citySelect?.name.isEmptyNoBlank())
                // stateSelectEntity and countryValueSelect must be set before a city can be
                // clicked, or these dereferences throw.
                mViewBinding.etState.setText(stateSelectEntity!!.label)
                mViewBinding.etBrState.setText(stateSelectEntity!!.label)
                countryValue = countryValueSelect!!.value
                setStateCountryEntity(stateSelectEntity)
                mViewBinding.etCountry.setText(countryValueSelect!!.label)
                // The cached country-code list is reused when it has entries. Otherwise the codes
                // are fetched.
                if(countCodeResultList!=null && countCodeResultList!!.size>0){
                    matchCountryCode(countryValueSelect!!.value.isEmptyNoBlank())
                }else{
                    getAreaCode(true,countryValueSelect!!.value.isEmptyNoBlank())
                }

                // Only an existing address is updated in place. A new one gets its values from the
                // form fields.
                if(address!=null){
                    address?.country?.value = countryValue
                    address?.state?.value = stateSelectEntity!!.value
                    address?.state?.label = stateSelectEntity!!.label
                }
                updateZipCpf(countryValueSelect!!.value)

                // With several zip codes, the first is prefilled and the picker arrow is shown.
                // With exactly one, it is prefilled and the arrow is hidden. With none or null,
                // the arrow is hidden and the zip text is left unchanged.
                if(citySelect!!.zipCodes!=null){
                    if(citySelect!!.zipCodes.size>1){
                        mViewBinding.ivZip.visibility = View.VISIBLE
                        mViewBinding.ivBrZip.visibility = View.VISIBLE
                        mViewBinding.etZip.setText(citySelect!!.zipCodes.get(0))
                        mViewBinding.etBrZip.setText(citySelect!!.zipCodes.get(0))
                    }else if(citySelect!!.zipCodes.size==1){
                        mViewBinding.etZip.setText(citySelect!!.zipCodes.get(0))
                        mViewBinding.etBrZip.setText(citySelect!!.zipCodes.get(0))
                        mViewBinding.ivZip.visibility = View.GONE
                        mViewBinding.ivBrZip.visibility = View.GONE
                    }else{
                        mViewBinding.ivZip.visibility = View.GONE
                        mViewBinding.ivBrZip.visibility = View.GONE
                    }
                }else{
                    mViewBinding.ivZip.visibility = View.GONE
                    mViewBinding.ivBrZip.visibility = View.GONE
                }
                // Dismissed last, after every form field has been filled.
                if (popupWindow != null) {
                    popupWindow!!.dismiss()
                }

            }
        })
    }

}
