/*
 * Wraps one PatientGeneralData object on BaseResponse; getData returns null until data is
 * assigned.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.PatientGeneralData;
import com.seldanor.web_services.BaseResponse;

public class PatientRequiredDataResponse extends BaseResponse {
    private PatientGeneralData data;

    public PatientGeneralData getData() {
        return data;
    }
}
