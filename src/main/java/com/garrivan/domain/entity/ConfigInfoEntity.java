/*
 * Holds Android app version strings, an app config version and an IP string.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ConfigInfoEntity implements Serializable {
    public String androidAppMinV;

    public String androidAppV;

    public String appConfigV;

    public String ip;
}
