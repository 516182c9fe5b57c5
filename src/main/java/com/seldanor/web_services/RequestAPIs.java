/*
 * Declares the app's HTTP API for Retrofit. Each method maps to one relative endpoint path and
 * turns its arguments into query parameters, form-encoded fields or multipart parts, named by the
 * key strings defined at the top. Retrofit builds an implementation of the interface at run time.
 * Each returned Call sends nothing until execute or enqueue is invoked, and it can run only once
 * unless cloned. Six methods send no auth_key: specilist, resetPasswordCall, loginCall,
 * socialLoginCall, signUpCall and submitFeedback; every other method carries one.
 */
package com.seldanor.web_services;

import com.seldanor.web_services.responses.FaqResponse;
import com.seldanor.web_services.responses.PatientDetailsResponce;
import com.seldanor.web_services.responses.PatientEmrResponse;
import com.seldanor.web_services.responses.PatientListResponse;
import com.seldanor.web_services.responses.PatientRequiredDataResponse;
import com.seldanor.web_services.responses.PatientVitalsResponse;
import com.seldanor.web_services.responses.PrescriptionDataResponse;
import com.seldanor.web_services.responses.PrescriptionReportListResponse;
import com.seldanor.web_services.responses.SettingsResponse;
import com.seldanor.web_services.responses.SpecilistResponce;
import com.seldanor.web_services.responses.TokBoxSessionResponse;
import com.seldanor.web_services.responses.UserListResponse;
import com.seldanor.web_services.responses.UserResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The interface is package-private, so only code in com.seldanor.web_services can reference these
 * methods or constants. Fields declared in an interface are implicitly public, static and final,
 * which makes each one a compile-time constant that the Retrofit annotations below can use.
 * Changing a value here changes the wire name for every method that uses it.
 */
interface RequestAPIs {

    /**
     * Plain keys are sent exactly as written. In form-encoded bodies, OkHttp's form encoder
     * percent-escapes the brackets in the bracketed keys further down. In multipart bodies those
     * keys appear unescaped inside each part's Content-Disposition name.
     */
    String PARAM_PAGE = "page";
    String PARAM_NAME = "name";
    String PARAM_LOGIN = "login";
    String PARAM_PASSWORD = "password";
    String PARAM_EMAIL = "email";
    String PARAM_AUTH_KEY = "auth_key";
    String PARAM_APP_VERSION = "app_version";
    String PARAM_REMOTE_CLINIC_ID = "rem_clinics_id";
    String PARAM_TOKEN = "token";
    String PARAM_SESSION_ID = "sessionId";
    String PARAM_MESSAGE = "message";
    String PARAM_OLD_PASSWORD = "old_password";
    String PARAM_NEW_PASSWORD = "new_password";
    /**
     * patient_id is the plain key used by the detail, EMR, vitals, call-notification,
     * call-rejection and TokBox methods. The prescription calls instead send the patient under
     * Prescriptions[patient_id], defined further down.
     */
    String PARAM_PATIENT_ID = "patient_id";
    /**
     * editVitalsPrescriptions and getPrescriptionReportList send prescriptions_id as a plain key.
     * Adding or editing a report sends the prescription as Prescriptionreport[prescriptions_id]
     * instead.
     */
    String PARAM_PRESCRIPTION_ID = "prescriptions_id";
    String PARAM_PRESCRIPTION_REPORT_ID = "prescription_report_id";
    String PARAM_PATIENT_VITALS_ID = "patient_vitals_id";
    /**
     * Keys in the Prescriptionreport group are used only by the two multipart report methods,
     * addReportPrescription and editReportPrescription.
     */
    String PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_ID = "Prescriptionreport[prescriptions_id]";
    String PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_NAME = "Prescriptionreport[name]";
    String PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_DECRIPTION = "Prescriptionreport[description]";
    String PARAM_OTP = "otp";
    /**
     * Among the methods here, only socialLoginCall uses keys from the User group.
     * PARAM_USER_LOGIN_TYPE maps to user_type and PARAM_USER_DEVICE_PLATFORM maps to device_type,
     * so these constant names differ from their wire names.
     */
    String PARAM_USER_SOCIAL_ID = "User[social_id]";
    String PARAM_USER_NAME = "User[name]";
    String PARAM_USER_AGE = "User[age]";
    String PARAM_USER_CONTACT_NO = "User[contact_no]";
    String PARAM_USER_EMAIL = "User[email]";
    String PARAM_USER_PASSWORD = "User[password]";
    String PARAM_USER_DEVICE_TOKEN = "User[device_token]";
    String PARAM_USER_APP_VERSION = "User[app_version]";
    String PARAM_USER_DEVICE_PLATFORM = "User[device_type]";
    String PARAM_USER_LOGIN_TYPE = "User[user_type]";
    /**
     * signUpCall and updateProfile share the keys in the Expertdoctor group, and loginCall and
     * updateToken reuse its device keys. On the wire, the device keys use the plural devices_
     * prefix. Editing one of these values changes the name sent by every one of those methods.
     */
    String PARAM_EXPERT_DOCTOR_NAME = "Expertdoctor[dr_name]";
    String PARAM_EXPERT_DOCTOR_DOB = "Expertdoctor[dob]";
    String PARAM_EXPERT_DOCTOR_QUALIFICATION = "Expertdoctor[qualification]";
    String PARAM_EXPERT_DOCTOR_SPECIALITY = "Expertdoctor[speciality]";
    String PARAM_EXPERT_DOCTOR_DEGREE_TAKEN = "Expertdoctor[degree_taken]";
    String PARAM_EXPERT_DOCTOR_REG_NO = "Expertdoctor[doctor_reg_no]";
    String PARAM_EXPERT_DOCTOR_EXPERIENCE = "Expertdoctor[experience]";
    String PARAM_EXPERT_DOCTOR_CONTACT = "Expertdoctor[contact]";
    String PARAM_EXPERT_DOCTOR_EMAIL = "Expertdoctor[email]";
    String PARAM_EXPERT_DOCTOR_MEDICAL_CONDITION_ID = "Expertdoctor[medical_condition_id]";
    String PARAM_EXPERT_DOCTOR_SPECIALITY_ID = "Expertdoctor[speciality_id]";
    String PARAM_EXPERT_DOCTOR_PASSWORD = "Expertdoctor[password]";
    String PARAM_EXPERT_DOCTOR_DEVICE_ID = "Expertdoctor[devices_id]";
    String PARAM_EXPERT_DOCTOR_DEVICE_NAME = "Expertdoctor[devices_name]";
    String PARAM_EXPERT_DOCTOR_DEVICE_TYPE = "Expertdoctor[devices_type]";
    String PARAM_EXPERT_DOCTOR_APP_VERSION = "Expertdoctor[app_version]";
    String PARAM_EXPERT_DOCTOR_DEVICE_TOKEN = "Expertdoctor[devices_token]";
    String PARAM_LATITUDE = "latitude";
    String PARAM_LONGITUDE = "longitude";
    String PARAM_USER_LATITUDE = "User[latitude]";
    String PARAM_USER_LONGITUDE = "User[longitude]";

    /**
     * addVitalsPrescriptions and editVitalsPrescriptions both build their bodies from the
     * Prescriptions group. The edit call differs only by also sending the plain prescriptions_id
     * key.
     */
    String PARAM_PRESCRIPTION_PATIENT_ID = "Prescriptions[patient_id]";
    String PARAM_PRESCRIPTION_VITAL_ID = "Prescriptions[patient_vitals_id]";
    String PARAM_PRESCRIPTION_ENTRY_DATE = "Prescriptions[entry_date]";
    String PARAM_PRESCRIPTION_CONSULATANT_NAME = "Prescriptions[consultant_name]";
    String PARAM_PRESCRIPTION_MEDICINE = "Prescriptions[medicine]";
    String PARAM_PRESCRIPTION_IV_FLUID = "Prescriptions[iv_fluid]";
    String PARAM_PRESCRIPTION_DIAGNOSIS = "Prescriptions[diagnosis]";
    String PARAM_PRESCRIPTION_COMMENT = "Prescriptions[comment]";
    String PARAM_PRESCRIPTION_INVESTIGATION = "Prescriptions[investigation]";
    String PARAM_PRESCRIPTION_TREATMENT_UNDERTAKEN = "Prescriptions[treatment_undertaken]";

    /**
     * Endpoint paths are relative and have no leading slash. Retrofit therefore resolves each one
     * against the base URL configured when the interface is built, keeping any path segment that
     * base URL ends with. A leading slash would resolve against the host root instead.
     */
    String ENDPOINT_SIGN_UP = "beforeauth/signupexpertdoctor";
    String ENDPOINT_LOGIN = "beforeauth/loginexpertdoctor";
    String ENDPOINT_RESET_PASSWORD = "beforeauth/expertdoctorresetpassword";
    String ENDPOINT_SOCIAL_LOGIN = "beforeauth/sociallogin";
    String ENDPOINT_GET_PATIENT_REQUIRE_DATA = "beforeauth/getpatientrequiredata";
    String ENDPOINT_VERIFY_OTP = "expertdoctor/verifyotp";
    String ENDPOINT_AUTO_LOGIN = "expertdoctor/autologin";
    String ENDPOINT_GET_HOME_PAGE1 = "expertdoctor/home1";
    String ENDPOINT_GET_HOME_PAGE2 = "expertdoctor/home2";
    String ENDPOINT_USER_LIST = "expertdoctor/userlist";
    String ENDPOINT_UPDATE_PROFILE = "expertdoctor/updateprofile";
    String ENDPOINT_CHANGE_PASSWORD = "expertdoctor/changepassword";
    /**
     * Unlike its neighbours, the token update path sits under the auth prefix rather than
     * expertdoctor, yet updateToken still sends the Expertdoctor[devices_token] key.
     */
    String ENDPOINT_UPDATE_TOKEN = "auth/updatetoken";
    String ENDPOINT_MAKE_CALL_NOTIFICATION = "expertdoctor/callnotificationapp";
    String ENDPOINT_MAKE_PATIENT_CALL_NOTIFICATION = "expertdoctor/callnotificationapp2";
    String ENDPOINT_REJECT_CALL_BEFORE_SESSION = "expertdoctor/callrejected";
    String ENDPOINT_REJECT_PATIENT_CALL_BEFORE_SESSION = "expertdoctor/callrejected2";
    String ENDPOINT_CREATE_TOK_BOX_SESSION = "expertdoctor/opentoksessioncreate";
    /**
     * list-patient2 is the only path requested with GET, by patientDetails.
     */
    String ENDPOINT_PATIENT_DETAILS = "expertdoctor/list-patient2";
    String ENDPOINT_GET_FAQS = "expertdoctor/faqlist";
    String ENDPOINT_SUBMIT_FEEDBACK = "expertdoctor/submitfeedback";
    String ENDPOINT_LIST_PATIENT_EMR_LIST = "expertdoctor/emrlist";
    String ENDPOINT_LIST_PATIENT_VITALS = "expertdoctor/listpatientvital";
    String ENDPOINT_VIEW_VITALS_PRESCRIPTION = "expertdoctor/viewvitalprescription";
    String ENDPOINT_ADD_VITALS_PRESCRIPTION = "expertdoctor/addvitalprescription";
    String ENDPOINT_EDIT_VITALS_PRESCRIPTION = "expertdoctor/editvitalprescription";
    String ENDPOINT_PRESCRIPTION_REPORT_LIST = "expertdoctor/listprescriptionreport";
    String ENDPOINT_ADD_PRESCRIPTION_REPORT = "expertdoctor/addreportprescription";
    String ENDPOINT_EDIT_PRESCRIPTION_REPORT = "expertdoctor/editreportprescription";
    String ENDPOINT_DELETE_PRESCRIPTION_REPORT = "expertdoctor/deletereportprescription";
    String ENDPOINT_GET_SETTINGS = "beforeauth/setting";
    /**
     * The speciality path has its own prefix, and specilist calls it with an empty POST body.
     */
    String ENDPOINT_LIST_SPECILIST = "speciality/list-speciality";
    /**
     * This is a GET with query parameters, so the auth key and patient id are appended to the URL
     * rather than sent in a body. Retrofit encodes the values itself and skips any query parameter
     * whose argument is null. Example: authKey abc and patientId 7 give
     * expertdoctor/list-patient2?auth_key=abc&patient_id=7.
     */
    @GET(ENDPOINT_PATIENT_DETAILS)
    Call<PatientDetailsResponce> patientDetails(@Query(PARAM_AUTH_KEY) String authKey, @Query(PARAM_PATIENT_ID) String patientId);
    /**
     * The method has no parameters and no body annotation, yet Retrofit still sends a POST, with a
     * zero-length body.
     */
    @POST(ENDPOINT_LIST_SPECILIST)
    Call<SpecilistResponce> specilist();
    /**
     * One of the six methods that send no auth_key; its only field is the email.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_RESET_PASSWORD)
    Call<BaseResponse> resetPasswordCall(@Field(PARAM_EMAIL) String email);

    /**
     * getHomePage and patientList take the same three fields in the same order and differ only in
     * path, home1 versus home2. Both take page as a String, so the caller formats the page number.
     * A null name or page is left out of the form body, since Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_GET_HOME_PAGE1)
    Call<PatientListResponse> getHomePage(@Field(PARAM_AUTH_KEY) String authKey,
                                          @Field(PARAM_NAME) String name,
                                          @Field(PARAM_PAGE) String page);
    @FormUrlEncoded
    @POST(ENDPOINT_GET_HOME_PAGE2)
    Call<PatientListResponse> patientList(@Field(PARAM_AUTH_KEY) String authKey,
                                          @Field(PARAM_NAME) String name,
                                          @Field(PARAM_PAGE) String page);
    /**
     * Here the argument order is page then name, the reverse of getHomePage and patientList,
     * although the form keys are the same. Arguments bind by position, so swapping them sends the
     * name as the page.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_USER_LIST)
    Call<UserListResponse> getDoctorOnCall(@Field(PARAM_AUTH_KEY) String authKey,
                                           @Field(PARAM_PAGE) String page,
                                           @Field(PARAM_NAME) String name);

    /**
     * The session id and token go under the keys sessionId and token. sessionId is the only
     * camel-case key in the file.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_MAKE_CALL_NOTIFICATION)
    Call<BaseResponse> makeCallNotifications(@Field(PARAM_AUTH_KEY) String authKey,
                                             @Field(PARAM_REMOTE_CLINIC_ID) String clinicId,
                                             @Field(PARAM_SESSION_ID) String sessionId,
                                             @Field(PARAM_TOKEN) String token);
    /**
     * The rem_clinics_id form of this request is makeCallNotifications above.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_MAKE_PATIENT_CALL_NOTIFICATION)
    Call<BaseResponse> makeCallNotifications2(@Field(PARAM_AUTH_KEY) String authKey,
                                             @Field(PARAM_PATIENT_ID) String patientId,
                                             @Field(PARAM_SESSION_ID) String sessionId,
                                             @Field(PARAM_TOKEN) String token);

    /**
     * Sends only the auth key and clinic id, with no session id or token, unlike
     * makeCallNotifications.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_REJECT_CALL_BEFORE_SESSION)
    Call<BaseResponse> rejectCallBeforeSession(@Field(PARAM_AUTH_KEY) String authKey,
                                               @Field(PARAM_REMOTE_CLINIC_ID) String clinicId);
    /**
     * As in makeCallNotifications2, the id here is sent as patient_id, not rem_clinics_id.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_REJECT_PATIENT_CALL_BEFORE_SESSION)
    Call<BaseResponse> rejectCallBeforeSession2(@Field(PARAM_AUTH_KEY) String authKey,
                                               @Field(PARAM_PATIENT_ID) String patientId);

    /**
     * The second argument is named clinicId but is sent under patient_id, the same key the
     * patient-based call methods above use. The response type is TokBoxSessionResponse rather than
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_CREATE_TOK_BOX_SESSION)
    Call<TokBoxSessionResponse> createTokBoxSession(@Field(PARAM_AUTH_KEY) String authKey,
                                                    @Field(PARAM_PATIENT_ID) String clinicId);

    /**
     * One form body mixes the plain login and password keys with the Expertdoctor device keys. All
     * seven arguments are Strings bound by position, and any null one is omitted from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_LOGIN)
    Call<UserResponse> loginCall(@Field(PARAM_LOGIN) String login,
                                 @Field(PARAM_PASSWORD) String password,
                                 @Field(PARAM_EXPERT_DOCTOR_DEVICE_ID) String deviceId,
                                 @Field(PARAM_EXPERT_DOCTOR_DEVICE_NAME) String deviceName,
                                 @Field(PARAM_EXPERT_DOCTOR_DEVICE_TYPE) String deviceType,
                                 @Field(PARAM_EXPERT_DOCTOR_APP_VERSION) String appVersion,
                                 @Field(PARAM_EXPERT_DOCTOR_DEVICE_TOKEN) String deviceToken);

    /**
     * Sends neither a password nor an auth key. The name and social id go alongside device,
     * version and type details, all under User keys.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_SOCIAL_LOGIN)
    Call<UserResponse> socialLoginCall(@Field(PARAM_USER_NAME) String name,
                                       @Field(PARAM_USER_SOCIAL_ID) String socialId,
                                       @Field(PARAM_USER_DEVICE_TOKEN) String deviceToken,
                                       @Field(PARAM_USER_APP_VERSION) String appVersion,
                                       @Field(PARAM_USER_DEVICE_PLATFORM) String devicePlatform,
                                       @Field(PARAM_USER_LOGIN_TYPE) String loginType);

    /**
     * Although its path sits under beforeauth, this request still sends an auth_key field.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_GET_PATIENT_REQUIRE_DATA)
    Call<PatientRequiredDataResponse> getPatientRequireData(@Field(PARAM_AUTH_KEY) String authKey);

    /**
     * Sends the app version under the plain app_version key, not the Expertdoctor[app_version] key
     * that loginCall uses. It returns the same UserResponse type as loginCall.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_AUTO_LOGIN)
    Call<UserResponse> autoLoginCall(@Field(PARAM_AUTH_KEY) String authKey, @Field(PARAM_APP_VERSION) String appVersion);

    /**
     * The old and new passwords travel as plain form fields in the body beside the auth key.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_CHANGE_PASSWORD)
    Call<BaseResponse> changePassword(@Field(PARAM_AUTH_KEY) String authKey,
                                      @Field(PARAM_OLD_PASSWORD) String oldPassword,
                                      @Field(PARAM_NEW_PASSWORD) String newPassword);

    /**
     * Multipart rather than form-encoded, so an image can travel with the text fields. Each named
     * part must be a RequestBody that the caller builds with its own media type. The final unnamed
     * part must be a MultipartBody.Part, whose own headers carry its field name and file name.
     * Retrofit skips null parts, so passing null for image sends the text parts alone.
     */
    @Multipart
    @POST(ENDPOINT_SIGN_UP)
    Call<UserResponse> signUpCall(@Part(PARAM_EXPERT_DOCTOR_NAME) RequestBody userName,
                                 @Part(PARAM_EXPERT_DOCTOR_DOB) RequestBody dob,
                                 @Part(PARAM_EXPERT_DOCTOR_QUALIFICATION) RequestBody qualification,
                                 @Part(PARAM_EXPERT_DOCTOR_SPECIALITY) RequestBody speciality,
                                 @Part(PARAM_EXPERT_DOCTOR_DEGREE_TAKEN) RequestBody degreeTaken,
                                 @Part(PARAM_EXPERT_DOCTOR_REG_NO) RequestBody registrationNo,
                                 @Part(PARAM_EXPERT_DOCTOR_EXPERIENCE) RequestBody experience,
                                 @Part(PARAM_EXPERT_DOCTOR_CONTACT) RequestBody contact,
                                 @Part(PARAM_EXPERT_DOCTOR_EMAIL) RequestBody email,
                                 @Part(PARAM_EXPERT_DOCTOR_MEDICAL_CONDITION_ID) RequestBody medicalConditionId,
                                 @Part(PARAM_EXPERT_DOCTOR_SPECIALITY_ID) RequestBody specialityId,
                                 @Part(PARAM_EXPERT_DOCTOR_PASSWORD) RequestBody password,
                                 @Part(PARAM_EXPERT_DOCTOR_DEVICE_ID) RequestBody deviceId,
                                 @Part(PARAM_EXPERT_DOCTOR_DEVICE_NAME) RequestBody deviceName,
                                 @Part(PARAM_EXPERT_DOCTOR_DEVICE_TYPE) RequestBody deviceType,
                                 @Part(PARAM_EXPERT_DOCTOR_APP_VERSION) RequestBody appVersion,
                                 @Part(PARAM_EXPERT_DOCTOR_DEVICE_TOKEN) RequestBody deviceToken,
                                 @Part MultipartBody.Part image);

    /**
     * Takes the same parts as signUpCall, plus an auth key part and minus the password part. Every
     * argument is a RequestBody, so even the auth key must be wrapped, unlike the String fields of
     * the form-encoded methods.
     */
    @Multipart
    @POST(ENDPOINT_UPDATE_PROFILE)
    Call<UserResponse> updateProfile(@Part(PARAM_AUTH_KEY) RequestBody authKey,
                                     @Part(PARAM_EXPERT_DOCTOR_NAME) RequestBody userName,
                                     @Part(PARAM_EXPERT_DOCTOR_DOB) RequestBody dob,
                                     @Part(PARAM_EXPERT_DOCTOR_QUALIFICATION) RequestBody qualification,
                                     @Part(PARAM_EXPERT_DOCTOR_SPECIALITY) RequestBody speciality,
                                     @Part(PARAM_EXPERT_DOCTOR_DEGREE_TAKEN) RequestBody degreeTaken,
                                     @Part(PARAM_EXPERT_DOCTOR_REG_NO) RequestBody registrationNo,
                                     @Part(PARAM_EXPERT_DOCTOR_EXPERIENCE) RequestBody experience,
                                     @Part(PARAM_EXPERT_DOCTOR_CONTACT) RequestBody contact,
                                     @Part(PARAM_EXPERT_DOCTOR_EMAIL) RequestBody email,
                                     @Part(PARAM_EXPERT_DOCTOR_MEDICAL_CONDITION_ID) RequestBody medicalConditionId,
                                     @Part(PARAM_EXPERT_DOCTOR_SPECIALITY_ID) RequestBody specialityId,
                                     @Part(PARAM_EXPERT_DOCTOR_DEVICE_ID) RequestBody deviceId,
                                     @Part(PARAM_EXPERT_DOCTOR_DEVICE_NAME) RequestBody deviceName,
                                     @Part(PARAM_EXPERT_DOCTOR_DEVICE_TYPE) RequestBody deviceType,
                                     @Part(PARAM_EXPERT_DOCTOR_APP_VERSION) RequestBody appVersion,
                                     @Part(PARAM_EXPERT_DOCTOR_DEVICE_TOKEN) RequestBody deviceToken,
                                     @Part MultipartBody.Part image);

    /**
     * Reuses the Expertdoctor[devices_token] key from loginCall and signUpCall, so the token goes
     * out under the same name in all three.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_UPDATE_TOKEN)
    Call<BaseResponse> updateToken(@Field(PARAM_AUTH_KEY) String authKey,
                                   @Field(PARAM_EXPERT_DOCTOR_DEVICE_TOKEN) String deviceToken);
    /**
     * Sends the one-time code beside the auth key; both use plain keys.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_VERIFY_OTP)
    Call<BaseResponse> verifyOtp(@Field(PARAM_AUTH_KEY) String authKey,
                                 @Field(PARAM_OTP) String otp);
    /**
     * Sends no auth key; the only values are the email and message fields.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_SUBMIT_FEEDBACK)
    Call<BaseResponse> submitFeedback(@Field(PARAM_EMAIL) String email,
                                 @Field(PARAM_MESSAGE) String message);
    /**
     * Sends only the auth key, and the result is typed as FaqResponse.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_GET_FAQS)
    Call<FaqResponse> getFaqs(@Field(PARAM_AUTH_KEY) String authKey);

    /**
     * getPatientEmr and getPatientVitals send identical fields, the auth key plus patient_id, and
     * differ only in path and response type.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_LIST_PATIENT_EMR_LIST)
    Call<PatientEmrResponse> getPatientEmr(@Field(PARAM_AUTH_KEY) String authKey, @Field(PARAM_PATIENT_ID) String patientId);
    @FormUrlEncoded
    @POST(ENDPOINT_LIST_PATIENT_VITALS)
    Call<PatientVitalsResponse> getPatientVitals(@Field(PARAM_AUTH_KEY) String authKey, @Field(PARAM_PATIENT_ID) String patientId);
    /**
     * Looks up a record by the plain patient_vitals_id key, not the
     * Prescriptions[patient_vitals_id] key used when adding or editing.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_VIEW_VITALS_PRESCRIPTION)
    Call<PrescriptionDataResponse> viewVitalsPrescriptions(@Field(PARAM_AUTH_KEY) String authKey,
                                                           @Field(PARAM_PATIENT_VITALS_ID) String patientVitalId);
    /**
     * All eleven values are Strings in a fixed positional order, matching editVitalsPrescriptions
     * without its prescription id. The entry date is sent as whatever text the caller formats.
     * Null arguments are dropped from the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_ADD_VITALS_PRESCRIPTION)
    Call<BaseResponse> addVitalsPrescriptions(@Field(PARAM_AUTH_KEY) String authKey,
                                              @Field(PARAM_PRESCRIPTION_VITAL_ID) String patientVitalId,
                                              @Field(PARAM_PRESCRIPTION_PATIENT_ID) String patientId,
                                              @Field(PARAM_PRESCRIPTION_ENTRY_DATE) String prescriptionDate,
                                              @Field(PARAM_PRESCRIPTION_CONSULATANT_NAME) String consulatantName,
                                              @Field(PARAM_PRESCRIPTION_MEDICINE) String medicine,
                                              @Field(PARAM_PRESCRIPTION_IV_FLUID) String ivFluid,
                                              @Field(PARAM_PRESCRIPTION_DIAGNOSIS) String diagnosis,
                                              @Field(PARAM_PRESCRIPTION_COMMENT) String comment,
                                              @Field(PARAM_PRESCRIPTION_INVESTIGATION) String investigation,
                                              @Field(PARAM_PRESCRIPTION_TREATMENT_UNDERTAKEN) String treatmentUndertaken);

    /**
     * Takes twelve arguments. The plain prescriptions_id comes second, followed by the same ten
     * Prescriptions fields in the same order as addVitalsPrescriptions. An argument inserted in
     * the wrong place shifts every later value into the wrong key.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_EDIT_VITALS_PRESCRIPTION)
    Call<BaseResponse> editVitalsPrescriptions(@Field(PARAM_AUTH_KEY) String authKey,
                                               @Field(PARAM_PRESCRIPTION_ID) String prescriptionId,
                                               @Field(PARAM_PRESCRIPTION_VITAL_ID) String patientVitalId,
                                               @Field(PARAM_PRESCRIPTION_PATIENT_ID) String patientId,
                                               @Field(PARAM_PRESCRIPTION_ENTRY_DATE) String prescriptionDate,
                                               @Field(PARAM_PRESCRIPTION_CONSULATANT_NAME) String consulatantName,
                                               @Field(PARAM_PRESCRIPTION_MEDICINE) String medicine,
                                               @Field(PARAM_PRESCRIPTION_IV_FLUID) String ivFluid,
                                               @Field(PARAM_PRESCRIPTION_DIAGNOSIS) String diagnosis,
                                               @Field(PARAM_PRESCRIPTION_COMMENT) String comment,
                                               @Field(PARAM_PRESCRIPTION_INVESTIGATION) String investigation,
                                               @Field(PARAM_PRESCRIPTION_TREATMENT_UNDERTAKEN) String treatmentUndertaken);
    /**
     * Lists reports by the plain prescriptions_id key. The report add and edit calls nest the same
     * id as Prescriptionreport[prescriptions_id].
     */
    @FormUrlEncoded
    @POST(ENDPOINT_PRESCRIPTION_REPORT_LIST)
    Call<PrescriptionReportListResponse> getPrescriptionReportList(@Field(PARAM_AUTH_KEY) String authKey,
                                                                   @Field(PARAM_PRESCRIPTION_ID) String prescriptionId);

    /**
     * The image is the unnamed MultipartBody.Part, so its form name comes from the part itself.
     * The three text values are RequestBody parts under Prescriptionreport keys.
     */
    @Multipart
    @POST(ENDPOINT_ADD_PRESCRIPTION_REPORT)
    Call<BaseResponse> addReportPrescription(@Part(PARAM_AUTH_KEY) RequestBody authKey,
                                             @Part(PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_ID) RequestBody prescriptionId,
                                             @Part(PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_NAME) RequestBody prescriptionName,
                                             @Part(PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_DECRIPTION) RequestBody decription,
                                             @Part MultipartBody.Part image);
    /**
     * Matches addReportPrescription except for the plain prescription_report_id part placed
     * second. As with the other multipart methods, a null image argument is left out of the body.
     */
    @Multipart
    @POST(ENDPOINT_EDIT_PRESCRIPTION_REPORT)
    Call<BaseResponse> editReportPrescription(@Part(PARAM_AUTH_KEY) RequestBody authKey,
                                              @Part(PARAM_PRESCRIPTION_REPORT_ID) RequestBody prescriptionReportId,
                                             @Part(PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_ID) RequestBody prescriptionId,
                                             @Part(PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_NAME) RequestBody prescriptionName,
                                             @Part(PARAM_PRESCRIPTION_REPORT_PRESCRIPTION_DECRIPTION) RequestBody decription,
                                             @Part MultipartBody.Part image);
    /**
     * Deletion is form-encoded, not multipart, and needs only the auth key and the report id. The
     * id here is a String rather than the RequestBody that the edit call takes.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_DELETE_PRESCRIPTION_REPORT)
    Call<BaseResponse> deleteReportPrescription(@Field(PARAM_AUTH_KEY) String authKey,
                                              @Field(PARAM_PRESCRIPTION_REPORT_ID) String prescriptionReportId);

    /**
     * Sends an auth key to a beforeauth path, as getPatientRequireData does.
     */
    @FormUrlEncoded
    @POST(ENDPOINT_GET_SETTINGS)
    Call<SettingsResponse> getSettings(@Field(PARAM_AUTH_KEY) String authKey);
}
