/*
 * Pairs a country with its area code, both as strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CountryCodeEntity implements Serializable {
    public String areaCode;

    public String country;
}
