package com.seldanor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A patient's details as Gson reads them; the JSON names come only from SerializedName. The
 * screen dereferences every field, so the server must send every key.
 */
public class PatientDetails {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Number keeps the JSON text, so 72 shows as "72", not "72.0".
     */
    @SerializedName("weight")
    @Expose
    private Number weight;
    @SerializedName("height")
    @Expose
    private Number height;
    @SerializedName("age")
    @Expose
    private Number age;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("history")
    @Expose
    private String history;
    @SerializedName("symptoms")
    @Expose
    private String symptoms;
    /**
     * 1 Male, 2 Female, 3 Other.
     */
    @SerializedName("gender_id")
    @Expose
    private Integer genderId;
    /**
     * 1 yes, 0 no, as is blood_pressure.
     */
    @SerializedName("sugar")
    @Expose
    private Integer sugar;
    @SerializedName("blood_pressure")
    @Expose
    private Integer bloodPressure;
    @SerializedName("speciality_id")
    @Expose
    private Integer specialityId;

    public String getName() {
        return name;
    }

    public Number getWeight() {
        return weight;
    }

    public Number getHeight() {
        return height;
    }

    public Number getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public String getHistory() {
        return history;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public Integer getGenderId() {
        return genderId;
    }

    public Integer getSugar() {
        return sugar;
    }

    public Integer getBloodPressure() {
        return bloodPressure;
    }

    public Integer getSpecialityId() {
        return specialityId;
    }
}
