/*
 * Wraps a list of PatientVitals readings on BaseResponse; the list starts empty rather than null.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.PatientVitals;
import com.seldanor.web_services.BaseResponse;

import java.util.ArrayList;

public class PatientVitalsResponse extends BaseResponse {
    private ArrayList<PatientVitals> data = new ArrayList<>();

    public ArrayList<PatientVitals> getData() {
        return data;
    }
}
