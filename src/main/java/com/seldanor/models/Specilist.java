package com.seldanor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON key speciality_id to expertDoctorId and title to drName. The JSON names come
 * only from SerializedName, so renaming the fields changes nothing on the wire.
 */
public class Specilist {

    @SerializedName("speciality_id")
    @Expose
    private Integer expertDoctorId;
    @SerializedName("title")
    @Expose
    private String drName;

    public Integer getExpertDoctorId() {
        return expertDoctorId;
    }

    public void setExpertDoctorId(Integer expertDoctorId) {
        this.expertDoctorId = expertDoctorId;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }
}
