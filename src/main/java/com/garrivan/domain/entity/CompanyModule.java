package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyModule implements Serializable {
    public List<String> commonlyUsed;

    public List<String> logisticsCompanies;

    public List<String> getCommonlyUsed() {
        return commonlyUsed;
    }

    public List<String> getLogisticsCompanies() {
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
