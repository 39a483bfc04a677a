/*
 * Serializable holder that pairs an enabled flag with a size string and has no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class SizeModule implements Serializable {
    public boolean enabled;

    public String size;
}
