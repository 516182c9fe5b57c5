/*
 * A second constants set. YES, NO, INVALID, APP_VERSION and DEVICE_TYPE share names with
 * AppConstants, some with other types or values, so a class implementing both must qualify them.
 */
package com.seldanor.utilities;

public interface Constants {

    // msg constants
    String IS_LOGIN = "is_lgoin";
    // Constants
    int INVALID = -1;
    int NO = 0;
    int YES = 1;
    int APP_VERSION = 10;
    String FCM_KEY_TYPE = "type";
    String FCM_KEY_MESSAGE = "message";
    String FCM_KEY_TICKER = "tickerText";
    String FCM_KEY_TITLE = "title";
    String EXTRA_PARAM_ID = "qbuser_id";
    String EXTRA_PARAM_FULL_NAME = "full_name";
    String EXTRA_PARAM_OWNER_ID = "owner_id";
    String EXTRA_PARAM_EMAIl = "email";
    String EXTRA_PARAM_LOGIN = "login";
    String DEVICE_TYPE = "A";
}
