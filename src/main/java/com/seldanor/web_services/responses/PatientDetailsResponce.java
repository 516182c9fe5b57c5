/*
 * Wraps one PatientDetails on BaseResponse2; with no initializer, getData returns null until data
 * is assigned.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.PatientDetails;
import com.seldanor.web_services.BaseResponse2;

public class PatientDetailsResponce extends BaseResponse2 {
    private PatientDetails data;

    public PatientDetails getData() {
        return data;
    }
}
