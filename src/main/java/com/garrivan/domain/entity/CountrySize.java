/*
 * Pairs a country with a size string for that country.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CountrySize implements Serializable {
    public String country;

    public String size;
}
