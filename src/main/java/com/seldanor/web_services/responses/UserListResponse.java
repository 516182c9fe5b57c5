/*
 * Wraps a list of User entries on BaseResponse; the list starts empty and getData returns it
 * directly.
 */
package com.seldanor.web_services.responses;

import com.seldanor.models.User;
import com.seldanor.web_services.BaseResponse;

import java.util.ArrayList;

public class UserListResponse extends BaseResponse {
    private ArrayList<User> data = new ArrayList<>();

    public ArrayList<User> getData() {
        return data;
    }
}
