/*
 * Four strings carried across a Parcel. writeToParcel writes message, relatedType, relatedID and
 * relatedLink, and the Parcel constructor reads them back in that same order. CREATOR lets the
 * framework rebuild single instances and arrays.
 */
package com.dalvitro.dalvitro.modules;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message handed from the notification to the screens under "FcmMessage".
 */
public class GcmNotification implements Parcelable {
    public String message;
    public String relatedType;
    public String relatedID;
    public String relatedLink;

    public GcmNotification(String message, String relatedType, String relatedID, String relatedLink) {
        this.message = message;
        this.relatedType = relatedType;
        this.relatedID = relatedID;
        this.relatedLink = relatedLink;
    }

    /**
     * Must read in the exact order writeToParcel writes, since parcelled strings carry no names;
     * swapping two reads puts each value in the other's field.
     */
    protected GcmNotification(Parcel in) {
        message = in.readString();
        relatedType = in.readString();
        relatedID = in.readString();
        relatedLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(relatedType);
        dest.writeString(relatedID);
        dest.writeString(relatedLink);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The framework finds this public static field by the name CREATOR when unparcelling; renaming
     * it breaks reading the class back.
     */
    public static final Creator<GcmNotification> CREATOR = new Creator<GcmNotification>() {
        @Override
        public GcmNotification createFromParcel(Parcel in) {
            return new GcmNotification(in);
        }

        @Override
        public GcmNotification[] newArray(int size) {
            return new GcmNotification[size];
        }
    };
}
