/*
 * Describes one report attached to a prescription, with a name, a description, a file string and a
 * creation time. It moves through Parcel using a constructor and writeToParcel that handle the six
 * fields in the same order. getFormattedDate and getFormattedTime turn created_at into display
 * text through DateUtils.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldanor.utilities.DateUtils;

public class PrescriptionsReport implements Parcelable {
    private String prescription_report_id;
    private String  prescriptions_id;
    private String  name;
    private String  description;
    private String  file;
    private String  created_at;

    public String getFormattedDate() {
        // created_at itself must hold a number here because it goes straight to Long.parseLong;
        // null or text with dashes throws NumberFormatException. PatientVitals formats a separate
        // timestamp field instead.
        return DateUtils.formatDate(Long.parseLong(created_at), DateUtils.OUTPUT_DATE_FORMAT);
    }

    public String getFormattedTime() {
        // Same parse as getFormattedDate with the time pattern, so both fail together on a
        // non-numeric created_at.
        return DateUtils.formatDate(Long.parseLong(created_at), DateUtils.OUTPUT_TIME_FORMAT);
    }

    public PrescriptionsReport() {
    }

    /**
     * Reads the six strings in the same order as writeToParcel; changing one side alone puts
     * values into the wrong fields.
     */
    protected PrescriptionsReport(Parcel in) {
        prescription_report_id = in.readString();
        prescriptions_id = in.readString();
        name = in.readString();
        description = in.readString();
        file = in.readString();
        created_at = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null.
        dest.writeString(prescription_report_id);
        dest.writeString(prescriptions_id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(file);
        dest.writeString(created_at);
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<PrescriptionsReport> CREATOR = new Creator<PrescriptionsReport>() {
        @Override
        public PrescriptionsReport createFromParcel(Parcel in) {
            return new PrescriptionsReport(in);
        }

        @Override
        public PrescriptionsReport[] newArray(int size) {
            return new PrescriptionsReport[size];
        }
    };

    public static Creator<PrescriptionsReport> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' because each value is concatenated inside quotes.
        return "PrescriptionsReport{" +
                "prescription_report_id='" + prescription_report_id + '\'' +
                ", prescriptions_id='" + prescriptions_id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", file='" + file + '\'' +
                ", created_at='" + created_at + '\'' +
                '}';
    }

    public String getPrescription_report_id() {
        return prescription_report_id;
    }

    public void setPrescription_report_id(String prescription_report_id) {
        this.prescription_report_id = prescription_report_id;
    }

    public String getPrescriptions_id() {
        return prescriptions_id;
    }

    public void setPrescriptions_id(String prescriptions_id) {
        this.prescriptions_id = prescriptions_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
