/*
 * Nests a ReceiptFilesBean that describes one file by its type, url and originalFilename.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ReturnLogisticsModule implements Serializable {
    public static class ReceiptFilesBean implements Serializable {
        public String type;
        public String url;
        public String originalFilename;
    }
}
