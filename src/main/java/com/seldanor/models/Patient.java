package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A patient of the server's lists. Parcelable, because it travels between screens as the
 * key_patient extra.
 */
public class Patient implements Parcelable {
    private String patient_id;
    private String name;
    private String address;
    /**
     * URL of the photo, or empty.
     */
    private String image;
    private String dob;

    public Patient() {
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Reads in the order writeToParcel writes: patient_id, name, address, image, dob.
     */
    protected Patient(Parcel in) {
        patient_id = in.readString();
        name = in.readString();
        address = in.readString();
        image = in.readString();
        dob = in.readString();
    }

    public static final Creator<Patient> CREATOR = new Creator<Patient>() {
        @Override
        public Patient createFromParcel(Parcel in) {
            return new Patient(in);
        }

        @Override
        public Patient[] newArray(int size) {
            return new Patient[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(patient_id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(image);
        dest.writeString(dob);
    }
}
