package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.PinyinUtils
import com.dalvitro.dalvitro.utils.TreatingDataUtils
import com.dalvitro.dalvitro.view.adapter.SortAdapter
import com.dalvitro.dalvitro.view.customview.SideBar
import com.garrivan.domain.entity.CountryEntity
import java.util.Collections

class AddressActivity  : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {

    private lateinit var mViewBinding: ActivityAddressBinding
    private var pinyinComparator: PinyinComparator ?= null
    private var layoutManager: LinearLayoutManager ?= null
    private var contentViewPopu :View ?= null
    private var statesSelect :ArrayList<CountryEntity>? = ArrayList()
    private var countryValue :String ?= null
    private var countryValueSelect: CountryEntity ?= null
    private var stateSelectEntity: CountryEntity ?= null

    fun selectState(isClean: Boolean) {
        // statesSelect is replaced by what TreatingDataUtils.filledData returns before sorting, so
        // the search filter, the adapter and the click handler all read that returned list.
        statesSelect = TreatingDataUtils.filledData(statesSelect) as ArrayList<CountryEntity>?
        // 根据 a-z 进行排序源数据
        Collections.sort(statesSelect, pinyinComparator)
        val adapter = SortAdapter(this, statesSelect, contentViewPopu?.findViewById<RecyclerView>(R.id.mRecyclerView))
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // Only when isClean is set and a state was chosen earlier is the selection restored and
        // the header filled from the form; otherwise the state header shows the placeholder text.
        if (isClean && stateSelectEntity != null) {
            adapter.updateSelect(stateSelectEntity!!.label)
            // Labels are compared ignoring case, and the last match wins: for labels ["Acre",
            // "acre"] and a chosen label "ACRE", selectPosition ends at 1. With no match,
            // selectPosition keeps whatever the adapter already held.
            var pos = 0
            for (code in statesSelect!!) {
                if (stateSelectEntity!!.label.toString().equals(code.label, ignoreCase = true)){
                    adapter.selectPosition = pos
                }
                pos++
            }
            (contentViewPopu!!.findViewById<View>(R.id.mRecyclerView) as RecyclerView).scrollToPosition(adapter.selectPosition)
            // isBr decides which pair of form fields (etBrState/etBrCity or etState/etCity) feeds
            // the header.
            if (isBr(countryValue)) {
                contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setText(mViewBinding.etBrState.getText().toString())
                if (!TextUtils.isEmpty(mViewBinding.etBrCity.getText().toString())) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setText(mViewBinding.etBrCity.getText().toString())
                }
            } else {
                contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setText(mViewBinding.etState.getText().toString())
                if (!TextUtils.isEmpty(mViewBinding.etCity.getText().toString())) {
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setText(mViewBinding.etCity.getText().toString())
                }
            }
            contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setText(mViewBinding.etCountry.getText().toString())
        } else {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = mContext.resources.getString(R.string.state_province)
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setTextColor(mContext.resources.getColor(R.color.color_999999))
        // The state header is shown in the highlight colour and country and city in grey, marking
        // state as the current step.
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setTextColor(mContext.resources.getColor(R.color.color_e64545))
        contentViewPopu!!.findViewById<TextView>(R.id.tv_city).setTextColor(mContext.resources.getColor(R.color.color_999999))
        // 字母栏的按下事件回调监听
        contentViewPopu!!.findViewById<SideBar>(R.id.sideBar).setOnTouchingLetterChangedListener { s ->
            try {
                hideKeyboard(contentViewPopu!!.findViewById<SideBar>(R.id.sideBar))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 该字母首次出现的位置
            val position = adapter.getPositionForSection(s[0])
            // -1 means no item starts with the touched letter, so the list stays where it is.
            if (position != -1) {
                layoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }
        // The field is cleared before the watcher below is attached, so this clearing does not
        // fire that watcher.
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).setText("")
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).hint = resources.getString(R.string.state_province)
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var sortList = ArrayList<CountryEntity>()
                var isSearch = false
                // Empty text restores the full list and shows linear_select again.
                if (TextUtils.isEmpty(s)) {
                    isSearch = true
                    sortList.addAll(statesSelect!!)
                    getContentViewPopu()!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.VISIBLE
                } else {
                    getContentViewPopu()!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE

                    //过滤原数组数据
                    sortList.clear()
                    for (entity in statesSelect!!) {
                        val name: String = entity.label
                        val indexDQ = name.indexOf(s.toString())
                        // An item matches if its label contains the text exactly as typed, or if
                        // its first-spell string starts with the text as typed, lower-cased or
                        // upper-cased. For example, "ahi" matches "Bahia" through the substring
                        // test.
                        if (indexDQ != -1 || PinyinUtils.getFirstSpell(name).startsWith(s.toString()) || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(s.toString()) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(s.toString())) {
                            sortList.add(entity)
                        }
                    }
                }


                // 根据a-z进行排序
                Collections.sort(sortList, pinyinComparator)
                adapter.updateList(sortList,isSearch)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        adapter.setOnItemClickListener(object : SortAdapter.OnItemClickListener() {
            override fun onItemClick(v: View?, position: Int) {
                // position indexes adapter.mData, the list the adapter shows, not statesSelect.
                setStateSelectEntity(adapter.mData.get(position))
                adapter.updateSelect(getStateSelectEntity()!!.label)
                // This needs countryValueSelect to be set before a state is tapped.
                getCitiesSelect(countryValueSelect!!.value, getStateSelectEntity()!!.value)
                adapter.notifyDataSetChanged()
            }

        })



    }
}
