package com.seldanor.web_services;

/**
 * Base of the replies that report status and msg instead of success and message, like
 * SpecilistResponce.
 */
public class BaseResponse2 {
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
