/*
 * Lets the user pick a city and then one of its zip codes, or only a zip code, and returns the
 * choice to the caller with result code 230. The intent extras choose the mode. With "serinfo", a
 * city list is copied, given pinyin index letters, sorted and shown with a search box and a letter
 * side bar. With "serinfoCityZip", one city's zip codes are listed. Picking a city that has more
 * than one zip code swaps the same RecyclerView to the zip list; the fields city and resultBean
 * carry that city to the zip click.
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
import com.dalvitro.dalvitro.utils.PinyinCityComparator;
import com.dalvitro.dalvitro.utils.PinyinUtils;
import com.dalvitro.dalvitro.view.adapter.CityAdapter;
import com.dalvitro.dalvitro.view.adapter.ZipCodeAdapter;
import com.dalvitro.dalvitro.view.customview.SideBar;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.CityZipMoulde;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市
 */

public class CityActivity extends BaseActivity {

    /**
     * Full sorted city list in city mode; filterData always filters from this list, so a search
     * never loses entries.
     */
    List<CityZipMoulde.ResultBean> countryEntities = new ArrayList<>();

    /**
     * Assigned only in city mode, which is why the side bar listener checks it for null.
     */
    CityAdapter adapter;
    ZipCodeAdapter zipCodeAdapter;

    /**
     * Created in initData, which runs in onCreate before the user can touch the side bar that
     * scrolls it.
     */
    LinearLayoutManager manager;

    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private PinyinCityComparator pinyinComparator;

    ActivityCountriesBinding countriesBinding;

    public boolean isCity = false;

    /**
     * Chosen city name: seeded from the "city" extra, replaced on each city click, and put into
     * the result intents.
     */
    public String city;

    public String zip;

    /**
     * City whose zip codes are listed: the clicked city in city mode, or the "serinfoCityZip"
     * extra in zip-only mode.
     */
    public CityZipMoulde.ResultBean resultBean;

    /**
     * initViews must run first: it creates pinyinComparator, which initData sorts with, and city
     * mode then replaces the back listener set there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countriesBinding = DataBindingUtil.setContentView(this, R.layout.activity_countries);
        initViews();
        initData();
    }

    public void initViews() {
        // Stays as the back handler only in zip-only mode; it sends "city" only when one is set.
        countriesBinding.include01.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if(!TextUtils.isEmpty(city)){
                    intent.putExtra("city", city);
                }
                // 230 is the result code on every exit that sends data back.
                setResult(230, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pinyinComparator = new PinyinCityComparator();
        /**
         * 为右侧的字母导航添加事件监听器
         */
        countriesBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // In zip-only mode there is no city adapter, so letter touches do nothing.
                if (adapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no city is filed under that letter; an offset of 0 puts the first match
                // at the top of the list.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    public void initData() {
        manager = new HsWrapContentLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        countriesBinding.mRecyclerView.setLayoutManager(manager);
        //城市搜索
        if (getIntent().getSerializableExtra("serinfo")!=null) {
            // Only city mode shows the search row.
            countriesBinding.relativeSearch.setVisibility(View.VISIBLE);
            countriesBinding.vLine01.setVisibility(View.VISIBLE);
            List<CityZipMoulde.ResultBean> serinfo = (List<CityZipMoulde.ResultBean>) getIntent().getSerializableExtra("serinfo");
            // Sorting after filledData has set the letters keeps all cities that share a letter
            // together for the side bar lookup.
            countryEntities = filledData(serinfo);
            isCity = true;
            Collections.sort(countryEntities, pinyinComparator);
            // Replaces the initViews handler, so backing out of city mode finishes without setting
            // a result, and the caller gets the default canceled result.
            countriesBinding.include01.ibBack.setOnClickListener(view -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            adapter = new CityAdapter(this, countryEntities);
            countriesBinding.mRecyclerView.setAdapter(adapter);
            // Preselects and shows the caller's current city when one is passed in.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("city"))){
                city = getIntent().getStringExtra("city");
                countriesBinding.tvCurrent01.setText(city);
                adapter.updateSelect(city);
                countriesBinding.include01.tvTitle.setText(getString(R.string.city));
            }
            //本地搜索
            countriesBinding.edSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Re-filters on every edit, including deletions back to an empty box.
                    filterData(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            adapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads from the adapter's own list, so the position refers to the row that
                    // was tapped.
                    resultBean = adapter.mData.get(position);
                    city = adapter.mData.get(position).getName();
                    adapter.isSelect = adapter.mData.get(position).getName();
                    selectZipAndCity(position);
                }
            });
        }else if (getIntent().getSerializableExtra("serinfoCityZip")!=null){
            //邮编搜索
            countriesBinding.relativeSearch.setVisibility(View.GONE);
            countriesBinding.vLine01.setVisibility(View.GONE);
            // Zip-only mode has no search, so its row and divider are hidden.
            resultBean = (CityZipMoulde.ResultBean) getIntent().getSerializableExtra("serinfoCityZip");
            zipCodeAdapter = new ZipCodeAdapter(mContext, resultBean.getZipCodes());
            countriesBinding.mRecyclerView.setAdapter(zipCodeAdapter);
            if(!TextUtils.isEmpty(getIntent().getStringExtra("zip"))){
                zipCodeAdapter.updateSelect(getIntent().getStringExtra("zip"));
                countriesBinding.tvCurrent01.setText(getIntent().getStringExtra("zip"));
            }
            countriesBinding.include01.tvTitle.setText(getString(R.string.zip_postal_code));
            zipCodeAdapter.setOnItemClickListener(new ZipCodeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    // This path returns only "zip"; the caller already knows the city.
                    intent.putExtra("zip", resultBean.getZipCodes().get(position));
                    setResult(230, intent);
                    finish();
                }
            });
        }
    }

    public void selectZipAndCity(int selectPosition){
        // With zero or one zip code there is nothing to choose, so the result is sent at once.
        // Example: zip codes ["10001"] return the city plus zip "10001"; an empty list returns the
        // city alone.
        if(resultBean.getZipCodes().isEmpty() || resultBean.getZipCodes().size()<=1){
            Intent intent = new Intent();
            intent.putExtra("city", city);
            if(resultBean!=null && !resultBean.getZipCodes().isEmpty() && resultBean.getZipCodes().size()==1){
                intent.putExtra("zip", resultBean.getZipCodes().get(0));
            }
            setResult(230, intent);
            finish();
        }else{
            // With two or more zip codes the activity stays open and shows the zip list in the
            // same RecyclerView.
            countriesBinding.relativeSearch.setVisibility(View.GONE);
            countriesBinding.vLine01.setVisibility(View.GONE);
            zipCodeAdapter = new ZipCodeAdapter(mContext, resultBean.getZipCodes());
            countriesBinding.mRecyclerView.setAdapter(zipCodeAdapter);
            // Preselects the zip code the caller passed in, even though the city may have changed.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("zip"))){
                zipCodeAdapter.updateSelect(getIntent().getStringExtra("zip"));
                countriesBinding.tvCurrent01.setText(getIntent().getStringExtra("zip"));
            }
            countriesBinding.include01.tvTitle.setText(getString(R.string.zip_postal_code));
            zipCodeAdapter.setOnItemClickListener(new ZipCodeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    // Position of the tapped row in the city list as displayed, which may be a
                    // filtered list.
                    intent.putExtra("selectPosition", selectPosition);
                    intent.putExtra("zip", resultBean.getZipCodes().get(position));
                    setResult(230, intent);
                    finish();
                }
            });
        }
    }

    /**
     * 复制城市数据并按拼音首字母设置索引字母
     */
    private List<CityZipMoulde.ResultBean> filledData(List<CityZipMoulde.ResultBean> serinfo) {
        // Builds new beans, so the caller's list objects get no letters set on them.
        List<CityZipMoulde.ResultBean> mSortList = new ArrayList<>();
        if(serinfo == null){
            return mSortList;
        }
        for (int i = 0; i < serinfo.size(); i++) {
            CityZipMoulde.ResultBean sortModel = new CityZipMoulde.ResultBean();
            sortModel.setName(serinfo.get(i).getName());
            sortModel.setZipCodes(serinfo.get(i).getZipCodes());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(serinfo.get(i).getName());
            String sortString;
            // Keeps only the first pinyin character. Example: a pinyin of "beijing" gives "B", and
            // an empty pinyin stays "".
            if (pinyin.length() > 1) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                sortString = pinyin.toUpperCase();
            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // Empty pinyin, digits and other symbols all go under "#".
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     *
     * @param filterStr 输入的字符串
     */
    private void filterData(String filterStr) {
        List<CityZipMoulde.ResultBean> filterDateList = new ArrayList<>();
        boolean isEmpty = false;
        // An empty query restores the full list and shows the current-selection labels; isEmpty
        // tells the adapter which case this is.
        if (TextUtils.isEmpty(filterStr)) {
            // Uses the same list object, so the sort below re-sorts countryEntities in place; it
            // is already sorted, so the order does not change.
            filterDateList = countryEntities;
            countriesBinding.tvCurrent.setVisibility(View.VISIBLE);
            countriesBinding.tvCurrent01.setVisibility(View.VISIBLE);
            isEmpty = true;
        } else {
            // While searching, the current-selection labels are hidden.
            countriesBinding.tvCurrent.setVisibility(View.GONE);
            countriesBinding.tvCurrent01.setVisibility(View.GONE);
            filterDateList.clear();
            for (CityZipMoulde.ResultBean sortModel : countryEntities) {
                String name = sortModel.getName();
                // A city matches if its name contains the query, or if its first-letter pinyin
                // starts with the query as given, lowercased or uppercased. Example: first letters
                // "BJ" are matched by "B", "BJ" or "bj".
                if ((name.indexOf(filterStr.toString()) != -1)
                       //拼音匹配
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase()
                        .startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The filtered list is passed to the adapter, which decides how to show it.
        adapter.updateList(filterDateList, isEmpty);
    }
}
