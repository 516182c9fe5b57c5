/*
 * Wraps a list of Patient entries on BaseResponse; getData returns the live list, so caller edits
 * change this response.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.Patient;
import com.seldanor.web_services.BaseResponse;

import java.util.ArrayList;

public class PatientListResponse  extends BaseResponse {
    private ArrayList<Patient> data = new ArrayList<>();

    public ArrayList<Patient> getData() {
        return data;
    }
}
