/*
 * Connects the fifteen view fields of PatientDetails and its click handler to the activity's
 * layout, and undoes that on unbind. Plain fields are looked up and cast in one step by
 * findRequiredViewAsType. The call icon is looked up and cast separately because it also gets a
 * listener that forwards to onViewClicked, and it is kept in callView so unbind can remove that
 * listener. unbind nulls every field and may be called only once.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class PatientDetails_ViewBinding implements Unbinder {
  private PatientDetails target;

  private View callView;

  @UiThread
  public PatientDetails_ViewBinding(PatientDetails target) {
    // Searches the window's decor view, so the layout must already be set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetails_ViewBinding(final PatientDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given class, so a layout change that drops one of these ids fails here, at bind time.
    target.txtDashboardHeader = Utils.findRequiredViewAsType(source, R.id.txt_dashboard_header, "field 'txtDashboardHeader'", XTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", XTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", XEditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", XEditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'etGender'", XEditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", XEditText.class);
    target.etBloodSugar = Utils.findRequiredViewAsType(source, R.id.et_blood_sugar, "field 'etBloodSugar'", XEditText.class);
    target.etBloodPressure = Utils.findRequiredViewAsType(source, R.id.et_blood_pressure, "field 'etBloodPressure'", XEditText.class);
    target.etPatientMedicalCondition = Utils.findRequiredViewAsType(source, R.id.et_patient_medical_condition, "field 'etPatientMedicalCondition'", XEditText.class);
    target.etPatientAddress = Utils.findRequiredViewAsType(source, R.id.et_patient_address, "field 'etPatientAddress'", XEditText.class);
    target.etPatientHistory = Utils.findRequiredViewAsType(source, R.id.et_patient_history, "field 'etPatientHistory'", XEditText.class);
    target.etPatientSymptoms = Utils.findRequiredViewAsType(source, R.id.et_patient_symptoms, "field 'etPatientSymptoms'", XEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetails target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDashboardHeader = null;
    target.txtHeader = null;
    target.toolbar = null;
    target.etWeight = null;
    target.etHeight = null;
    target.etGender = null;
    target.etAge = null;
    target.etBloodSugar = null;
    target.etBloodPressure = null;
    target.etPatientMedicalCondition = null;
    target.etPatientAddress = null;
    target.etPatientHistory = null;
    target.etPatientSymptoms = null;
    target.etName = null;
    target.call = null;

    // The anonymous listener holds the activity, so it is detached before the view reference is
    // dropped.
    callView.setOnClickListener(null);
    callView = null;
  }
}
