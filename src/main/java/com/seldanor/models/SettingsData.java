/*
 * Holds three text settings, the terms and conditions, the privacy policy and the about-us text,
 * and lets them travel through Parcel. The Parcel constructor reads them in the order
 * writeToParcel writes them, even though writeToParcel sits at the end of the class. CREATOR calls
 * that constructor, and the other methods are accessors and a toString.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsData implements Parcelable {

    private String doctor_terms_conditions;
    private String  doctor_privacy_policy;
    private String  doctor_about_us;

    public SettingsData() {
    }

    /**
     * Reads terms, then privacy policy, then about-us, the same order writeToParcel uses below.
     */
    protected SettingsData(Parcel in) {
        doctor_terms_conditions = in.readString();
        doctor_privacy_policy = in.readString();
        doctor_about_us = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<SettingsData> CREATOR = new Creator<SettingsData>() {
        @Override
        public SettingsData createFromParcel(Parcel in) {
            return new SettingsData(in);
        }

        @Override
        public SettingsData[] newArray(int size) {
            return new SettingsData[size];
        }
    };

    public static Creator<SettingsData> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        return "SettingsData{" +
                "doctor_terms_conditions='" + doctor_terms_conditions + '\'' +
                ", doctor_privacy_policy='" + doctor_privacy_policy + '\'' +
                ", doctor_about_us='" + doctor_about_us + '\'' +
                '}';
    }

    public String getDoctor_terms_conditions() {
        return doctor_terms_conditions;
    }

    public void setDoctor_terms_conditions(String doctor_terms_conditions) {
        this.doctor_terms_conditions = doctor_terms_conditions;
    }

    public String getDoctor_privacy_policy() {
        return doctor_privacy_policy;
    }

    public void setDoctor_privacy_policy(String doctor_privacy_policy) {
        this.doctor_privacy_policy = doctor_privacy_policy;
    }

    public String getDoctor_about_us() {
        return doctor_about_us;
    }

    public void setDoctor_about_us(String doctor_about_us) {
        this.doctor_about_us = doctor_about_us;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doctor_terms_conditions);
        dest.writeString(doctor_privacy_policy);
        dest.writeString(doctor_about_us);
    }
}
