/*
 * Parcelable value holding a gender id and a title, so instances can be passed between Android
 * components. The two strings are written and read back in the same fixed order.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Gender implements Parcelable {
    private String gender_id;
    private String title;

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Gender() {

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: id first, then title. A swap would not fail but
        // would mix up the fields.
        parcel.writeString(gender_id);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Gender> CREATOR = new Creator<Gender>() {
        @Override
        public Gender createFromParcel(Parcel in) {
            return new Gender(in);
        }

        @Override
        public Gender[] newArray(int size) {
            return new Gender[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected Gender(Parcel parcel) {
        gender_id = parcel.readString();
        title = parcel.readString();
    }
}
