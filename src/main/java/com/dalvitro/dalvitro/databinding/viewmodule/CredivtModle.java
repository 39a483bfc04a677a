/*
 * Holds four public string fields that callers assign directly; nothing here sends change
 * notifications.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import androidx.databinding.BaseObservable;

public class CredivtModle extends BaseObservable {
    public String id;
    public String message;
    public String imageUrl;
    public String href;
}
