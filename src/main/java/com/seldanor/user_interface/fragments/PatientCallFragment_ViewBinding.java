/*
 * Finds the list, search field, refresh layout and empty text of a PatientCallFragment in its
 * inflated layout and stores them on the fragment; unbind nulls them again. unbind may run once
 * per binding, and the fragment's null checks on these fields rely on it.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class PatientCallFragment_ViewBinding implements Unbinder {
  private PatientCallFragment target;

  @UiThread
  public PatientCallFragment_ViewBinding(PatientCallFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientCallFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.etSearch = null;
    target.swp = null;
    target.tvEmptyText = null;
  }
}
