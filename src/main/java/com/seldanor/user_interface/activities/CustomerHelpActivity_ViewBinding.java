/*
 * Binds CustomerHelpActivity's email, message and submit-button fields to layout views and sends
 * submit clicks to onViewClicked; unbind reverses this. Each lookup requires the id to exist with
 * the declared type, or construction throws with the field name in the message. target doubles as
 * a once-only flag: unbind clears it before nulling the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;

public class CustomerHelpActivity_ViewBinding implements Unbinder {
  private CustomerHelpActivity target;

  private View btnSubmitView;

  @UiThread
  public CustomerHelpActivity_ViewBinding(CustomerHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerHelpActivity_ViewBinding(final CustomerHelpActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", XEditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", XButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etMessage = null;
    target.btnSubmit = null;

    // The listener is removed through the saved view because target.btnSubmit has just been set to
    // null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
