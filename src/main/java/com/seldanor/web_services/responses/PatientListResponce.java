/*
 * Wraps a list of Patient entries on BaseResponse2, unlike PatientListResponse, which holds the
 * same list on BaseResponse.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.Patient;
import com.seldanor.web_services.BaseResponse2;

import java.util.ArrayList;

public class PatientListResponce  extends BaseResponse2 {
    private ArrayList<Patient> data = new ArrayList<>();

    public ArrayList<Patient> getData() {
        return data;
    }
}
