/*
 * Connects EditProfileActivity's annotated fields to the views under the given root, and routes
 * taps on iv_edit_image and btn_submit to onEditImageClicked and onSubmitButtonClicked. The
 * constructor must run after the layout is set, because every lookup is required. unbind later
 * clears the fields and both listeners, and it may be called only once.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private EditProfileActivity target;

  /**
   * Keeps the submit button view so unbind can remove its click listener.
   */
  private View view7f080074;

  /**
   * Keeps the edit-image view, which is both a bound field and a click target, for the same
   * reason.
   */
  private View view7f080144;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Binds against the window's decor view, so ids are looked up across all the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has another type, and the
    // message names the field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_image, "field 'ivEditImage' and method 'onEditImageClicked'");
    target.ivEditImage = Utils.castView(view, R.id.iv_edit_image, "field 'ivEditImage'", ImageView.class);
    view7f080144 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClicked();
      }
    });
    target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", XEditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDob'", XEditText.class);
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", XEditText.class);
    target.etDegree = Utils.findRequiredViewAsType(source, R.id.et_degree, "field 'etDegree'", XEditText.class);
    target.etDocRegNo = Utils.findRequiredViewAsType(source, R.id.et_doc_reg_no, "field 'etDocRegNo'", XEditText.class);
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", XEditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", XEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", XEditText.class);
    target.spMedicalCondition = Utils.findRequiredViewAsType(source, R.id.sp_medical_condition, "field 'spMedicalCondition'", AppCompatSpinner.class);
    target.spSpecialityId = Utils.findRequiredViewAsType(source, R.id.sp_speciality_id, "field 'spSpecialityId'", AppCompatSpinner.class);
    // The submit button has no field, only its click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitButtonClicked'");
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivEditImage = null;
    target.etDoctorName = null;
    target.etDob = null;
    target.etQualification = null;
    target.etDegree = null;
    target.etDocRegNo = null;
    target.etExperience = null;
    target.etContactNumber = null;
    target.etEmail = null;
    target.spMedicalCondition = null;
    target.spSpecialityId = null;

    // Removing the listeners releases their references to target.
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
