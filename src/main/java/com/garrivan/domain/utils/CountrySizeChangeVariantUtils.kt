/*
 * Maps default size labels to the current country's labels through groups of equivalent
 * CountrySize entries. For each default size, the first group that contains the size and also has
 * an entry for the country supplies the result, so output order follows the default list.
 */
package com.garrivan.domain.utils

import android.text.TextUtils
import com.garrivan.domain.entity.CountrySize

public class CountrySizeChangeVariantUtils {
    companion object {
        /**
         * 将默认尺码列表中的每个尺码转换为当前 country 对应的尺码 , 返回新的集合
         * */
        fun countrySizeChangeVariant(
            defaultSizesList: List<String>?,
            currentCountry: String?,
            countryAndSizesList: ArrayList<ArrayList<CountrySize>>?
        ): ArrayList<String> {
            val resultList = ArrayList<String>()
            // A null list, a null or empty country, or an empty list returns an empty result.
            if (defaultSizesList != null && !TextUtils.isEmpty(currentCountry) && countryAndSizesList != null) {
                if (defaultSizesList.size != 0 && countryAndSizesList.size != 0) {
                    for (i in defaultSizesList.indices) {
                        skuLoop@ for (skuListItem in countryAndSizesList) {
                            for (countrySize in skuListItem) {
                                // For example, defaults ["M"], groups [[{US,"M"},{EU,"38"}]] and
                                // country "EU" give ["38"].
                                if (countrySize.size == defaultSizesList[i]) {
                                    for (countrySize1 in skuListItem) {
                                        if (countrySize1.country == currentCountry) {
                                            // An empty label still adds "" so that the matched
                                            // size keeps its place.
                                            if (TextUtils.isEmpty(countrySize1.size)) {
                                                resultList.add("")
                                            } else {
                                                resultList.add(countrySize1.size)
                                            }
                                            break@skuLoop
                                        }
                                    }
                                    // This exits only the scan of this group, so the next group is
                                    // tried. A size with no usable group adds nothing, and the
                                    // result can be shorter than the defaults.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            return resultList
        }
    }
}
