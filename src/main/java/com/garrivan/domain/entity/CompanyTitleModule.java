/*
 * Holds an icon URL and a name, the same fields as a CompanyModule entry.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CompanyTitleModule implements Serializable {
    public String iconURL;

    public String name;
}
