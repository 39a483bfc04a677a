/*
 * Orders city entries by their letters string, with "@" entries first, "#" entries last, and all
 * others in String.compareTo order. Both letter strings must be non-null.
 */
package com.dalvitro.dalvitro.utils;

import com.garrivan.domain.entity.CityZipMoulde;

import java.util.Comparator;

public class PinyinUtilsComparator implements Comparator<CityZipMoulde.ResultBean> {

    @Override
    public int compare(CityZipMoulde.ResultBean o1, CityZipMoulde.ResultBean o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            // For example, "A" against "B" gives a negative value, so "A" sorts first.
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
