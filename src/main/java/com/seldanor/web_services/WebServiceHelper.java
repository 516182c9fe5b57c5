/*
 * Builds ready-to-run Retrofit calls for the app's server API, with one static factory method per
 * endpoint. Each method gets a Retrofit instance from getRetrofit or getRetrofit2, which wraps a
 * fresh OkHttpClient from getClient. It then creates a RequestAPIs proxy and forwards its
 * arguments, in most cases after adding the stored auth key from App.getAuthKey. Methods that
 * upload files first wrap every text field in a multipart RequestBody. Nothing is sent here:
 * callers get a Call and must execute or enqueue it themselves, and a Retrofit Call can run only
 * once.
 */
package com.seldanor.web_services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.Helper;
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

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements AppConstants only to reach READ_TIMEOUT and CONNECT_TIMEOUT as inherited constants;
 * every member is static, so the class is used without an instance.
 */
public class WebServiceHelper implements AppConstants {


    /**
     * Read from string resources once, when the class is first loaded, so App.getAppInstance must
     * already return the application before any method here is touched. Retrofit.Builder.baseUrl
     * rejects a URL whose path does not end in a slash, so a bad resource value fails at the first
     * factory call rather than at class load.
     */
    private static String baseUrl = App.getAppInstance().getString(R.string.base_url);
    /**
     * Second host, reached only through getRetrofit2, which only getSpecilist uses; every other
     * endpoint goes to baseUrl.
     */
    private static String baseUrl2 = App.getAppInstance().getString(R.string.base_url_2);

    /**
     * Builds a new client on every call, so each request gets its own connection pool and
     * dispatcher. A change to the interceptor or timeouts here applies to every later request. The
     * timeout constants are taken as seconds.
     */
    private static OkHttpClient getClient() {
        // Interceptor for debugging server requests and responses; bodies carry passwords and auth keys, so only the request line is logged
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder() // Generating the okhttpclient
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS) // Increasing the read time
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS) // Increasing the request time
                .build();
    }

    /**
     * Gson maps JSON response bodies onto the response classes. Without this converter factory,
     * Retrofit would throw when a method returning a typed Call such as Call<UserResponse> is
     * invoked on the proxy.
     */
    private static Retrofit getRetrofit() {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same as getRetrofit except for the base URL. Keep the client and converter alike in both, so
     * getSpecilist is parsed the same way as the rest.
     */
    private static Retrofit getRetrofit2() {
        return new Retrofit.Builder().baseUrl(baseUrl2)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    /**
     * App.getAuthKey is read each time a call is built, not when the class loads, so a key stored
     * after login is picked up by the next factory call.
     */
    public static Call<UserResponse> getAutoLoginCall(String appVersion, String deviceType) {
        return getRetrofit().create(RequestAPIs.class).autoLoginCall(App.getAuthKey(), appVersion);
    }

    /**
     * Builds no auth key into the request, so nothing about a signed-in user is needed to create
     * this call.
     */
    public static Call<SpecilistResponce> getSpecilist() {
        return getRetrofit2().create(RequestAPIs.class).specilist();

    }

    public static Call<UserResponse> getSignUpCall(String doctorName, String dob, String qualification, String speciality,
                                                   String degreeTaken, String registrationNo, String experience,String contact,
                                                   String email,String medicalConditionId, String specialityId,String password, MultipartBody.Part photo) {

        // Each String becomes its own multipart part. RequestBody.create reads the characters of
        // its string, so none of the text arguments to this method may be null.
        RequestBody doctorNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), doctorName);
        RequestBody dobBody = RequestBody.create(MediaType.parse("multipart/form-data"), dob);
        RequestBody qualificationBody = RequestBody.create(MediaType.parse("multipart/form-data"), qualification);
        RequestBody specialityBody = RequestBody.create(MediaType.parse("multipart/form-data"), speciality);
        RequestBody degreeTakenBody = RequestBody.create(MediaType.parse("multipart/form-data"), degreeTaken);
        RequestBody registrationNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), registrationNo);
        RequestBody experienceBody = RequestBody.create(MediaType.parse("multipart/form-data"), experience);
        RequestBody contactBody = RequestBody.create(MediaType.parse("multipart/form-data"), contact);
        RequestBody emailBody = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        RequestBody medicalConditionIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), medicalConditionId);
        RequestBody specialityIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), specialityId);
        RequestBody passwordBody = RequestBody.create(MediaType.parse("multipart/form-data"), password);
        // Device details are filled in here rather than by the caller, so sign-up, updateProfile
        // and getLoginCall all report the same device id and name.
        RequestBody deviceId = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.getDeviceId());
        RequestBody deviceName = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.getDeviceName());
        // Device type "A" and app version "20" are fixed literals, repeated in updateProfile and
        // getLoginCall. Keep all three in step.
        RequestBody deviceType = RequestBody.create(MediaType.parse("multipart/form-data"), "A");
        RequestBody appVersion = RequestBody.create(MediaType.parse("multipart/form-data"), "20");
        // The push token is read at the moment the call is built, and it goes through
        // RequestBody.create like the other fields. The token must therefore already exist when
        // this method runs.
        RequestBody deviceToken = RequestBody.create(MediaType.parse("multipart/form-data"), FirebaseInstanceId.getInstance().getToken());


        // Values reach the interface by position only. All text parts share the type RequestBody,
        // so a swapped pair still compiles and sends each value where the other belongs. The photo
        // part is passed through unchanged as the last argument.
        return getRetrofit().create(RequestAPIs.class).signUpCall(doctorNameBody, dobBody, qualificationBody,specialityBody,degreeTakenBody
                , registrationNoBody, experienceBody,contactBody,emailBody,medicalConditionIdBody,specialityIdBody,passwordBody, deviceId, deviceName, deviceType, appVersion, deviceToken, photo);
    }

    public static Call<UserResponse> updateProfile(String doctorName, String dob, String qualification,  String speciality,
                                                   String degreeTaken, String registrationNo,String experience, String contact, String email,String medicalConditionId,String specialityId,MultipartBody.Part photo) {

        // Mirrors getSignUpCall, minus the password and with the auth key added. The key is
        // wrapped like the other fields, so it travels as one more part of the same form, ahead of
        // the doctor's name.
        RequestBody authKey = RequestBody.create(MediaType.parse("multipart/form-data"), App.getAuthKey());
        RequestBody doctorNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), doctorName);
        RequestBody dobBody = RequestBody.create(MediaType.parse("multipart/form-data"), dob);
        RequestBody qualificationBody = RequestBody.create(MediaType.parse("multipart/form-data"), qualification);
        RequestBody specialityBody = RequestBody.create(MediaType.parse("multipart/form-data"), speciality);
        RequestBody degreeTakenBody = RequestBody.create(MediaType.parse("multipart/form-data"), degreeTaken);
        RequestBody registrationNoBody = RequestBody.create(MediaType.parse("multipart/form-data"), registrationNo);
        RequestBody experienceBody = RequestBody.create(MediaType.parse("multipart/form-data"), experience);
        RequestBody contactBody = RequestBody.create(MediaType.parse("multipart/form-data"), contact);
        RequestBody emailBody = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        RequestBody medicalConditionIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), medicalConditionId);
        RequestBody specialityIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), specialityId);
        RequestBody deviceId = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.getDeviceId());
        RequestBody deviceName = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.getDeviceName());
        RequestBody deviceType = RequestBody.create(MediaType.parse("multipart/form-data"), "A");
        RequestBody appVersion = RequestBody.create(MediaType.parse("multipart/form-data"), "20");
        RequestBody deviceToken = RequestBody.create(MediaType.parse("multipart/form-data"), FirebaseInstanceId.getInstance().getToken());


        return getRetrofit().create(RequestAPIs.class).updateProfile(authKey, doctorNameBody, dobBody, qualificationBody,specialityBody,degreeTakenBody
                , registrationNoBody,experienceBody,contactBody,emailBody,medicalConditionIdBody,specialityIdBody, deviceId, deviceName, deviceType, appVersion, deviceToken, photo);
    }


    /**
     * Strings go straight to the interface with no RequestBody wrapping. The device id, name, "A",
     * "20" and push token match what getSignUpCall and updateProfile send.
     */
    public static Call<UserResponse> getLoginCall(String email, String password) {
        return getRetrofit().create(RequestAPIs.class).loginCall(email, password,
                Helper.getDeviceId(), Helper.getDeviceName(), "A", "20",FirebaseInstanceId.getInstance().getToken());
    }

    public static Call<BaseResponse> verifyOtp(String otp) {
        return getRetrofit().create(RequestAPIs.class).verifyOtp(App.getAuthKey(), otp);
    }

    /**
     * forgotPassword and submitFeedback send no auth key, so the user is named only by the email
     * given.
     */
    public static Call<BaseResponse> forgotPassword(String email) {
        return getRetrofit().create(RequestAPIs.class).resetPasswordCall(email);
    }

    /**
     * Both passwords are forwarded as given; no length, format or match check happens here.
     */
    public static Call<BaseResponse> changePassword(String oldPassword, String newPassword) {
        return getRetrofit().create(RequestAPIs.class).changePassword(App.getAuthKey(), oldPassword, newPassword);
    }

    public static Call<BaseResponse> submitFeedback(String email, String message) {
        return getRetrofit().create(RequestAPIs.class).submitFeedback(email, message);
    }

    public static Call<FaqResponse> getFAQ() {
        return getRetrofit().create(RequestAPIs.class).getFaqs(App.getAuthKey());
    }

    /**
     * The interface takes name before page, in that order after the key. getDoctorOnCall takes the
     * same two values the other way round, page first, so callers must watch which factory they
     * use.
     */
    public static Call<PatientListResponse> getHomePage(String name,String page) {
        return getRetrofit().create(RequestAPIs.class).getHomePage(App.getAuthKey(),name,page);
    }

    public static Call<PatientRequiredDataResponse> getPatientRequireData() {
        return getRetrofit().create(RequestAPIs.class).getPatientRequireData(App.getAuthKey());
    }

    public static Call<SettingsResponse> getSettings() {
        return getRetrofit().create(RequestAPIs.class).getSettings(App.getAuthKey());
    }

    public static Call<PatientVitalsResponse> getPatientVitals(String patientId) {
        return getRetrofit().create(RequestAPIs.class).getPatientVitals(App.getAuthKey(), patientId);
    }

    public static Call<PatientEmrResponse> getPatientEmrs(String patientId) {
        return getRetrofit().create(RequestAPIs.class).getPatientEmr(App.getAuthKey(), patientId);
    }

    /**
     * All ten fields are Strings passed by position, so swapping two of them compiles and sends
     * the wrong values.
     */
    public static Call<BaseResponse> addVitalPrescription(String patientVitalId, String patientId, String prescriptionDate, String consultantName, String medicine, String ivFluid, String diagnosis, String comment, String investigation, String treatmentUndertaken) {
        // The auth key is placed in front, so the interface method receives eleven values: the
        // key, then the ten arguments in the same order.
        return getRetrofit().create(RequestAPIs.class).addVitalsPrescriptions(App.getAuthKey(), patientVitalId, patientId, prescriptionDate, consultantName, medicine, ivFluid, diagnosis, comment, investigation,treatmentUndertaken);
    }

    public static Call<BaseResponse> editVitalsPrescription(String prescriptionID, String patientVitalId, String patientId, String prescriptionDate, String consultantName, String medicine, String ivFluid, String diagnosis, String comment, String investigation, String treatmentUndertaken) {
        // The prescription id goes first, then the same ten fields as addVitalPrescription, making
        // twelve values with the key.
        return getRetrofit().create(RequestAPIs.class).editVitalsPrescriptions(App.getAuthKey(), prescriptionID, patientVitalId, patientId, prescriptionDate, consultantName, medicine, ivFluid, diagnosis, comment, investigation, treatmentUndertaken);
    }

    public static Call<PrescriptionDataResponse> viewPatientPrescription(String patientVitalId) {
        return getRetrofit().create(RequestAPIs.class).viewVitalsPrescriptions(App.getAuthKey(), patientVitalId);
    }

    public static Call<BaseResponse> addPrescriptionReport(String prescriptionId, String name, String description, MultipartBody.Part report) {
        // The report file travels as the last part, after the auth key and three text parts.
        // prescriptionId, name and description must be non-null for RequestBody.create.
        RequestBody authKey = RequestBody.create(MediaType.parse("multipart/form-data"), App.getAuthKey());
        RequestBody prescriptionIDBody = RequestBody.create(MediaType.parse("multipart/form-data"), prescriptionId);
        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), description);

        return getRetrofit().create(RequestAPIs.class).addReportPrescription(authKey, prescriptionIDBody, nameBody, descriptionBody, report);
    }

    public static Call<BaseResponse> editPrescriptionReport(String id, String prescriptionId, String name, String description, MultipartBody.Part report) {
        RequestBody authKey = RequestBody.create(MediaType.parse("multipart/form-data"), App.getAuthKey());
        // Differs from addPrescriptionReport only by this extra id part, sent between the auth key
        // and prescriptionId.
        RequestBody idBody = RequestBody.create(MediaType.parse("multipart/form-data"), id);
        RequestBody prescriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), prescriptionId);
        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), description);

        return getRetrofit().create(RequestAPIs.class).editReportPrescription(authKey, idBody, prescriptionBody, nameBody, descriptionBody, report);
    }

    public static Call<BaseResponse> deletePrescriptionId(String prescriptionReportId) {
        // Unlike add and edit, this is not multipart: the key and the report id go as plain string
        // arguments.
        return getRetrofit().create(RequestAPIs.class).deleteReportPrescription(App.getAuthKey(), prescriptionReportId);
    }

    public static Call<PrescriptionReportListResponse> getPrescriptionResport(String prescriptionId) {
        // Takes the same prescriptionId that addPrescriptionReport and editPrescriptionReport
        // send, so all three address the same set of reports.
        return getRetrofit().create(RequestAPIs.class).getPrescriptionReportList(App.getAuthKey(), prescriptionId);
    }

    public static Call<UserListResponse> getDoctorOnCall(String page, String name){
        // Argument order here is page, then name, the reverse of getHomePage and getPatientList.
        return  getRetrofit().create(RequestAPIs.class).getDoctorOnCall(App.getAuthKey(),page,name);
    }

    public static Call<BaseResponse> makeCallNotification(String clinicId, String sessionId, String token) {
        // makeCallNotification and makeCallNotification2 send the same session id and token. They
        // differ only in the target id, a clinic id here and a patient id in the second, and each
        // uses its own interface method.
        return getRetrofit().create(RequestAPIs.class).makeCallNotifications(App.getAuthKey(), clinicId, sessionId, token);
    }

    public static Call<BaseResponse> makeCallNotification2(String patientId, String sessionId, String token) {
        return getRetrofit().create(RequestAPIs.class).makeCallNotifications2(App.getAuthKey(), patientId, sessionId, token);
    }

    public static Call<BaseResponse> updateToken() {
        // The current push token is read when this call is built, so building it again after the
        // token changes sends the new value.
        return getRetrofit().create(RequestAPIs.class).updateToken(App.getAuthKey(), FirebaseInstanceId.getInstance().getToken());
    }

    public static Call<TokBoxSessionResponse> createTokBoxSession(String requestId) {
        return getRetrofit().create(RequestAPIs.class).createTokBoxSession(App.getAuthKey(), requestId);
    }

    public static Call<BaseResponse> rejectCallBeforeSession(String clinicId) {
        // The clinic-id variant. rejectCallBeforeSession2 takes a patient id instead, matching the
        // split between makeCallNotification and makeCallNotification2.
        return getRetrofit().create(RequestAPIs.class).rejectCallBeforeSession(App.getAuthKey(), clinicId);
    }

    public static Call<BaseResponse> rejectCallBeforeSession2(String patientId) {
        return getRetrofit().create(RequestAPIs.class).rejectCallBeforeSession2(App.getAuthKey(), patientId);
    }


    public static Call<PatientListResponse> getPatientList(String name,String page) {
        // Same name-then-page order as getHomePage, with the same response type, but it goes to a
        // different interface method, patientList.
        return getRetrofit().create(RequestAPIs.class).patientList(App.getAuthKey(),name,page);
    }

    public static Call<PatientDetailsResponce> getPatientDetails(String patientId) {
        // The patient id is sent as a plain argument alongside the key, as in getPatientVitals and
        // getPatientEmrs.
        return getRetrofit().create(RequestAPIs.class).patientDetails(App.getAuthKey(),patientId);
    }

}
