/*
 * Wraps a single id string in a Serializable object.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShareMessageEntity implements Serializable {
    public String id;
}
