/*
 * Holds a list of FAQ entries alongside the fields inherited from BaseResponse, exposed through
 * getData.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.FAQ;
import com.seldanor.web_services.BaseResponse;

import java.util.ArrayList;

public class FaqResponse extends BaseResponse {
    private ArrayList<FAQ> data = new ArrayList<>();

    public ArrayList<FAQ> getData() {
        return data;
    }
}
