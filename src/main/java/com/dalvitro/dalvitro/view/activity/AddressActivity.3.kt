package com.dalvitro.dalvitro.view.activity

import android.text.TextUtils
import android.view.View
import com.dalvitro.dalvitro.databinding.ActivityAddressBinding
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.UIUitls
import com.garrivan.domain.entity.CountryCodeEntity
import com.garrivan.domain.entity.CountryEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

class AddressActivity : RxActivity<ArrayList<CountryEntity>>(),
    View.OnLayoutChangeListener {
    private lateinit var mViewBinding: ActivityAddressBinding
    private var countCodeResultList: ArrayList<CountryCodeEntity>? = null


    /**
     * 获取国家的区号
     *
     * @param isMath:是否需要匹配
     */
    private fun getAreaCode(isMath: Boolean, countryCodeString: String?) {

        requestApiConnectComplete(
            getApiConnect().configOfCountryCode,
            object : OnRespListener<BaseResponse<ArrayList<CountryCodeEntity>?>?> {
                override fun onSuccess(baseResponseEntity: BaseResponse<ArrayList<CountryCodeEntity>?>?) {

                    if (baseResponseEntity?.result != null) {
                        // A null result keeps the previous list and skips matching.
                        countCodeResultList = baseResponseEntity.result
                        if (isMath) {
                            matchCountryCode(countryCodeString)
                        }
                    }
                }

                override fun onFail(e: Throwable?) {
                }

                override fun onNetWorkError(e: Throwable?) {
                    UIUitls.showNetError()
                }

                override fun onHandleServerError(e: ApiException?) {
                    UIUitls.showOfWebSiteError(e)
                }
            }, true
        )
    }

    /**
     * 先隐藏国旗和区号，国家匹配成功的时候再显示
     */
    private fun matchCountryCode(countryCodeString: String?) {
        // Both views are hidden before matching, so they stay hidden unless an entry matches,
        // including when the input is empty or the list is empty.
        mViewBinding.ivCountBrand.visibility = View.GONE
        mViewBinding.llControyCode.visibility = View.GONE

        if (!TextUtils.isEmpty(countryCodeString) && countCodeResultList != null && countCodeResultList!!.size > 0) {
            for (countryCodeEntity in countCodeResultList!!) {
                // Both sides go through isEmptyNoBlank before they are compared.
                if (countryCodeEntity.country.isEmptyNoBlank() == countryCodeString.isEmptyNoBlank()) {
                    mViewBinding.ivCountBrand.visibility = View.VISIBLE
                    // The flag URL is the country image base, then the code, then ".png".
                    GlideUtils.loadImageView(
                        mContext, "${UrlMapper.getCountryImageUrl()}${
                            countryCodeString.isEmptyNoBlank()
                        }.png", mViewBinding.ivCountBrand
                    )

                    mViewBinding.llControyCode.visibility = View.VISIBLE
                    // For example, countryCodeString "US" with areaCode "1" shows "US +1".
                    mViewBinding.tvContryCode.text = "$countryCodeString +${
                        countryCodeEntity.areaCode.isEmptyNoBlank()
                    }"
                    mViewBinding.etPhoneareaCount.setText("$countryCodeString +")
                    // An empty areaCode falls back to the default passed to isEmptyNoBlankDef.
                    mViewBinding.etPhonearea.setText(countryCodeEntity.areaCode.isEmptyNoBlankDef("55"))

                    // The first matching entry wins, and any later entries with the same country
                    // are ignored.
                    break
                }
            }
        }
    }


}
