/*
 * Connects the two XEditText fields, the two LinearLayout containers and the two RecyclerViews of
 * CompleteCaseTwoFragment to its inflated layout. It also disconnects them on unbind. Each view is
 * found by id and checked against the declared class, so a missing or mismatched view fails at
 * bind time. unbind works only once per binding.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XEditText;

public class CompleteCaseTwoFragment_ViewBinding implements Unbinder {
  private CompleteCaseTwoFragment target;

  @UiThread
  public CompleteCaseTwoFragment_ViewBinding(CompleteCaseTwoFragment target, View source) {
    this.target = target;

    target.etHistoryOfAllergy = Utils.findRequiredViewAsType(source, R.id.et_history_of_allergy, "field 'etHistoryOfAllergy'", XEditText.class);
    target.etOtherTreatment = Utils.findRequiredViewAsType(source, R.id.et_other_treatment, "field 'etOtherTreatment'", XEditText.class);
    // The containers are bound by the same rule as the lists: both must exist and be
    // LinearLayouts.
    target.llInvestigationDetails = Utils.findRequiredViewAsType(source, R.id.ll_investigation_details, "field 'llInvestigationDetails'", LinearLayout.class);
    target.rcvInvestigation = Utils.findRequiredViewAsType(source, R.id.rcv_investigation, "field 'rcvInvestigation'", RecyclerView.class);
    target.llDiagnosisDetails = Utils.findRequiredViewAsType(source, R.id.ll_diagnosis_details, "field 'llDiagnosisDetails'", LinearLayout.class);
    target.rcvDiagnosis = Utils.findRequiredViewAsType(source, R.id.rcv_diagnosis, "field 'rcvDiagnosis'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCaseTwoFragment target = this.target;
    // Clearing the reference first means a repeated unbind fails the null check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled, so the fragment keeps no reference to the destroyed view
    // hierarchy.
    target.etHistoryOfAllergy = null;
    target.etOtherTreatment = null;
    target.llInvestigationDetails = null;
    target.rcvInvestigation = null;
    target.llDiagnosisDetails = null;
    target.rcvDiagnosis = null;
  }
}
