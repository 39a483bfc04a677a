/*
 * Serializable holder for six UTM campaign tracking strings: source, medium, content, campaign,
 * term and sku.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class UtmSourceModule implements Serializable {

    public String utmSource;
    public String utmMedium;
    public String utmContent;
    public String utmCampaign;
    public String utmTerm;
    public String utmSku;


}
