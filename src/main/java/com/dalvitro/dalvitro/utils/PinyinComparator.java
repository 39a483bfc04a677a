/*
 * Comparator for sorting country rows by their letters field into a lettered index.
 */
package com.dalvitro.dalvitro.utils;

import com.garrivan.domain.entity.CountryEntity;

import java.util.Comparator;

/**
 * Orders countries by their index letter: "@" first, "#" last, the rest alphabetically.
 */
public class PinyinComparator implements Comparator<CountryEntity> {

    @Override
    public int compare(CountryEntity o1, CountryEntity o2) {
        if (o1.letters.equals(o2.letters)) {
            return 0;
        } else if (o1.letters.equals("@") || o2.letters.equals("#")) {
            return -1;
        } else if (o1.letters.equals("#") || o2.letters.equals("@")) {
            return 1;
        } else {
            // Other letters use String order: "B" against "D" gives a negative value, so B sorts
            // first.
            return o1.letters.compareTo(o2.letters);
        }
    }
}
