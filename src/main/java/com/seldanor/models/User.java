/*
 * A parcelable holder for one user record: every field is a nullable String set through plain
 * setters or restored from a Parcel, and a few getters derive values from it. Several pairs of
 * accessors, one snake_case and one camelCase, read and write the same field, while
 * similar-looking names such as authKey and auth_key are separate fields. writeToParcel and the
 * Parcel constructor must handle the same 44 strings in the same order, and CREATOR calls that
 * constructor when Android rebuilds the object. getFull_name builds a name from other fields and
 * never reads full_name.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.StringUtils;

public class User implements Parcelable, AppConstants {

  /**
   * The first field group: writeToParcel writes these 25 strings first, in this declared order,
   * and toString prints all of them except rem_clinics_id, first_name and last_name.
   */
  private String expert_doctor_id;
  /**
   * No setter is shown for this field, so within this class it gets a value only from the Parcel
   * constructor.
   */
  private String rem_clinics_id;
  /**
   * This field is separate from qbuser_id: getQuickblox_id reads this one, while getUserId and
   * getQbuser_id read qbuser_id.
   */
  private String quickblox_id;
  private String qb_password;
  private String qb_login;
  /**
   * getFull_name returns this field when StringUtils.isValid accepts it, ahead of first_name and
   * last_name.
   */
  private String dr_name;
  private String email;
  private String contact;
  private String profile_pic;
  private String dob;
  private String qualification;
  private String speciality;
  private String first_name;
  private String last_name;
  private String degree_taken;
  private String doctor_reg_no;
  private String experience;
  private String medical_condition_id;
  private String address;
  private String country_code;
  /**
   * Raw flag string that isVerify turns into a boolean by comparing it with "Y".
   */
  private String is_verify;
  private String is_status;
  private String is_notification_enable;
  /**
   * Read and written by both getCreated_at/setCreated_at and getCreatedAt/setCreatedAt.
   */
  private String created_at;
  /**
   * Separate from auth_key, which the second group holds: getAuthKey/setAuthKey use this field and
   * getAuth_key/setAuth_key use the other one, so a value set through one pair is not visible
   * through the other.
   */
  private String authKey;


  /**
   * The second field group, written after the first. writeToParcel writes these fields in a
   * different order from the declarations here, with login right after full_name, and the Parcel
   * constructor follows the written order.
   */
  private String id;
  private String owner_id;
  /**
   * Only getFullName/setFullName and setFull_name reach this field. getFull_name does not read it.
   */
  private String full_name;
  private String phone;
  private String website;
  private String blob_id;
  private String external_user_id;
  private String facebook_id;
  private String twitter_id;
  private String custom_data;
  private String twitter_digits_id;
  private String user_tags;
  /**
   * Shared by getUpdated_at/setUpdated_at and getUpdatedAt/setUpdatedAt.
   */
  private String updated_at;
  private String last_request_at;
  private String auth_key;
  private String token;
  /**
   * getQbuser_id/setQbuser_id and getUserId/setUserId all use this field.
   */
  private String qbuser_id;
  private String login;


  /**
   * This class has a getter but no setter for tag, so tag is only assigned in the Parcel
   * constructor. Parcelling keeps the value but the class itself never sets it.
   */
  private String tag;

  /**
   * Leaves all 44 fields null until setters run.
   */
  public User() {
  }

  /**
   * Returns the same shared static CREATOR instance each call.
   */
  public static Creator<User> getCREATOR() {
    return CREATOR;
  }

  public String getFirst_name() {
    return first_name;
  }

  public void setFirst_name(String first_name) {
    this.first_name = first_name;
  }

  public String getLast_name() {
    return last_name;
  }

  public void setLast_name(String last_name) {
    this.last_name = last_name;
  }

  public String getOwner_id() {
    return owner_id;
  }

  public String getTag() {
    return tag;
  }

  public void setOwner_id(String owner_id) {
    this.owner_id = owner_id;
  }

  public String getRem_clinics_id() {
    return rem_clinics_id;
  }

  /**
   * Prefers dr_name; otherwise joins first_name and last_name with one space. For example, dr_name
   * null, first_name "Ann" and last_name "Lee" give "Ann Lee". Java string concatenation turns
   * null parts into "null", so if both name parts are null the result is "null null".
   */
  public String getFull_name() {
    if (StringUtils.isValid(dr_name)) {
      return dr_name;
    } else {
      return first_name + " " + last_name;
    }
  }

  /**
   * Writes the full_name field, which getFullName returns. getFull_name does not read it, so the
   * value stored here does not change getFull_name's result.
   */
  public void setFull_name(String full_name) {
    this.full_name = full_name;
  }


  public String getUpdated_at() {
    return updated_at;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }

  public String getLast_request_at() {
    return last_request_at;
  }

  public void setLast_request_at(String last_request_at) {
    this.last_request_at = last_request_at;
  }

  public String getExternal_user_id() {
    return external_user_id;
  }

  public void setExternal_user_id(String external_user_id) {
    this.external_user_id = external_user_id;
  }

  public String getFacebook_id() {
    return facebook_id;
  }

  public void setFacebook_id(String facebook_id) {
    this.facebook_id = facebook_id;
  }

  public String getTwitter_id() {
    return twitter_id;
  }

  public void setTwitter_id(String twitter_id) {
    this.twitter_id = twitter_id;
  }

  public String getBlob_id() {
    return blob_id;
  }

  public void setBlob_id(String blob_id) {
    this.blob_id = blob_id;
  }

  public String getQbuser_id() {
    return qbuser_id;
  }

  public void setQbuser_id(String qbuser_id) {
    this.qbuser_id = qbuser_id;
  }

  public String getCustom_data() {
    return custom_data;
  }

  public void setCustom_data(String custom_data) {
    this.custom_data = custom_data;
  }

  public String getTwitter_digits_id() {
    return twitter_digits_id;
  }

  public void setTwitter_digits_id(String twitter_digits_id) {
    this.twitter_digits_id = twitter_digits_id;
  }

  public String getUser_tags() {
    return user_tags;
  }

  public void setUser_tags(String user_tags) {
    this.user_tags = user_tags;
  }

  /**
   * Plain id from the second group, separate from expert_doctor_id and qbuser_id.
   */
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * camelCase alias: reads the same owner_id field as getOwner_id.
   */
  public String getOwnerId() {
    return owner_id;
  }

  public void setOwnerId(String owner_id) {
    this.owner_id = owner_id;
  }

  /**
   * Returns the stored full_name directly, unlike getFull_name, which derives a name from dr_name
   * or first and last name.
   */
  public String getFullName() {
    return full_name;
  }

  public void setFullName(String full_name) {
    this.full_name = full_name;
  }

  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getWebsite() {
    return website;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public String getCreatedAt() {
    return created_at;
  }

  public void setCreatedAt(String created_at) {
    this.created_at = created_at;
  }

  public String getUpdatedAt() {
    return updated_at;
  }

  public void setUpdatedAt(String updated_at) {
    this.updated_at = updated_at;
  }

  public String getLastRequestAt() {
    return last_request_at;
  }

  public void setLastRequestAt(String last_request_at) {
    this.last_request_at = last_request_at;
  }

  public String getExternalUserId() {
    return external_user_id;
  }

  public void setExternalUserId(String external_user_id) {
    this.external_user_id = external_user_id;
  }

  public String getFacebookId() {
    return facebook_id;
  }

  public void setFacebookId(String facebook_id) {
    this.facebook_id = facebook_id;
  }

  public String getTwitterId() {
    return twitter_id;
  }

  public void setTwitterId(String twitter_id) {
    this.twitter_id = twitter_id;
  }

  public String getBlobId() {
    return blob_id;
  }

  public void setBlobId(String blob_id) {
    this.blob_id = blob_id;
  }

  /**
   * Reads auth_key, not authKey; see getAuthKey for the other field.
   */
  public String getAuth_key() {
    return auth_key;
  }

  public void setAuth_key(String auth_key) {
    this.auth_key = auth_key;
  }

  /**
   * Alias for getQbuser_id: it returns qbuser_id, not id or quickblox_id.
   */
  public String getUserId() {
    return qbuser_id;
  }

  public void setUserId(String qbuser_id) {
    this.qbuser_id = qbuser_id;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getCustomData() {
    return custom_data;
  }

  public void setCustomData(String custom_data) {
    this.custom_data = custom_data;
  }

  public String getTwitterDigitsId() {
    return twitter_digits_id;
  }

  public void setTwitterDigitsId(String twitter_digits_id) {
    this.twitter_digits_id = twitter_digits_id;
  }

  public String getUserTags() {
    return user_tags;
  }

  public void setUserTags(String user_tags) {
    this.user_tags = user_tags;
  }

  /**
   * Builds a debug string from the first field group only. Null fields appear as 'null' inside the
   * quotes. No field from the second group, and neither tag nor the three first-group fields noted
   * above, is included.
   */
  @Override
  public String toString() {
    return "User{" +
        "expert_doctor_id='" + expert_doctor_id + '\'' +
        ", quickblox_id='" + quickblox_id + '\'' +
        ", qb_password='" + qb_password + '\'' +
        ", qb_login='" + qb_login + '\'' +
        ", dr_name='" + dr_name + '\'' +
        ", email='" + email + '\'' +
        ", contact='" + contact + '\'' +
        ", profile_pic='" + profile_pic + '\'' +
        ", dob='" + dob + '\'' +
        ", qualification='" + qualification + '\'' +
        ", speciality='" + speciality + '\'' +
        ", degree_taken='" + degree_taken + '\'' +
        ", doctor_reg_no='" + doctor_reg_no + '\'' +
        ", experience='" + experience + '\'' +
        ", medical_condition_id='" + medical_condition_id + '\'' +
        ", address='" + address + '\'' +
        ", country_code='" + country_code + '\'' +
        ", is_verify='" + is_verify + '\'' +
        ", is_status='" + is_status + '\'' +
        ", is_notification_enable='" + is_notification_enable + '\'' +
        ", created_at='" + created_at + '\'' +
        ", authKey='" + authKey + '\'' +
        '}';
  }

  public String getExpert_doctor_id() {
    return expert_doctor_id;
  }

  public void setExpert_doctor_id(String expert_doctor_id) {
    this.expert_doctor_id = expert_doctor_id;
  }

  public String getQuickblox_id() {
    return quickblox_id;
  }

  public void setQuickblox_id(String quickblox_id) {
    this.quickblox_id = quickblox_id;
  }

  public String getQb_password() {
    return qb_password;
  }

  public void setQb_password(String qb_password) {
    this.qb_password = qb_password;
  }

  public String getQb_login() {
    return qb_login;
  }

  public void setQb_login(String qb_login) {
    this.qb_login = qb_login;
  }

  public String getDr_name() {
    return dr_name;
  }

  public void setDr_name(String dr_name) {
    this.dr_name = dr_name;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getContact() {
    return contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public String getProfile_pic() {
    return profile_pic;
  }

  public void setProfile_pic(String profile_pic) {
    this.profile_pic = profile_pic;
  }

  public String getDob() {
    return dob;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

  public String getQualification() {
    return qualification;
  }

  public void setQualification(String qualification) {
    this.qualification = qualification;
  }

  public String getSpeciality() {
    return speciality;
  }

  public void setSpeciality(String speciality) {
    this.speciality = speciality;
  }

  public String getDegree_taken() {
    return degree_taken;
  }

  public void setDegree_taken(String degree_taken) {
    this.degree_taken = degree_taken;
  }

  public String getDoctor_reg_no() {
    return doctor_reg_no;
  }

  public void setDoctor_reg_no(String doctor_reg_no) {
    this.doctor_reg_no = doctor_reg_no;
  }

  public String getExperience() {
    return experience;
  }

  public void setExperience(String experience) {
    this.experience = experience;
  }

  public String getMedical_condition_id() {
    return medical_condition_id;
  }

  public void setMedical_condition_id(String medical_condition_id) {
    this.medical_condition_id = medical_condition_id;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCountry_code() {
    return country_code;
  }

  public void setCountry_code(String country_code) {
    this.country_code = country_code;
  }

  public String getIs_verify() {
    return is_verify;
  }

  public void setIs_verify(String is_verify) {
    this.is_verify = is_verify;
  }

  public String getIs_status() {
    return is_status;
  }

  public void setIs_status(String is_status) {
    this.is_status = is_status;
  }

  public String getIs_notification_enable() {
    return is_notification_enable;
  }

  public void setIs_notification_enable(String is_notification_enable) {
    this.is_notification_enable = is_notification_enable;
  }

  public String getCreated_at() {
    return created_at;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  /**
   * Reads authKey from the first group; getAuth_key reads the second-group auth_key instead.
   */
  public String getAuthKey() {
    return authKey;
  }

  public void setAuthKey(String authKey) {
    this.authKey = authKey;
  }

  /**
   * Returns 0 because the parcel holds only strings and no file descriptors, so no special content
   * flags apply.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * flags is not used. Each field is written as one string, and writeString also accepts null. The
   * Parcel constructor reads values back purely by position, so any change to this sequence must
   * be made there too.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeString(expert_doctor_id);
    parcel.writeString(rem_clinics_id);
    parcel.writeString(quickblox_id);
    parcel.writeString(qb_password);
    parcel.writeString(qb_login);
    parcel.writeString(dr_name);
    parcel.writeString(email);
    parcel.writeString(contact);
    parcel.writeString(profile_pic);
    parcel.writeString(dob);
    parcel.writeString(qualification);
    parcel.writeString(speciality);
    parcel.writeString(first_name);
    parcel.writeString(last_name);
    parcel.writeString(degree_taken);
    parcel.writeString(doctor_reg_no);
    parcel.writeString(experience);
    parcel.writeString(medical_condition_id);
    parcel.writeString(address);
    parcel.writeString(country_code);
    parcel.writeString(is_verify);
    parcel.writeString(is_status);
    parcel.writeString(is_notification_enable);
    parcel.writeString(created_at);
    parcel.writeString(authKey);

    // The second group starts here in the order id, owner_id, full_name, login, phone and the
    // rest. This differs from the declaration order, and the reads below follow this written
    // order.
    parcel.writeString(id);
    parcel.writeString(owner_id);
    parcel.writeString(full_name);
    parcel.writeString(login);
    parcel.writeString(phone);
    parcel.writeString(website);
    parcel.writeString(updated_at);
    parcel.writeString(last_request_at);
    parcel.writeString(external_user_id);
    parcel.writeString(facebook_id);
    parcel.writeString(twitter_id);
    parcel.writeString(blob_id);
    parcel.writeString(auth_key);
    parcel.writeString(qbuser_id);
    parcel.writeString(token);
    parcel.writeString(custom_data);
    parcel.writeString(twitter_digits_id);
    parcel.writeString(user_tags);
    // tag is the last of the 44 strings; the constructor's last read must match it.
    parcel.writeString(tag);
  }

  /**
   * Restores fields in exactly the order writeToParcel wrote them. Every value is a String, so a
   * missing, extra or swapped read would not fail; it would silently move values into the wrong
   * fields. For example, skipping the rem_clinics_id read would put quickblox_id's value into
   * rem_clinics_id.
   */
  protected User(Parcel parcel) {

    expert_doctor_id = parcel.readString();
    rem_clinics_id = parcel.readString();
    quickblox_id = parcel.readString();
    qb_password = parcel.readString();
    qb_login = parcel.readString();
    dr_name = parcel.readString();
    email = parcel.readString();
    contact = parcel.readString();
    profile_pic = parcel.readString();
    dob = parcel.readString();
    qualification = parcel.readString();
    speciality = parcel.readString();
    first_name = parcel.readString();
    last_name = parcel.readString();
    degree_taken = parcel.readString();
    doctor_reg_no = parcel.readString();
    experience = parcel.readString();
    medical_condition_id = parcel.readString();
    address = parcel.readString();
    country_code = parcel.readString();
    is_verify = parcel.readString();
    is_status = parcel.readString();
    is_notification_enable = parcel.readString();
    created_at = parcel.readString();
    authKey = parcel.readString();

    id = parcel.readString();
    owner_id = parcel.readString();
    full_name = parcel.readString();
    // Read right after full_name, where writeToParcel put login, not where login is declared among
    // the fields.
    login = parcel.readString();
    phone = parcel.readString();

    website = parcel.readString();
    updated_at = parcel.readString();
    last_request_at = parcel.readString();
    external_user_id = parcel.readString();
    facebook_id = parcel.readString();
    twitter_id = parcel.readString();
    blob_id = parcel.readString();
    auth_key = parcel.readString();
    qbuser_id = parcel.readString();
    token = parcel.readString();
    custom_data = parcel.readString();
    twitter_digits_id = parcel.readString();
    user_tags = parcel.readString();
    // Reads the final string, which must match the last write in writeToParcel.
    tag = parcel.readString();

  }

  /**
   * Android looks up a public static final field named CREATOR to unparcel Parcelable types.
   * Creator resolves to Parcelable.Creator because this class implements Parcelable.
   */
  public static final Creator<User> CREATOR = new Creator<User>() {
    @Override
    public User createFromParcel(Parcel parcel) {
      // Hands the parcel to the protected constructor, which consumes the 44 strings in order.
      return new User(parcel);
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };

  /**
   * Compares is_verify with "Y" using StringUtils.equals; getIs_verify still returns the raw
   * string.
   */
  public boolean isVerify() {
    return StringUtils.equals(is_verify, "Y");
  }
}
