/*
 * Identifies a bought product by its id alone.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class BoughtProduct implements Serializable {
    public String id;
}
