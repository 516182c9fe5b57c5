/*
 * Parcelable value holding a blood group id and a title, so instances can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the two strings in the
 * same order.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodGroup implements Parcelable {
    private String b_group_id;
    private String title;

    public String getB_group_id() {
        return b_group_id;
    }

    public void setB_group_id(String b_group_id) {
        this.b_group_id = b_group_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static Creator<BloodGroup> getCREATOR() {
        return CREATOR;
    }

    public BloodGroup() {

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: id first, then title. Both are strings, so a
        // swap would not fail but would mix up the fields.
        parcel.writeString(b_group_id);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BloodGroup> CREATOR = new Creator<BloodGroup>() {
        @Override
        public BloodGroup createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor that reads the fields back.
            return new BloodGroup(in);
        }

        @Override
        public BloodGroup[] newArray(int size) {
            return new BloodGroup[size];
        }
    };

    protected BloodGroup(Parcel parcel) {
        b_group_id = parcel.readString();
        title = parcel.readString();
    }
}
