/*
 * Parcelable record for one patient EMR entry: its ids, name, description, file and creation time,
 * all kept as strings. created_at holds a whole number as text, which getFormatedDate and
 * getFormatedTime parse and hand to DateUtils with a date or time pattern. The seven fields cross
 * a Parcel in one fixed order, written by writeToParcel and read by the Parcel constructor.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldanor.utilities.DateUtils;

public class PatientEmr implements Parcelable {
    private String emr_id;
    private String rem_clinics_id;
    private String patient_id;
    private String name;
    private String description;
    private String file;
    private String created_at;

    public PatientEmr() {

    }

    /**
     * Long.parseLong throws NumberFormatException when created_at is null, empty or not a whole
     * number. For example, "12.5" or any text with letters fails here instead of giving a
     * formatted string.
     */
    public String getFormatedDate() {
        return DateUtils.formatDate(Long.parseLong(this.created_at), DateUtils.OUTPUT_DATE_FORMAT);
    }

    /**
     * Parses created_at the same way as getFormatedDate, so it fails on the same inputs; only the
     * output pattern differs.
     */
    public String getFormatedTime() {
        return DateUtils.formatDate(Long.parseLong(this.created_at), DateUtils.OUTPUT_TIME_FORMAT);
    }

    /**
     * Reads the seven strings in the exact order writeToParcel writes them. Adding a field means
     * changing both places in step.
     */
    protected PatientEmr(Parcel in) {
        emr_id = in.readString();
        rem_clinics_id = in.readString();
        patient_id = in.readString();
        name = in.readString();
        description = in.readString();
        file = in.readString();
        created_at = in.readString();
    }

    public static final Creator<PatientEmr> CREATOR = new Creator<PatientEmr>() {
        @Override
        public PatientEmr createFromParcel(Parcel in) {
            return new PatientEmr(in);
        }

        @Override
        public PatientEmr[] newArray(int size) {
            return new PatientEmr[size];
        }
    };

    public static Creator<PatientEmr> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        // Builds a debug string with every field in quotes. A null field appears as 'null', so it
        // cannot be told apart from the literal text null.
        return "PatientEmr{" +
                "emr_id='" + emr_id + '\'' +
                ", rem_clinics_id='" + rem_clinics_id + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", file='" + file + '\'' +
                ", created_at='" + created_at + '\'' +
                '}';
    }

    public String getEmr_id() {
        return emr_id;
    }

    public void setEmr_id(String emr_id) {
        this.emr_id = emr_id;
    }

    public String getRem_clinics_id() {
        return rem_clinics_id;
    }

    public void setRem_clinics_id(String rem_clinics_id) {
        this.rem_clinics_id = rem_clinics_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor, from emr_id through created_at. All fields are
        // strings, so a mismatch would not fail but would shift values between fields.
        dest.writeString(emr_id);
        dest.writeString(rem_clinics_id);
        dest.writeString(patient_id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(file);
        dest.writeString(created_at);
    }
}
