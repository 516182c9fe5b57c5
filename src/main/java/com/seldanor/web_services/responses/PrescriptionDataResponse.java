/*
 * Wraps one Prescriptions object on BaseResponse; getData returns null until data is assigned.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.Prescriptions;
import com.seldanor.web_services.BaseResponse;

public class PrescriptionDataResponse extends BaseResponse {
    private Prescriptions data;

    public Prescriptions getData() {
        return data;
    }
}
