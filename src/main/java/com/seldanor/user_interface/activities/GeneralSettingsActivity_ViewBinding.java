/*
 * Fills GeneralSettingsActivity's four bound view fields from the layout and clears them in
 * unbind. None of these views gets a listener, so there is no listener state to undo. Each lookup
 * is required: a missing id or a view of the wrong type aborts binding with an exception.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XTextView;

public class GeneralSettingsActivity_ViewBinding implements Unbinder {
  private GeneralSettingsActivity target;

  @UiThread
  public GeneralSettingsActivity_ViewBinding(GeneralSettingsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralSettingsActivity_ViewBinding(GeneralSettingsActivity target, View source) {
    this.target = target;

    target.txtDashboardHeader = Utils.findRequiredViewAsType(source, R.id.txt_dashboard_header, "field 'txtDashboardHeader'", XTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", XTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call fails the check above.
    this.target = null;

    target.txtDashboardHeader = null;
    target.txtHeader = null;
    target.toolbar = null;
    target.tvText = null;
  }
}
