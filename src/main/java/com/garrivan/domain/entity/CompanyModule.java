/*
 * Holds two lists of logistics companies, one of commonly used entries and one full list, and each
 * entry is an icon URL with a name. The two entry types have the same fields but are separate
 * classes, so an item from one list can't go into the other without being copied.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyModule implements Serializable {
    public List<CommonlyUsedBean> commonlyUsed;

    public List<LogisticsCompaniesBean> logisticsCompanies;

    public List<CommonlyUsedBean> getCommonlyUsed() {
        return commonlyUsed;
    }

    public List<LogisticsCompaniesBean> getLogisticsCompanies() {
        return logisticsCompanies;
    }

    public static class CommonlyUsedBean implements Serializable {
        public String iconURL;

        public String name;

        public String getIconURL() {
            return iconURL;
        }

        public String getName() {
            return name;
        }
    }

    public static class LogisticsCompaniesBean implements Serializable {
        public String iconURL;

        public String name;

        public String getIconURL() {
            return iconURL;
        }

        public String getName() {
            return name;
        }
    }
}
