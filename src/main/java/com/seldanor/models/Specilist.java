package com.seldanor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON key speciality_id to specialityId. The JSON names come only from
 * SerializedName, so renaming the fields changes nothing on the wire.
 */
public class Specilist {

    @SerializedName("speciality_id")
    @Expose
    private Integer specialityId;
    @SerializedName("title")
    @Expose
    private String title;

    public Integer getSpecialityId() {
        return specialityId;
    }

    public void setSpecialityId(Integer specialityId) {
        this.specialityId = specialityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
