package com.seldanor.web_services;

/**
 * Base of the replies that report status and msg instead of success and message, like
 * SpecilistResponce.
 */
public class BaseResponse2 {
    private boolean status;
    private String msg;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return msg;
    }
}
