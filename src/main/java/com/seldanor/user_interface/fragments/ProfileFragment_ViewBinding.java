/*
 * Finds the avatar and the nine profile text fields of a ProfileFragment in its inflated layout
 * and stores them on the fragment; unbind nulls all ten. The constructor must run before the
 * fragment uses these fields, and unbind may run only once per binding.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterward marks the binding as cleared.
   */
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another class, so
    // the layout must supply all ten views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", XEditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", XEditText.class);
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", XEditText.class);
    target.etDegree = Utils.findRequiredViewAsType(source, R.id.et_degree, "field 'etDegree'", XEditText.class);
    target.etDocRegNo = Utils.findRequiredViewAsType(source, R.id.et_doc_reg_no, "field 'etDocRegNo'", XEditText.class);
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", XEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", XEditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", XEditText.class);
    target.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so setUpUiData must not run until a new binding
    // is made.
    target.ivImage = null;
    target.etDoctorName = null;
    target.etDob = null;
    target.etQualification = null;
    target.etDegree = null;
    target.etDocRegNo = null;
    target.etExperience = null;
    target.etEmail = null;
    target.etContactNumber = null;
    target.etSpeciality = null;
  }
}
