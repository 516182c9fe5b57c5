/*
 * Parcelable record for one investigation linked to a patient vitals id, with a name, result, date
 * and creation time, all kept as strings. writeToParcel writes the six fields in a fixed order and
 * the Parcel constructor reads them back in that same order. CREATOR is what Parcel-based APIs
 * call to rebuild an instance.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Investigation implements Parcelable {
    private String investigation_id;
    private String patient_vitals_id;
    private String name;
    private String result;
    private String date;
    private String created_at;

    public String getInvestigation_id() {
        return investigation_id;
    }

    public void setInvestigation_id(String investigation_id) {
        this.investigation_id = investigation_id;
    }

    public String getPatient_vitals_id() {
        return patient_vitals_id;
    }

    public void setPatient_vitals_id(String patient_vitals_id) {
        this.patient_vitals_id = patient_vitals_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public static Creator<Investigation> getCREATOR() {
        return CREATOR;
    }

    public Investigation() {

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order investigation_id, patient_vitals_id, name, result, date, created_at must match
        // the reads in the Parcel constructor. Because all six are strings, a mismatch would not
        // raise an error but would quietly place values in the wrong fields.
        parcel.writeString(investigation_id);
        parcel.writeString(patient_vitals_id);
        parcel.writeString(name);
        parcel.writeString(result);
        parcel.writeString(date);
        parcel.writeString(created_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Investigation> CREATOR = new Creator<Investigation>() {
        @Override
        public Investigation createFromParcel(Parcel in) {
            return new Investigation(in);
        }

        @Override
        public Investigation[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the Parcel
            // framework to fill.
            return new Investigation[size];
        }
    };

    protected Investigation(Parcel parcel) {
        investigation_id = parcel.readString();
        patient_vitals_id = parcel.readString();
        name = parcel.readString();
        result = parcel.readString();
        date = parcel.readString();
        created_at = parcel.readString();
    }
}
