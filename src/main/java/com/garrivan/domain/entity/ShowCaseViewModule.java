/*
 * Holds height as an int but width as a float, along with listHead, listJson and message.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ShowCaseViewModule implements Serializable {
    public int height;

    public List<String> listHead;

    public String listJson;

    public String message;

    public float width;
}
