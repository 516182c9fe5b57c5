/*
 * Nothing in this class sets the fields except the Parcel constructor, since it has no setters.
 * writeToParcel and that constructor must stay a matched pair: a field added to one has to be
 * added to the other at the same position, or every later field reads shifted.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable id and title pair, like Gender. Null fields pass through as null.
 */
public class MedicalCondition implements Parcelable {
    private String medical_condition_id;
    private String title;

    public String getMedical_condition_id() {
        return medical_condition_id;
    }

    public String getTitle() {
        return title;
    }

    public MedicalCondition() {

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(medical_condition_id);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    public static final Creator<MedicalCondition> CREATOR = new Creator<MedicalCondition>() {
        @Override
        public MedicalCondition createFromParcel(Parcel in) {
            return new MedicalCondition(in);
        }

        @Override
        public MedicalCondition[] newArray(int size) {
            return new MedicalCondition[size];
        }
    };

    protected MedicalCondition(Parcel parcel) {
        // Reads medical_condition_id, then title, in the order they were written.
        medical_condition_id = parcel.readString();
        title = parcel.readString();
    }
}
