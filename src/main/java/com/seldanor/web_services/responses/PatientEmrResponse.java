/*
 * Wraps a list of PatientEmr records together with the fields inherited from BaseResponse.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.PatientEmr;
import com.seldanor.web_services.BaseResponse;

import java.util.ArrayList;

public class PatientEmrResponse  extends BaseResponse {
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<PatientEmr> data = new ArrayList<>();

    public ArrayList<PatientEmr> getData() {
        return data;
    }

}
