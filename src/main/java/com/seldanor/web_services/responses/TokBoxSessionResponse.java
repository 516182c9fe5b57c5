/*
 * Wraps one TokBoxData object on BaseResponse; getData returns null until data is assigned.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.TokBoxData;
import com.seldanor.web_services.BaseResponse;

public class TokBoxSessionResponse extends BaseResponse {
    private TokBoxData data;

    public TokBoxData getData() {
        return data;
    }
}
