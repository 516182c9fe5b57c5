package com.seldanor.web_services;

/**
 * Fields every BaseResponse reply carries. The list replies also fill the two paging fields.
 */
public class BaseResponse {
    private boolean success;
    private String message;
    /**
     * The page this reply holds; the next request asks for current_page + 1.
     */
    private int current_page;
    private boolean next_page;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isNextPage() {
        return next_page;
    }
}
