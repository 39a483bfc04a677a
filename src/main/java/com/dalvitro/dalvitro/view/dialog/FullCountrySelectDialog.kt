/*
 * Full-screen country picker with a title, an optional select row, a search box, a letter side bar
 * and a list. onCreate binds the views; initListener then wires the close button, side bar and
 * search box. setData fills the title and row visibility and builds the list adapter on its first
 * run. Typing filters countries and hands a sorted copy to sortAdapter, while tapping a side-bar
 * letter scrolls the list to that section. setRealData swaps in new values and reruns setData,
 * reusing the same adapter.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.listener.FullCountrySelectListener
import com.dalvitro.dalvitro.utils.PinyinComparator
import com.dalvitro.dalvitro.utils.PinyinUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.SortAdapter
import com.dalvitro.dalvitro.view.customview.SideBar
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.CountryEntity
import com.geeko.boutiquefeel.R
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Collections

class FullCountrySelectDialog(
    var mFullCountrySelectListener: FullCountrySelectListener?,
    var mContext: Context,
    var titleName: String?,
    var linearSelectIsVisable: Boolean = false,
    var countries: ArrayList<CountryEntity>?,
    var isSelectName: String?,
    var pinyinComparator: PinyinComparator?
) : FullScreenPopupView(mContext) {

    private var tvTitle: TextView? = null
    private var linear_select: LinearLayout? = null
    private var iv_close: ImageView? = null
    private var mRecyclerView: RecyclerView? = null
    private var sideBar: SideBar? = null
    private var et_search: EditText? = null

    override fun getImplLayoutId(): Int {
        // The layout comes from com.dalvitro.dalvitro.R, while the view ids in onCreate come from
        // the imported R class.
        return com.dalvitro.dalvitro.R.layout.popuwindow_country
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tv_title)
        linear_select = findViewById(R.id.linear_select)
        iv_close = findViewById(R.id.iv_close)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        sideBar = findViewById(R.id.sideBar)
        et_search = findViewById(R.id.et_search)


        // initListener runs before setData, so the side-bar and search listeners exist before the
        // adapter; both check sortAdapter for null until setData creates it.
        initListener()
        setData()
    }


    private fun initListener() {
        setOnclickNoRepeat(iv_close) {
            when (it.id) {
                R.id.iv_close -> {
                    mFullCountrySelectListener?.closeListener(this)
                }
            }
        }


        // s is the touched letter, and only its first character is used to look up the section. A
        // position of -1 leaves the list where it is; otherwise offset 0 puts that row at the top.
        sideBar?.setOnTouchingLetterChangedListener { s ->
            try {
                hideKeyboard(sideBar)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (sortAdapter != null) {
                val position: Int = sortAdapter!!.getPositionForSection(s[0])

                if (position != -1) {
                    layoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }
        }

        et_search?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // An empty query restores every country and sets filterSideBar true. Otherwise a
            // country stays if the typed text occurs in its label or if its first spell starts
            // with the text, checked as is, lowercased and uppercased. The text itself is not
            // case-folded, so "ch" matches a first spell of "CH" through the lowercased form, but
            // "Ch" matches only one starting exactly "Ch". countries must be non-null here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filterDateList = ArrayList<CountryEntity>()

                var filterSideBar = false;
                if (TextUtils.isEmpty(s)) {
                    filterDateList.addAll(countries!!)
                    filterSideBar = true;
                } else {
                    filterDateList.clear()
                    for (sortModel in countries!!) {
                        val name = sortModel.label
                        if (name.indexOf(s.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(
                                s.toString()
                            )
                            || PinyinUtils.getFirstSpell(name).toLowerCase()
                                .startsWith(s.toString())
                            || PinyinUtils.getFirstSpell(name).toUpperCase()
                                .startsWith(s.toString())
                        ) {
                            filterDateList.add(sortModel)
                        }
                    }
                }

                // 根据a-z进行排序
                Collections.sort(
                    filterDateList,
                    pinyinComparator
                )
                // The filtered list replaces the adapter's data; filterSideBar is true only for an
                // empty query.
                sortAdapter?.updateList(filterDateList, filterSideBar)


            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Created once by initmRecyclerView and kept for the popup's life; null until setData first
     * runs.
     */
    private var sortAdapter: SortAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    private fun setData() {
        tvTitle?.text = titleName.isEmptyNoBlank()

        if (linearSelectIsVisable) {
            linear_select?.visibility = View.VISIBLE
        } else {
            linear_select?.visibility = View.GONE
        }

        initmRecyclerView()


        // Runs on every setData, so a later call from setRealData pushes the new selection and
        // list into the existing adapter.
        if (sortAdapter != null) {
            sortAdapter?.updateSelectAndData(isSelectName,countries)
        }
    }

    /**
     * 实时刷新数据
     */
    fun setRealData(
        titleName: String?,
        linearSelectIsVisable: Boolean = false,
        countries: ArrayList<CountryEntity>?,
        isSelectName: String?,
        pinyinComparator: PinyinComparator?
    ) {
        // Each apply block only assigns the parameter to its field; the receiver is not used.
        // linearSelectIsVisable defaults to false, so leaving it out hides the select row.
        titleName.apply {
            this@FullCountrySelectDialog.titleName = titleName
        }

        linearSelectIsVisable.apply {
            this@FullCountrySelectDialog.linearSelectIsVisable = linearSelectIsVisable
        }

        countries.apply {
            this@FullCountrySelectDialog.countries = countries
        }

        isSelectName.apply {
            this@FullCountrySelectDialog.isSelectName = isSelectName
        }

        pinyinComparator.apply {
            this@FullCountrySelectDialog.pinyinComparator = pinyinComparator
        }

        setData()

    }


    private fun initmRecyclerView() {
        // The null check limits the adapter, layout manager and click listener to one instance
        // each; later lists arrive through updateSelectAndData instead.
        if (sortAdapter == null) {
            sortAdapter = SortAdapter(mContext, countries, mRecyclerView)
            layoutManager = HsWrapContentLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            mRecyclerView?.layoutManager = layoutManager
            mRecyclerView?.adapter = sortAdapter


            sortAdapter?.setOnItemClickListener(object : SortAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The tapped row's label is marked as selected first, then the entity at that
                    // position of mData goes to the listener; if that call throws, the error is
                    // printed and the popup is dismissed.
                    sortAdapter?.updateSelect(sortAdapter!!.mData[position].label)

                    try {
                        mFullCountrySelectListener?.itemClickListener(this@FullCountrySelectDialog,sortAdapter!!.mData[position])
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismiss()
                    }
                }

            })
        }

    }


    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard(view: View?) {
        if (view == null) return
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
