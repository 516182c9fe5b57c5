/*
 * Wraps a list of PrescriptionsReport entries on BaseResponse; getData hands back the same list
 * instance, which starts empty.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.PrescriptionsReport;
import com.seldanor.web_services.BaseResponse;

import java.util.ArrayList;

public class PrescriptionReportListResponse extends BaseResponse {

    private ArrayList<PrescriptionsReport> data=new ArrayList<>();

    public ArrayList<PrescriptionsReport> getData() {
        return data;
    }
}
