package com.dalvitro.dalvitro.view.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.PinyinUtils
import com.dalvitro.dalvitro.view.adapter.SortAdapter
import com.dalvitro.dalvitro.view.customview.SideBar
import com.garrivan.domain.entity.CountryEntity
import java.util.Collections

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(), View.OnLayoutChangeListener {

    private lateinit var mViewBinding:ActivityAddressBinding
    var contentViewPopu: View? = null
    private var layoutManager: LinearLayoutManager? = null
    private var pinyinComparator: PinyinComparator? = null

    private var countries: java.util.ArrayList<CountryEntity>? = null
    private var countryValue: String? = null

    private fun selectCountry() {
        val adapter =
            SortAdapter(this, countries, contentViewPopu?.findViewById<RecyclerView>(R.id.mRecyclerView))
        adapter.updateSelect(mViewBinding.etCountry.text.toString())
        var i = 0
        for (country in countries!!) {
            // When the popup already shows a country other than the placeholder, that name decides
            // the selection; otherwise the typed country is matched and copied into the popup.
            // Matching ignores case, and i stays equal to the list index.
            if (contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text
                    .toString() != resources
                    .getString(R.string.country_region)
            ) {
                if (contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text.toString().equals(country.label, ignoreCase = true)
                ) {
                    adapter.selectPosition = i
                    break
                }
            } else {
                if (mViewBinding.etCountry.text.toString().equals(country.label, ignoreCase = true)
                ) {
                    adapter.selectPosition = i
                    contentViewPopu!!.findViewById<TextView>(R.id.tv_country).text = mViewBinding.etCountry.text.toString()
                    break
                }
            }
            i++
        }
        contentViewPopu!!.findViewById<TextView>(R.id.tv_country).setTextColor(
            mContext.resources.getColor(R.color.color_e64545)
        )
        contentViewPopu!!.findViewById<TextView>(R.id.tv_state).setTextColor(
            mContext.resources.getColor(R.color.color_999999)
        )
        // For a country that isBr accepts, the state comes from the separate etBrState field.
        if (isBr(countryValue)) {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = mViewBinding.etBrState.text.toString()
        } else {
            contentViewPopu!!.findViewById<TextView>(R.id.tv_state).text = mViewBinding.etState.text.toString()
        }
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // This runs after the adapter is set, so the selected country is scrolled into view.
        contentViewPopu!!.findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(adapter.selectPosition)


        // The reset runs before this watcher is attached, so clearing the field does not trigger
        // this watcher's filtering.
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).setText("")
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).hint = resources.getString(R.string.country_region)
        contentViewPopu!!.findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                var filterDateList = java.util.ArrayList<CountryEntity>()
                var adapterStatus: Boolean

                // An empty query restores the full list and the selection row, and passes true to
                // updateList.
                if (TextUtils.isEmpty(s)) {
                    filterDateList.addAll(countries!!);
                    adapterStatus = true;
                    this@AddressActivity.contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.VISIBLE;
                } else {
                    adapterStatus = false;
                    this@AddressActivity.contentViewPopu!!.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE;
                    filterDateList.clear();
                    for (sortModel in countries!!) {
                        val name = sortModel.label;
                        // A country matches if its label contains the query (case-sensitive), or
                        // if its first-spell form, as-is, lower-cased or upper-cased, starts with
                        // the query. For example, "ab" matches a first-spell of "AB" through the
                        // lower-cased check.
                        if (name.indexOf(s.toString()) != -1 || PinyinUtils.getFirstSpell(
                                name
                            ).startsWith(s.toString()) || PinyinUtils.getFirstSpell(
                                name
                            ).toLowerCase()
                                .startsWith(
                                    s.toString()
                                ) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(
                                s.toString()
                            )
                        ) {
                            filterDateList.add(sortModel);
                        }
                    }
                }

                // 根据a-z进行排序
                Collections.sort(filterDateList, pinyinComparator);
                adapter.updateList(filterDateList, adapterStatus);
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        contentViewPopu!!.findViewById<SideBar>(R.id.sideBar).setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // A failure to hide the keyboard is logged so the jump to the letter still
                // happens.
                try {
                    hideKeyboard(contentViewPopu!!.findViewById<SideBar>(R.id.sideBar));
                } catch ( e: java.lang.Exception) {
                    e.printStackTrace();
                }
                // The sidebar must hand over a non-empty letter, or s[0] throws. -1 means no
                // country falls under that letter, so the list does not move.
                val position: Int = adapter.getPositionForSection(s[0]);
                if (position != -1) {
                    // layoutManager must be set before the sidebar is touched, or the !! throws.
                    layoutManager!!.scrollToPositionWithOffset(position, 0);
                }
            }
        })
        adapter.setOnItemClickListener(
            OnItemClickListener(adapter, this))
    }
}
