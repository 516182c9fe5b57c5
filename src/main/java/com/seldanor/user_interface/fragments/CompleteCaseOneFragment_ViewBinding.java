/*
 * Fills the six XEditText fields of CompleteCaseOneFragment from the inflated layout and nulls
 * them on unbind. Each field is found by its id and checked against XEditText. The target
 * reference is dropped before the fields are cleared, which keeps a repeated unbind from running.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XEditText;

public class CompleteCaseOneFragment_ViewBinding implements Unbinder {
  private CompleteCaseOneFragment target;

  @UiThread
  public CompleteCaseOneFragment_ViewBinding(CompleteCaseOneFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops binding with an
    // exception that names the field.
    target.etPresentComplaints = Utils.findRequiredViewAsType(source, R.id.et_present_complaints, "field 'etPresentComplaints'", XEditText.class);
    target.etPastHistory = Utils.findRequiredViewAsType(source, R.id.et_past_history, "field 'etPastHistory'", XEditText.class);
    target.etPersonalHistory = Utils.findRequiredViewAsType(source, R.id.et_personal_history, "field 'etPersonalHistory'", XEditText.class);
    target.etDetailsOfCase = Utils.findRequiredViewAsType(source, R.id.et_details_of_case, "field 'etDetailsOfCase'", XEditText.class);
    target.etFamilyHistory = Utils.findRequiredViewAsType(source, R.id.et_family_history, "field 'etFamilyHistory'", XEditText.class);
    target.etHistoryReaction = Utils.findRequiredViewAsType(source, R.id.et_history_reaction, "field 'etHistoryReaction'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCaseOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind hit the null check above.
    this.target = null;

    // Nulls each view field so the fragment no longer holds the destroyed views.
    target.etPresentComplaints = null;
    target.etPastHistory = null;
    target.etPersonalHistory = null;
    target.etDetailsOfCase = null;
    target.etFamilyHistory = null;
    target.etHistoryReaction = null;
  }
}
