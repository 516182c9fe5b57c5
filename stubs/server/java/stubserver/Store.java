// Stand-in for the app's server: the data it keeps in memory (loaded from the seed file) and the work of each endpoint.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Store {
    private static final int PAGE_SIZE = 10;
    private static final String[] USER_KEYS = {"expert_doctor_id", "rem_clinics_id", "quickblox_id", "qb_password",
            "qb_login", "dr_name", "email", "contact", "profile_pic", "dob", "qualification", "speciality", "first_name",
            "last_name", "degree_taken", "doctor_reg_no", "experience", "medical_condition_id", "address", "country_code",
            "is_verify", "is_status", "is_notification_enable", "created_at", "authKey", "id", "owner_id", "full_name",
            "phone", "website", "blob_id", "external_user_id", "facebook_id", "twitter_id", "custom_data",
            "twitter_digits_id", "user_tags", "updated_at", "last_request_at", "auth_key", "token", "qbuser_id", "login", "tag"};
    /** Expertdoctor[...] fields of sign-up and update-profile (sign-up adds password). */
    private static final String[] PROFILE_KEYS = {"dr_name", "dob", "qualification", "speciality", "degree_taken",
            "doctor_reg_no", "experience", "contact", "email", "medical_condition_id", "speciality_id"};
    private static final String[] DEVICE_KEYS = {"devices_id", "devices_name", "devices_type", "app_version", "devices_token"};
    private static final String[] PATIENT_KEYS = {"patient_id", "name", "address", "image", "dob"};
    private static final String[] DETAIL_NUMBERS = {"weight", "height", "age", "gender_id", "sugar", "blood_pressure", "speciality_id"};
    private static final String[] VITAL_KEYS = {"patient_vitals_id", "rem_clinics_id", "patient_id", "reg_number", "files",
            "weight", "height", "pulse_mm", "hemoglobin", "age", "temp_type", "temperature", "blood_pressure", "random_sugar",
            "others", "spo2", "present_complaints", "past_history", "family_history", "personal_history", "details_of_case",
            "history_reaction", "treatment_undertaken", "note", "created_at", "updated_at", "created_at_timestamp",
            "updated_at_timestamp"};
    private static final String[] PRESCRIPTION_FIELDS = {"patient_vitals_id", "patient_id", "entry_date", "consultant_name",
            "medicine", "iv_fluid", "diagnosis", "comment", "investigation", "treatment_undertaken"};
    private static final String[] PRESCRIPTION_KEYS = {"prescriptions_id", "expert_doctor_id", "patient_vitals_id", "patient_id",
            "entry_date", "consultant_name", "medicine", "iv_fluid", "diagnosis", "comment", "investigation",
            "treatment_undertaken", "created_at"};
    private static final String[] REPORT_KEYS = {"prescription_report_id", "prescriptions_id", "name", "description", "file", "created_at"};
    private static final String[] EMR_KEYS = {"emr_id", "rem_clinics_id", "patient_id", "name", "description", "file", "created_at"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final String fileBase;
    private int nextId = 1000;

    /** fileBase: the URL that stored file names are served under, e.g. http://127.0.0.1:8089/files/ */
    Store(File seed, String fileBase) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        }
        this.fileBase = fileBase;
        for (String k : new String[]{"doctors", "patients", "vitals", "prescriptions", "reports", "emr", "clinics", "faqs",
                "specialities", "medical_condition", "gender", "marital", "blood_group", "address_type", "feedback", "calls", "sessions"})
            if (!db.has(k)) db.add(k, new JsonArray());
        if (!db.has("settings")) db.add("settings", new JsonObject());
    }

    synchronized String kept(String name) { return gson.toJson(db.get(name)); }

    String nextId() { synchronized (this) { return String.valueOf(nextId++); } }

    /** Answers one call; files maps an uploaded part's name to the name it is stored under. Null: unknown path. */
    synchronized String handle(String path, Map<String, String> p, Map<String, String> files) {
        JsonObject r = route(path, p, files);
        return r == null ? null : gson.toJson(r);
    }

    private JsonObject route(String path, Map<String, String> p, Map<String, String> files) {
        switch (path) {
            case "beforeauth/loginexpertdoctor": return login(p);
            case "beforeauth/signupexpertdoctor": return signUp(p, files);
            case "beforeauth/expertdoctorresetpassword": return resetPassword(p);
            case "beforeauth/getpatientrequiredata": {
                JsonObject d = new JsonObject();
                for (String k : new String[]{"gender", "marital", "blood_group", "address_type", "medical_condition"}) d.add(k, db.get(k));
                return ok("", d);
            }
            case "beforeauth/setting": return ok("", db.get("settings"));
            case "speciality/list-speciality": return status(true, "Speciality list", db.get("specialities"));
            case "expertdoctor/submitfeedback": return feedback(p);
        }
        if (!path.startsWith("expertdoctor/") && !path.equals("auth/updatetoken")) return null;
        JsonObject doc = null;
        for (JsonObject d : all("doctors")) if (!blank(p.get("auth_key")) && p.get("auth_key").equals(s(d, "authKey"))) doc = d;
        if (doc == null) {
            return path.equals("expertdoctor/list-patient2") ? status(false, "Invalid session, please log in again", null)
                    : fail("Invalid session, please log in again");
        }
        switch (path) {
            case "expertdoctor/autologin":
                if (p.get("app_version") != null) doc.addProperty("app_version", p.get("app_version"));
                return ok("Welcome back", user(doc));
            case "expertdoctor/verifyotp":
                if (blank(p.get("otp")) || !p.get("otp").equals(s(doc, "otp"))) return fail("Invalid verification code");
                doc.remove("otp");
                doc.addProperty("is_verify", "Y");
                return ok("Your account is verified", null);
            case "expertdoctor/changepassword":
                if (!s(doc, "password").equals(p.get("old_password"))) return fail("Old password is incorrect");
                if (blank(p.get("new_password"))) return fail("Enter a new password");
                doc.addProperty("password", p.get("new_password"));
                return ok("Password changed successfully", null);
            case "expertdoctor/updateprofile": return updateProfile(doc, p, files);
            case "auth/updatetoken":
                if (blank(p.get("Expertdoctor[devices_token]"))) return fail("Token is required");
                doc.addProperty("devices_token", p.get("Expertdoctor[devices_token]"));
                System.out.println("Device token of " + s(doc, "email") + ": " + p.get("Expertdoctor[devices_token]"));
                return ok("Token updated", null);
            case "expertdoctor/faqlist": return ok("", db.get("faqs"));
            case "expertdoctor/home1":
            case "expertdoctor/home2": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : all("patients")) if (matches(s(o, "name"), p.get("name"))) rows.add(patient(o));
                return page(p, rows, "Patient list");
            }
            case "expertdoctor/userlist": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : all("clinics"))
                    if (matches(s(o, "first_name") + " " + s(o, "last_name"), p.get("name"))) rows.add(user(o));
                return page(p, rows, "Clinics on call");
            }
            case "expertdoctor/list-patient2": {
                JsonObject pt = find("patients", "patient_id", p.get("patient_id"));
                return pt == null ? status(false, "Patient not found", null) : status(true, "Patient details", details(pt));
            }
            case "expertdoctor/listpatientvital": {
                JsonArray data = new JsonArray();
                for (JsonObject v : all("vitals")) if (s(v, "patient_id").equals(p.get("patient_id"))) data.add(vital(v));
                return ok("Patient vitals", data);
            }
            case "expertdoctor/emrlist": {
                JsonArray data = new JsonArray();
                for (JsonObject e : all("emr")) if (s(e, "patient_id").equals(p.get("patient_id"))) data.add(withFile(pick(e, EMR_KEYS)));
                return ok("EMR list", data);
            }
            case "expertdoctor/viewvitalprescription": {
                JsonObject pr = find("prescriptions", "patient_vitals_id", p.get("patient_vitals_id"));
                return pr == null ? fail("No prescription for this vital") : ok("Prescription", pick(pr, PRESCRIPTION_KEYS));
            }
            case "expertdoctor/addvitalprescription": {
                String vitalId = p.get("Prescriptions[patient_vitals_id]");
                if (find("vitals", "patient_vitals_id", vitalId) == null) return fail("Vital not found");
                if (find("prescriptions", "patient_vitals_id", vitalId) != null) return fail("This vital already has a prescription");
                JsonObject pr = new JsonObject();
                pr.addProperty("prescriptions_id", nextId());
                pr.addProperty("expert_doctor_id", s(doc, "expert_doctor_id"));
                for (String k : PRESCRIPTION_FIELDS) pr.addProperty(k, str(p.get("Prescriptions[" + k + "]")));
                pr.addProperty("created_at", now());
                db.getAsJsonArray("prescriptions").add(pr);
                return ok("Prescription added successfully", null);
            }
            case "expertdoctor/editvitalprescription": {
                JsonObject pr = find("prescriptions", "prescriptions_id", p.get("prescriptions_id"));
                if (pr == null) return fail("Prescription not found");
                take(pr, p, "Prescriptions", PRESCRIPTION_FIELDS);
                return ok("Prescription updated successfully", null);
            }
            case "expertdoctor/listprescriptionreport": {
                JsonArray data = new JsonArray();
                for (JsonObject r : all("reports"))
                    if (s(r, "prescriptions_id").equals(p.get("prescriptions_id"))) data.add(withFile(pick(r, REPORT_KEYS)));
                return ok("Report list", data);
            }
            case "expertdoctor/addreportprescription":
            case "expertdoctor/editreportprescription": return saveReport(path.endsWith("editreportprescription"), p, files);
            case "expertdoctor/deletereportprescription": {
                JsonObject r = find("reports", "prescription_report_id", p.get("prescription_report_id"));
                if (r == null) return fail("Report not found");
                db.getAsJsonArray("reports").remove(r);
                return ok("Report deleted successfully", null);
            }
            case "expertdoctor/opentoksessioncreate": {
                if (blank(p.get("patient_id"))) return fail("patient_id is required");
                JsonObject sess = new JsonObject();
                sess.addProperty("sessionId", "1_" + hex(24));
                sess.addProperty("token", "T1==" + hex(40));
                JsonObject kept = sess.deepCopy();
                kept.addProperty("patient_id", p.get("patient_id"));
                kept.addProperty("expert_doctor_id", s(doc, "expert_doctor_id"));
                db.getAsJsonArray("sessions").add(kept);
                System.out.println("Session " + s(sess, "sessionId") + " created for " + p.get("patient_id"));
                return ok("Session created", sess);
            }
            case "expertdoctor/callnotificationapp": return call(doc, "notify", "clinics", "rem_clinics_id", p);
            case "expertdoctor/callnotificationapp2": return call(doc, "notify", "patients", "patient_id", p);
            case "expertdoctor/callrejected": return call(doc, "reject", "clinics", "rem_clinics_id", p);
            case "expertdoctor/callrejected2": return call(doc, "reject", "patients", "patient_id", p);
            default: return null;
        }
    }

    private JsonObject login(Map<String, String> p) {
        String login = p.get("login"), password = p.get("password");
        if (blank(login) || blank(password)) return fail("Enter your email or mobile number and your password");
        JsonObject doc = byEmailOrContact(login.trim(), login.trim());
        if (doc == null || !s(doc, "password").equals(password)) return fail("Invalid email/mobile number or password");
        take(doc, p, "Expertdoctor", DEVICE_KEYS);
        return ok("Login successful", user(doc));
    }

    private JsonObject signUp(Map<String, String> p, Map<String, String> files) {
        String email = str(p.get("Expertdoctor[email]")).trim(), contact = str(p.get("Expertdoctor[contact]")).trim();
        if (blank(p.get("Expertdoctor[dr_name]")) || blank(email) || blank(p.get("Expertdoctor[password]")))
            return fail("Name, email and password are required");
        if (byEmailOrContact(email, null) != null) return fail("This email is already registered");
        if (!contact.isEmpty() && byEmailOrContact(null, contact) != null) return fail("This mobile number is already registered");
        JsonObject doc = new JsonObject();
        doc.addProperty("expert_doctor_id", nextId());
        for (String k : PROFILE_KEYS) doc.addProperty(k, str(p.get("Expertdoctor[" + k + "]")).trim());
        take(doc, p, "Expertdoctor", DEVICE_KEYS);
        doc.addProperty("password", p.get("Expertdoctor[password]"));
        doc.addProperty("authKey", hex(32));
        doc.addProperty("is_verify", "N");
        doc.addProperty("is_status", "Y");
        doc.addProperty("is_notification_enable", "Y");
        doc.addProperty("created_at", now());
        doc.addProperty("profile_pic", str(files.get("file")));
        String otp = String.format("%04d", random.nextInt(10000));
        doc.addProperty("otp", otp);
        db.getAsJsonArray("doctors").add(doc);
        System.out.println("OTP for " + email + ": " + otp);
        return ok("Account created. Enter the code sent to your mobile number", user(doc));
    }

    private JsonObject resetPassword(Map<String, String> p) {
        String email = str(p.get("email")).trim();
        if (email.isEmpty() || byEmailOrContact(email, null) == null) return fail("No account is registered with this email");
        System.out.println("Password reset link sent to " + email + ": http://127.0.0.1/reset/" + hex(16));
        return ok("A password reset link has been sent to your email", null);
    }

    private JsonObject updateProfile(JsonObject doc, Map<String, String> p, Map<String, String> files) {
        String email = p.get("Expertdoctor[email]"), contact = p.get("Expertdoctor[contact]");
        if (p.containsKey("Expertdoctor[dr_name]") && blank(p.get("Expertdoctor[dr_name]"))) return fail("Name is required");
        JsonObject other = blank(email) ? null : byEmailOrContact(email.trim(), null);
        if (other != null && other != doc) return fail("This email is already registered");
        other = blank(contact) ? null : byEmailOrContact(null, contact.trim());
        if (other != null && other != doc) return fail("This mobile number is already registered");
        take(doc, p, "Expertdoctor", PROFILE_KEYS);
        take(doc, p, "Expertdoctor", DEVICE_KEYS);
        if (files.containsKey("file")) doc.addProperty("profile_pic", files.get("file"));
        return ok("Profile updated successfully", user(doc));
    }

    private JsonObject feedback(Map<String, String> p) {
        if (blank(p.get("email")) || blank(p.get("message"))) return fail("Enter your email and your message");
        JsonObject f = new JsonObject();
        f.addProperty("email", p.get("email"));
        f.addProperty("message", p.get("message"));
        f.addProperty("created_at", now());
        db.getAsJsonArray("feedback").add(f);
        System.out.println("Feedback from " + p.get("email") + ": " + p.get("message"));
        return ok("Thank you for your feedback", null);
    }

    private JsonObject saveReport(boolean edit, Map<String, String> p, Map<String, String> files) {
        JsonObject r;
        if (edit) {
            r = find("reports", "prescription_report_id", p.get("prescription_report_id"));
            if (r == null) return fail("Report not found");
        } else {
            r = new JsonObject();
            r.addProperty("prescription_report_id", nextId());
            r.addProperty("file", "");
            r.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
        }
        String prescriptionId = p.containsKey("Prescriptionreport[prescriptions_id]") ? p.get("Prescriptionreport[prescriptions_id]") : s(r, "prescriptions_id");
        String name = p.containsKey("Prescriptionreport[name]") ? p.get("Prescriptionreport[name]") : s(r, "name");
        if (find("prescriptions", "prescriptions_id", prescriptionId) == null) return fail("Prescription not found");
        if (blank(name)) return fail("Report name is required");
        take(r, p, "Prescriptionreport", "prescriptions_id", "name", "description");
        if (!r.has("description")) r.addProperty("description", "");
        if (files.containsKey("Prescriptionreport[file]")) r.addProperty("file", files.get("Prescriptionreport[file]"));
        if (!edit) db.getAsJsonArray("reports").add(r);
        return ok(edit ? "Report updated successfully" : "Report added successfully", null);
    }

    /** Call notices and rejections: the target must be a known clinic or patient; recorded and printed. */
    private JsonObject call(JsonObject doc, String kind, String targets, String key, Map<String, String> p) {
        if (find(targets, key, p.get(key)) == null) return fail("Unknown " + key + ": " + p.get(key));
        JsonObject c = new JsonObject();
        c.addProperty("kind", kind);
        c.addProperty("expert_doctor_id", s(doc, "expert_doctor_id"));
        for (String k : new String[]{key, "sessionId", "token"}) if (p.get(k) != null) c.addProperty(k, p.get(k));
        c.addProperty("created_at", now());
        db.getAsJsonArray("calls").add(c);
        System.out.println("Call " + c);
        return ok(kind.equals("notify") ? "Call notification sent" : "Call rejected", null);
    }

    // ---- replies

    private JsonObject page(Map<String, String> p, List<JsonObject> rows, String message) {
        int page = 1;
        try { page = Math.max(1, Integer.parseInt(str(p.get("page")).trim())); } catch (NumberFormatException ignored) { }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) data.add(rows.get(i));
        JsonObject r = ok(message, data);
        r.addProperty("current_page", page);
        r.addProperty("next_page", rows.size() > page * PAGE_SIZE);
        return r;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject status(boolean status, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        if (data != null) r.add("data", data);
        return r;
    }

    private JsonObject user(JsonObject o) {
        JsonObject u = pick(o, USER_KEYS);
        u.addProperty("profile_pic", url(s(o, "profile_pic")));
        return u;
    }

    private JsonObject patient(JsonObject o) {
        JsonObject r = pick(o, PATIENT_KEYS);
        r.addProperty("image", url(s(o, "image")));
        return r;
    }

    private static JsonObject details(JsonObject patient) {
        JsonObject d = patient.has("details") ? patient.getAsJsonObject("details") : new JsonObject();
        JsonObject r = new JsonObject();
        r.addProperty("name", s(patient, "name"));
        r.addProperty("address", s(patient, "address"));
        r.addProperty("history", s(d, "history"));
        r.addProperty("symptoms", s(d, "symptoms"));
        for (String k : DETAIL_NUMBERS) r.addProperty(k, d.has(k) ? d.get(k).getAsInt() : 0);
        return r;
    }

    private JsonObject vital(JsonObject v) {
        JsonObject r = pick(v, VITAL_KEYS);
        r.addProperty("is_prescriptions", find("prescriptions", "patient_vitals_id", s(v, "patient_vitals_id")) == null ? "N" : "Y");
        for (String k : new String[]{"investigation", "diagnoses"})
            r.add(k, v.has(k) && v.get(k).isJsonArray() ? v.get(k).deepCopy() : new JsonArray());
        return r;
    }

    private JsonObject withFile(JsonObject o) {
        o.addProperty("file", url(s(o, "file")));
        return o;
    }

    private String url(String name) {
        return name.isEmpty() || name.contains("://") ? name : fileBase + name;
    }

    // ---- data helpers

    private List<JsonObject> all(String list) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(list)) r.add(e.getAsJsonObject());
        return r;
    }

    private JsonObject find(String list, String key, String value) {
        if (blank(value)) return null;
        for (JsonObject o : all(list)) if (s(o, key).equals(value.trim())) return o;
        return null;
    }

    private JsonObject byEmailOrContact(String email, String contact) {
        for (JsonObject d : all("doctors"))
            if ((email != null && s(d, "email").equalsIgnoreCase(email)) || (contact != null && s(d, "contact").equals(contact))) return d;
        return null;
    }

    /** Copies the sent fields prefix[key] that are present onto o as key. */
    private static void take(JsonObject o, Map<String, String> p, String prefix, String... keys) {
        for (String k : keys) if (p.get(prefix + "[" + k + "]") != null) o.addProperty(k, p.get(prefix + "[" + k + "]"));
    }

    private static JsonObject pick(JsonObject o, String[] keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, s(o, k));
        return r;
    }

    private static boolean matches(String text, String query) {
        return blank(query) || text.toLowerCase().contains(query.trim().toLowerCase());
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(String v) { return v == null ? "" : v; }

    private static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private String hex(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }
}
