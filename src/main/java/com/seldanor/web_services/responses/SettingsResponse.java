/*
 * Wraps one SettingsData object on BaseResponse; getData returns null until data is assigned.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.SettingsData;
import com.seldanor.web_services.BaseResponse;

public class SettingsResponse extends BaseResponse {
    private SettingsData data;

    public SettingsData getData() {
        return data;
    }
}
