/*
 * Parcelable value holding a marital status id and a title, so instances can be passed between
 * Android components. The two strings are written and read back in the same fixed order.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Marital implements Parcelable {
    private String marital_id;
    private String title;

    public String getMarital_id() {
        return marital_id;
    }

    public void setMarital_id(String marital_id) {
        this.marital_id = marital_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static Creator<Marital> getCREATOR() {
        return CREATOR;
    }

    public Marital() {

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: id first, then title. A swap would not fail but
        // would mix up the fields.
        parcel.writeString(marital_id);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Marital> CREATOR = new Creator<Marital>() {
        @Override
        public Marital createFromParcel(Parcel in) {
            return new Marital(in);
        }

        @Override
        public Marital[] newArray(int size) {
            return new Marital[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected Marital(Parcel parcel) {
        marital_id = parcel.readString();
        title = parcel.readString();
    }
}
