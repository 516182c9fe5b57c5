/*
 * Binds the fragment's RecyclerView field to the rcv view in the given source view, and releases
 * it on unbind. Only one view is involved, and unbind may run only once per binding.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;

public class CallHomeFragment_ViewBinding implements Unbinder {
  private CallHomeFragment target;

  @UiThread
  public CallHomeFragment_ViewBinding(CallHomeFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHomeFragment target = this.target;
    // Throws when unbind runs a second time, after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
