package com.dalvitro.dalvitro.utils;

import com.garrivan.domain.entity.CityZipMoulde;
import com.garrivan.domain.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives each entry of a list its index letter: the first letter of its name in upper case, or "#"
 * when that is not A-Z. The entries keep all their other fields.
 */
public class TreatingDataUtils {

    public static List<CountryEntity> filledData(List<CountryEntity> entities) {
        ArrayList<CountryEntity> list = new ArrayList<>();
        if (entities == null) {
            return list;
        }
        for (CountryEntity entity : entities) {
            entity.setLetters(letter(entity.label));
            list.add(entity);
        }
        return list;
    }

    public static List<CityZipMoulde.ResultBean> filledDataCity(List<CityZipMoulde.ResultBean> cities) {
        ArrayList<CityZipMoulde.ResultBean> list = new ArrayList<>();
        if (cities == null) {
            return list;
        }
        for (CityZipMoulde.ResultBean city : cities) {
            city.setLetters(letter(city.getName()));
            list.add(city);
        }
        return list;
    }

    private static String letter(String name) {
        String pinyin = PinyinUtils.getPingYin(name);
        String sortString = pinyin.length() > 1 ? pinyin.substring(0, 1).toUpperCase() : pinyin.toUpperCase();
        return sortString.matches("[A-Z]") ? sortString : "#";
    }
}
