/*
 * Serializable size chart: an id, a default country, the supported countries, and nested lists of
 * CountrySize entries.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SizeChart implements Serializable {

    public String id;
    public String defaultCountry;
    public ArrayList<String> supportCountries;
    public ArrayList<ArrayList<CountrySize>> countryAndSizesList;
}
