/*
 * Holds one vitals-and-history record for a patient as plain strings, plus lists of Investigation
 * and Diagnoses items, and carries it between Android components through Parcel. The Parcel
 * constructor and writeToParcel are a matched pair that must handle the same fields in the same
 * order, with the two lists last. CREATOR is how Android rebuilds an instance from that stream.
 * getFormattedDate and getFormattedTime derive display text from created_at_timestamp through
 * DateUtils, and isPrescription turns the is_prescriptions flag into a boolean, while the other
 * methods only read or replace one field.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.DateUtils;
import com.seldanor.utilities.StringUtils;

import java.util.ArrayList;

/**
 * Every value, including readings such as weight, temperature and spo2, is kept as a String, so
 * any arithmetic or range check must parse it first; nothing in this class checks what those
 * strings contain.
 */
public class PatientVitals implements Parcelable, AppConstants {

    private String patient_vitals_id;
    private String  rem_clinics_id;
    private String  patient_id;
    private String  reg_number;
    private String  files;
    private String  weight;
    private String  height;
    private String  pulse_mm;
    private String  hemoglobin;
    private String  age;
    private String  temp_type;
    private String  temperature;
    private String  blood_pressure;
    private String  random_sugar;
    private String  others;
    private String  spo2;
    private String  present_complaints;
    private String  past_history;
    private String  family_history;
    private String  personal_history;
    private String  details_of_case;
    private String  history_reaction;
    private String  treatment_undertaken;
    private String  note;
    private String  created_at;
    private String  updated_at;
    private String  created_at_timestamp;
    private String  updated_at_timestamp;
    /**
     * Both lists start empty rather than null, so a new record can be iterated or parcelled
     * without setup; setInvestigation and setDiagnoses can still replace them with null.
     */
    private ArrayList<Investigation> investigation = new ArrayList<>();
    private ArrayList<Diagnoses> diagnoses = new ArrayList<>();
    /**
     * Kept as raw text with no plain getter; isPrescription is the only method that reads it.
     */
    private String is_prescriptions;

    /**
     * Parses created_at_timestamp with Long.parseLong and passes the number to DateUtils with the
     * date pattern. A null, empty or non-numeric value such as "12a" throws NumberFormatException
     * instead of returning text, so call it only once the timestamp is set. The created_at field
     * is not used here.
     */
    public String getFormattedDate() {
        return DateUtils.formatDate(Long.parseLong(created_at_timestamp), DateUtils.OUTPUT_DATE_FORMAT);
    }

    /**
     * Same parse as getFormattedDate but with the time pattern, so a date and time shown together
     * come from one timestamp and fail together when it is bad.
     */
    public String getFormattedTime() {
        return DateUtils.formatDate(Long.parseLong(created_at_timestamp), DateUtils.OUTPUT_TIME_FORMAT);
    }

    /**
     * Leaves every string null and both lists empty until setters fill them.
     */
    public PatientVitals() {
    }

    /**
     * Reads the 29 strings first and then the two typed lists, exactly as writeToParcel writes
     * them. Parcel keeps no field names, so adding, removing or moving a field on one side only
     * shifts every later value into the wrong field.
     */
    protected PatientVitals(Parcel in) {
        patient_vitals_id = in.readString();
        rem_clinics_id = in.readString();
        patient_id = in.readString();
        reg_number = in.readString();
        files = in.readString();
        weight = in.readString();
        height = in.readString();
        pulse_mm = in.readString();
        hemoglobin = in.readString();
        age = in.readString();
        temp_type = in.readString();
        temperature = in.readString();
        blood_pressure = in.readString();
        random_sugar = in.readString();
        others = in.readString();
        spo2 = in.readString();
        present_complaints = in.readString();
        past_history = in.readString();
        family_history = in.readString();
        personal_history = in.readString();
        details_of_case = in.readString();
        history_reaction = in.readString();
        treatment_undertaken = in.readString();
        note = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        created_at_timestamp = in.readString();
        updated_at_timestamp = in.readString();
        // is_prescriptions is read here, after the timestamps and before the lists, because that
        // is where writeToParcel puts it, not where the field is declared.
        is_prescriptions = in.readString();
        // createTypedArrayList builds each item through that type's own CREATOR; a list that was
        // null when written comes back null rather than empty.
        investigation = in.createTypedArrayList(Investigation.CREATOR);
        diagnoses = in.createTypedArrayList(Diagnoses.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and parcelable lists are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(patient_vitals_id);
        dest.writeString(rem_clinics_id);
        dest.writeString(patient_id);
        dest.writeString(reg_number);
        dest.writeString(files);
        dest.writeString(weight);
        dest.writeString(height);
        dest.writeString(pulse_mm);
        dest.writeString(hemoglobin);
        dest.writeString(age);
        dest.writeString(temp_type);
        dest.writeString(temperature);
        dest.writeString(blood_pressure);
        dest.writeString(random_sugar);
        dest.writeString(others);
        dest.writeString(spo2);
        dest.writeString(present_complaints);
        dest.writeString(past_history);
        dest.writeString(family_history);
        dest.writeString(personal_history);
        dest.writeString(details_of_case);
        dest.writeString(history_reaction);
        dest.writeString(treatment_undertaken);
        dest.writeString(note);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(created_at_timestamp);
        dest.writeString(updated_at_timestamp);
        dest.writeString(is_prescriptions);
        dest.writeTypedList(investigation);
        dest.writeTypedList(diagnoses);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PatientVitals> CREATOR = new Creator<PatientVitals>() {
        @Override
        public PatientVitals createFromParcel(Parcel in) {
            return new PatientVitals(in);
        }

        @Override
        public PatientVitals[] newArray(int size) {
            return new PatientVitals[size];
        }
    };

    public static Creator<PatientVitals> getCREATOR() {
        return CREATOR;
    }

    public String getPatient_vitals_id() {
        return patient_vitals_id;
    }

    public void setPatient_vitals_id(String patient_vitals_id) {
        this.patient_vitals_id = patient_vitals_id;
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

    public String getReg_number() {
        return reg_number;
    }

    public void setReg_number(String reg_number) {
        this.reg_number = reg_number;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPulse_mm() {
        return pulse_mm;
    }

    public void setPulse_mm(String pulse_mm) {
        this.pulse_mm = pulse_mm;
    }

    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getTemp_type() {
        return temp_type;
    }

    public void setTemp_type(String temp_type) {
        this.temp_type = temp_type;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getBlood_pressure() {
        return blood_pressure;
    }

    public void setBlood_pressure(String blood_pressure) {
        this.blood_pressure = blood_pressure;
    }

    public String getRandom_sugar() {
        return random_sugar;
    }

    public void setRandom_sugar(String random_sugar) {
        this.random_sugar = random_sugar;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getSpo2() {
        return spo2;
    }

    public void setSpo2(String spo2) {
        this.spo2 = spo2;
    }

    public String getPresent_complaints() {
        return present_complaints;
    }

    public void setPresent_complaints(String present_complaints) {
        this.present_complaints = present_complaints;
    }

    public String getPast_history() {
        return past_history;
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public String getFamily_history() {
        return family_history;
    }

    public void setFamily_history(String family_history) {
        this.family_history = family_history;
    }

    public String getPersonal_history() {
        return personal_history;
    }

    public void setPersonal_history(String personal_history) {
        this.personal_history = personal_history;
    }

    public String getDetails_of_case() {
        return details_of_case;
    }

    public void setDetails_of_case(String details_of_case) {
        this.details_of_case = details_of_case;
    }

    public String getHistory_reaction() {
        return history_reaction;
    }

    public void setHistory_reaction(String history_reaction) {
        this.history_reaction = history_reaction;
    }

    public String getTreatment_undertaken() {
        return treatment_undertaken;
    }

    public void setTreatment_undertaken(String treatment_undertaken) {
        this.treatment_undertaken = treatment_undertaken;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at_timestamp() {
        return created_at_timestamp;
    }

    public void setCreated_at_timestamp(String created_at_timestamp) {
        this.created_at_timestamp = created_at_timestamp;
    }

    public String getUpdated_at_timestamp() {
        return updated_at_timestamp;
    }

    public void setUpdated_at_timestamp(String updated_at_timestamp) {
        this.updated_at_timestamp = updated_at_timestamp;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this record
     * directly.
     */
    public ArrayList<Investigation> getInvestigation() {
        return investigation;
    }

    public void setInvestigation(ArrayList<Investigation> investigation) {
        this.investigation = investigation;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this record and in
     * anything parcelled from it afterwards.
     */
    public ArrayList<Diagnoses> getDiagnoses() {
        return diagnoses;
    }

    public void setDiagnoses(ArrayList<Diagnoses> diagnoses) {
        this.diagnoses = diagnoses;
    }

    /**
     * True only when StringUtils.equals reports the raw flag equal to "Y"; any other value, such
     * as "N", gives false.
     */
    public boolean isPrescription() {
        return StringUtils.equals(is_prescriptions,"Y");
    }

    /**
     * Stores the text as given with no checking; only a value that isPrescription matches against
     * "Y" makes it return true.
     */
    public void setIs_prescriptions(String is_prescriptions) {
        this.is_prescriptions = is_prescriptions;
    }
}
