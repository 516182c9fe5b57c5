/*
 * Shared app-wide constants: preference and intent-extra keys, push payload keys and values,
 * request codes, status codes and permission groups. A class gets them unqualified by implementing
 * the interface, as Helper does with INVALID and PREF_KEY_AUTH_KEY.
 */
package com.seldanor.utilities;

import android.Manifest;

public interface AppConstants {
    /**
     * Helper.isLoggedIn treats a stored value under this preference key as the sign of a logged-in
     * user, and Helper.clearPreferences removes it along with everything else.
     */
    String PREF_KEY_AUTH_KEY = "pref_auth_key";
    String DEVICE_TYPE = "A";
    String YES = "Y";
    String NO = "N";


    int CATOGORIES_TO_DISPLAY_AT_HOME_SCREEN = 3;

    String STORE_SEARCH_RANGE_KMS = "20";
    String CART_TYPE_SELF = "M";
    String CART_TYPE_FAMILY = "F";

    String EXTRA_KEY_BRAND = "key_brand";


    /**
     * Activity request codes: a result is matched back to its request by comparing against these
     * values, so codes used by the same screen need to differ.
     */
    int REQUEST_CAMERA_AND_GALLERY = 1;
    int REQUEST_CAMERA_AND_MICROPHONE = 2;
    int PLACE_PICKER_REQUEST = 2004;
    int RC_SIGN_IN = 999;
    int REQUEST_PICK_FILE = 421;


    String LOGIN_TYPE_FACEBOOK = "F";
    int INITIAL_QUANTITY = 0;
    /**
     * Helper.getIntValue returns this when the preference key has no stored integer.
     */
    int INVALID = -1;

    String APP_VERSION = "20";


    // intent extra constants
    String EXTRA_KEY_TITLE = "key_title";
    String EXTRA_KEY_CATEGORY = "key_category";
    String EXTRA_KEY_SUB_CATEGORY = "extra_sub_category";
    String EXTRA_KEY_PRODUCT = "key_product";
    String EXTRA_KEY_PRODUCTS = "key_products";
    String EXTRA_KEY_SUB_CATEGORY_DETAIL = "key_sub_category_detail";
    String EXTRA_KEY_IS_IN_MODE = "key_is_in_edit_mode";


    String EXTRA_CALLER_NAME = "caller_name";
    String EXTRA_PROFILE_PICTURE = "profile_picture";
    String EXTRA_SESSION_ID = "session_id";
    String EXTRA_TOKEN = "token";
    String EXTRA_APP_TYPE = "app_type";
    String EXTRA_IS_INCOMING_CALL = "extra_is_incoming_call";
    String EXTRA_IS_VIDEO_CALL = "is_video_call";


    String EXTRA_PARAM_ID = "qbuser_id";
    String EXTRA_PARAM_FULL_NAME = "full_name";
    String EXTRA_PARAM_OWNER_ID = "owner_id";
    String EXTRA_PARAM_EMAIl = "email";
    String EXTRA_PARAM_LOGIN = "login";
    String EXTRA_KEY_PATIENT = "key_patient";
    String EXTRA_KEY_PATIENT_VITALS = "key_patient_vitals";
    String EXTRA_KEY_PATIENT_EMR = "key_patient_emr";
    String EXTRA_KEY_PATIENT_ID = "key_patient_id";
    String EXTRA_KEY_PRESCRIPTION = "key_prescription";
    String EXTRA_KEY_PRESCRIPTION_REPORT = "key_prescription_report";

    /**
     * One comma-separated field list, unlike REQUIRED_PERMISSIONS_FACEBOOK, which holds one
     * permission per element.
     */
    String FACEBOOK_REQUEST_PARAMS = "name,email";

    String EXTRA_FCM_BODY = "body";
    String EXTRA_FCM_CALL_ID = "call_id";
    String EXTRA_FCM_CALL_TYPE = "call_type";
    String EXTRA_FCM_PROFILE_PIC = "icon";
    String EXTRA_FCM_SESSION_ID = "sessionId";
    String EXTRA_FCM_TYPE = "type";
    String EXTRA_FCM_TOKEN = "token";

    // values
    String TYPE_CALL_NOTIFICATION = "CALL_REQUEST";
    String TYPE_CALL_REJECT = "CALL_REJECTED";

    // form keys
    String KEY_PRESCRIPTION_REPORT_FILE = "Prescriptionreport[file]";
    String KEY_FILE = "file";
    int REQUEST_EDIT_PRESCRIPTION = 1001;
    int REQUEST_EDIT_PRESCRIPTION_REPORT = 1004;


    int SUCCESS = 1;
    int FAILURE = 0;
    int UNAUTHORISED = 3;
    int CONNECT_TIMEOUT = 60;
    int READ_TIMEOUT = 60;

    // Storage Permissions
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Repeats the two storage permissions of PERMISSIONS_STORAGE and adds camera, so a single
     * request covers all three.
     */
    String[] PERMISSIONS_GALLERY_AND_CAMERA = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    String[] REQUIRED_PERMISSIONS_FACEBOOK = {"email", "public_profile"};

    // Camera and microphone permissions
    String[] PERMISSIONS_CAMERA_MICROPHONE = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

}
