/*
 * Carries one prescription entry, with medicine, IV fluid, diagnosis, comment, investigation,
 * treatment text and consultant name, together with the ids that tie it to a patient, a vitals
 * record and an expert doctor, all as strings. It passes between Android components through
 * Parcel: the Parcel constructor reads the thirteen fields in the order writeToParcel writes them,
 * and CREATOR calls that constructor. toString lists every field, and the remaining methods are
 * plain accessors.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike PatientVitals, investigation and diagnosis are single strings here rather than lists, so
 * moving values between the two types needs a conversion.
 */
public class Prescriptions implements Parcelable {

    private String prescriptions_id;
    private String  expert_doctor_id;
    private String  patient_vitals_id;
    private String  patient_id;
    /**
     * entry_date and created_at stay as text; this class parses no dates, unlike PatientVitals and
     * PrescriptionsReport.
     */
    private String  entry_date;
    private String  consultant_name;
    private String  medicine;
    private String  iv_fluid;
    private String  diagnosis;
    private String  comment;
    private String  investigation;
    private String  treatment_undertaken;
    private String  created_at;

    public Prescriptions() {
    }

    /**
     * The read order must mirror writeToParcel field for field. If, for example, a new field were
     * written after entry_date but not read here, consultant_name would receive the new value and
     * every later field would take its neighbour's value.
     */
    protected Prescriptions(Parcel in) {
        prescriptions_id = in.readString();
        expert_doctor_id = in.readString();
        patient_vitals_id = in.readString();
        patient_id = in.readString();
        entry_date = in.readString();
        consultant_name = in.readString();
        medicine = in.readString();
        iv_fluid = in.readString();
        diagnosis = in.readString();
        comment = in.readString();
        investigation = in.readString();
        treatment_undertaken = in.readString();
        created_at = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null and come back as null, so a partly filled prescription
        // keeps its gaps after a round trip.
        dest.writeString(prescriptions_id);
        dest.writeString(expert_doctor_id);
        dest.writeString(patient_vitals_id);
        dest.writeString(patient_id);
        dest.writeString(entry_date);
        dest.writeString(consultant_name);
        dest.writeString(medicine);
        dest.writeString(iv_fluid);
        dest.writeString(diagnosis);
        dest.writeString(comment);
        dest.writeString(investigation);
        dest.writeString(treatment_undertaken);
        dest.writeString(created_at);
    }

    /**
     * Android finds this field by its name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Prescriptions> CREATOR = new Creator<Prescriptions>() {
        @Override
        public Prescriptions createFromParcel(Parcel in) {
            return new Prescriptions(in);
        }

        @Override
        public Prescriptions[] newArray(int size) {
            return new Prescriptions[size];
        }
    };

    public static Creator<Prescriptions> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and looks the
        // same as the literal text "null".
        return "Prescriptions{" +
                "prescriptions_id='" + prescriptions_id + '\'' +
                ", expert_doctor_id='" + expert_doctor_id + '\'' +
                ", patient_vitals_id='" + patient_vitals_id + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", entry_date='" + entry_date + '\'' +
                ", consultant_name='" + consultant_name + '\'' +
                ", medicine='" + medicine + '\'' +
                ", iv_fluid='" + iv_fluid + '\'' +
                ", diagnosis='" + diagnosis + '\'' +
                ", comment='" + comment + '\'' +
                ", investigation='" + investigation + '\'' +
                ", treatment_undertaken='" + treatment_undertaken + '\'' +
                ", created_at='" + created_at + '\'' +
                '}';
    }

    public String getPrescriptions_id() {
        return prescriptions_id;
    }

    public void setPrescriptions_id(String prescriptions_id) {
        this.prescriptions_id = prescriptions_id;
    }

    public String getExpert_doctor_id() {
        return expert_doctor_id;
    }

    public void setExpert_doctor_id(String expert_doctor_id) {
        this.expert_doctor_id = expert_doctor_id;
    }

    public String getPatient_vitals_id() {
        return patient_vitals_id;
    }

    public void setPatient_vitals_id(String patient_vitals_id) {
        this.patient_vitals_id = patient_vitals_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getConsultant_name() {
        return consultant_name;
    }

    public void setConsultant_name(String consultant_name) {
        this.consultant_name = consultant_name;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getIv_fluid() {
        return iv_fluid;
    }

    public void setIv_fluid(String iv_fluid) {
        this.iv_fluid = iv_fluid;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getInvestigation() {
        return investigation;
    }

    public void setInvestigation(String investigation) {
        this.investigation = investigation;
    }

    public String getTreatment_undertaken() {
        return treatment_undertaken;
    }

    public void setTreatment_undertaken(String treatment_undertaken) {
        this.treatment_undertaken = treatment_undertaken;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
