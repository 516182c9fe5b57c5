/*
 * Wraps one User on BaseResponse, read through getUser rather than getData; null until assigned.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.User;
import com.seldanor.web_services.BaseResponse;

public class UserResponse extends BaseResponse {
    private User data;

    public User getUser() {
        return data;
    }
}
