/*
 * Shows a searchable, letter-indexed list of countries or states passed in through the "serinfo"
 * extra, and returns the tapped entry to the caller through setResult. initData copies the entries
 * with a first-letter key, sorts them with PinyinComparator and gives them to SortAdapter. The
 * side bar scrolls to the first row for a letter, and the search box refilters the sorted copy.
 * The "country" or "state" extra marks the current value and picks the result code, with state
 * overriding country when both are set.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityCountriesBinding;
import com.dalvitro.dalvitro.utils.PinyinComparator;
import com.dalvitro.dalvitro.utils.PinyinUtils;
import com.dalvitro.dalvitro.view.adapter.SortAdapter;
import com.dalvitro.dalvitro.view.customview.SideBar;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.CountryEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//城市国家列表
public class CountriesActivity extends BaseActivity {

ActivityCountriesBinding countriesBinding;
    /**
     * Created in initViews, which has to run before initData sorts with it.
     */
    private PinyinComparator pinyinComparator;
    SortAdapter adapter;
    LinearLayoutManager manager;
    public String country,state;
    /**
     * Full sorted list after filledData; every search result is taken from it.
     */
    List<CountryEntity> countryEntities = new ArrayList<>();
    /**
     * True while choosing a country; decides between result code 122 and 123 on tap.
     */
    boolean isCuntry=false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        countriesBinding = DataBindingUtil.setContentView(this,R.layout.activity_countries);
        // initViews only registers the side bar listener; the adapter and manager it reads are
        // created in initData, before any touch can reach it.
        initViews();
        initData();
    }

    public void initViews(){
        pinyinComparator = new PinyinComparator();
        countriesBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no entry starts with that letter, so the list does not scroll.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    public void initData(){
        country = getIntent().getStringExtra("country");
        state = getIntent().getStringExtra("state");
        // A missing extra gives null, which filledData turns into an empty list.
        countryEntities = (List<CountryEntity>) getIntent().getSerializableExtra("serinfo");
        countryEntities = filledData(countryEntities);
        Collections.sort(countryEntities, pinyinComparator);//pinyinComparator对中英文混排进行排序
        countriesBinding.include01.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        manager = new HsWrapContentLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        countriesBinding.mRecyclerView.setLayoutManager(manager);
        adapter = new SortAdapter(this,countryEntities,countriesBinding.mRecyclerView);
        countriesBinding.mRecyclerView.setAdapter(adapter);
        // Entered when country is non-empty or an "isSelect" extra is present. Country mode is set
        // only if country is non-null, so "isSelect" alone with no country changes nothing, while
        // country "" with "isSelect" enters country mode with an empty label.
        if (!TextUtils.isEmpty(country)||!TextUtils.isEmpty(getIntent().getStringExtra("isSelect"))){
            if (country!=null){
                isCuntry=true;
                countriesBinding.tvCurrent01.setText(country);
                adapter.updateSelect(country);
                countriesBinding.include01.tvTitle.setText(getString(R.string.country));
            }
        }
        // Checked after country, so a non-empty state switches to state mode even when a country
        // was also passed.
        if (!TextUtils.isEmpty(state)){
            isCuntry=false;
            countriesBinding.tvCurrent01.setText(state);
            adapter.updateSelect(state);
            countriesBinding.include01.tvTitle.setText(getString(R.string.state));
        }
        countriesBinding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框输入值的改变来过滤搜索
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped entry's value becomes the adapter's selection and is returned with
                // its label to the caller.
                adapter.isSelect = adapter.mData.get(position).value;
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("value",adapter.isSelect);
                intent.putExtra("label",adapter.mData.get(position).label);
                if (isCuntry==true){
                    setResult(122,intent);//国家的code
                    finish();
                }
                else{
                    setResult(123,intent);//州的code

                    finish();
                }
            }
        });
    }

    //获取返回参数列表
    private List<CountryEntity> filledData(List<CountryEntity> regionEntities) {
        List<CountryEntity> mSortList = new ArrayList<CountryEntity>();
        if (regionEntities==null){
            return mSortList;
        }
        for (int i = 0; i < regionEntities.size(); i++) {
            CountryEntity countryEntity = new CountryEntity();
            countryEntity.label = regionEntities.get(i).label;
            countryEntity.value = regionEntities.get(i).value;
            String pinyin = PinyinUtils.getPingYin(regionEntities.get(i).label);
            String sortString="";
            if (pinyin.length()>1){
                sortString = pinyin.substring(0, 1).toUpperCase();
            }else {
                sortString = pinyin.toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                countryEntity.setLetters(sortString.toUpperCase());
            } else {
                countryEntity.setLetters("#");
            }
            mSortList.add(countryEntity);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */

    private void filterData(String filterStr) {
        // An empty query restores the full list and shows the current-selection rows, with
        // isRefresh true. Otherwise an entry matches if its label contains the query
        // (case-sensitive), or its first-spell string starts with the query as-is, lower-cased or
        // upper-cased. Example: a first-spell string starting "CA" matches the query "ca" through
        // the lower-cased check.
        List<CountryEntity> filterDateList = new ArrayList<>();
        boolean isRefresh = false;
        if (TextUtils.isEmpty(filterStr)) {
            // This is the same list object as countryEntities, so the sort below reorders the
            // master list itself.
            filterDateList = countryEntities;
            countriesBinding.tvCurrent.setVisibility(View.VISIBLE);
            countriesBinding.tvCurrent01.setVisibility(View.VISIBLE);
            isRefresh = true;
        } else {
            countriesBinding.tvCurrent.setVisibility(View.GONE);
            countriesBinding.tvCurrent01.setVisibility(View.GONE);
            filterDateList.clear();
            for (CountryEntity sortModel : countryEntities) {
                String name = sortModel.label;
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        //不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateList(filterDateList, isRefresh);//更新界面
    }
}
