/*
 * Parcelable bundle of lookup lists for patient data: genders, marital statuses, blood groups,
 * address types and medical conditions. Each list is written with writeTypedList and rebuilt with
 * createTypedArrayList using the element type's CREATOR, in one fixed order. Getters return the
 * stored lists themselves, and setters keep the caller's list by reference.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PatientGeneralData implements Parcelable {
    /**
     * Lists start empty, so the getters of a newly built instance return empty lists, not null.
     */
    private ArrayList<Gender> gender = new ArrayList<>();
    private ArrayList<Marital> marital = new ArrayList<>();
    private ArrayList<BloodGroup> blood_group = new ArrayList<>();
    private ArrayList<AddressType> address_type = new ArrayList<>();
    private ArrayList<MedicalCondition> medical_condition = new ArrayList<>();

    public PatientGeneralData() {
    }

    /**
     * Reads the five lists in the order writeToParcel writes them. A list written as null comes
     * back as null and replaces the empty default.
     */
    protected PatientGeneralData(Parcel in) {
        gender = in.createTypedArrayList(Gender.CREATOR);
        marital = in.createTypedArrayList(Marital.CREATOR);
        blood_group = in.createTypedArrayList(BloodGroup.CREATOR);
        address_type = in.createTypedArrayList(AddressType.CREATOR);
        medical_condition = in.createTypedArrayList(MedicalCondition.CREATOR);
    }

    @Override
    public String toString() {
        return "PatientGeneralData{" +
                "gender=" + gender +
                ", marital=" + marital +
                ", blood_group=" + blood_group +
                ", address_type=" + address_type +
                ", medical_condition=" + medical_condition +
                '}';
    }

    public ArrayList<Marital> getMarital() {
        return marital;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getMarital.
     */
    public void setMarital(ArrayList<Marital> marital) {
        this.marital = marital;
    }

    public ArrayList<BloodGroup> getBlood_group() {
        return blood_group;
    }

    public void setBlood_group(ArrayList<BloodGroup> blood_group) {
        this.blood_group = blood_group;
    }

    public ArrayList<AddressType> getAddress_type() {
        return address_type;
    }

    public void setAddress_type(ArrayList<AddressType> address_type) {
        this.address_type = address_type;
    }

    public ArrayList<MedicalCondition> getMedical_condition() {
        return medical_condition;
    }

    public void setMedical_condition(ArrayList<MedicalCondition> medical_condition) {
        this.medical_condition = medical_condition;
    }

    public ArrayList<Gender> getGender() {
        return gender;
    }

    public void setGender(ArrayList<Gender> gender) {
        this.gender = gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: gender, marital, blood_group, address_type,
        // medical_condition. Because each read uses a specific CREATOR, a mismatch would rebuild
        // items with the wrong type.
        dest.writeTypedList(gender);
        dest.writeTypedList(marital);
        dest.writeTypedList(blood_group);
        dest.writeTypedList(address_type);
        dest.writeTypedList(medical_condition);

    }

    public static final Creator<PatientGeneralData> CREATOR = new Creator<PatientGeneralData>() {
        @Override
        public PatientGeneralData createFromParcel(Parcel in) {
            return new PatientGeneralData(in);
        }

        @Override
        public PatientGeneralData[] newArray(int size) {
            return new PatientGeneralData[size];
        }
    };
}
