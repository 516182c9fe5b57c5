/*
 * Attaches the name, date, time and view-button text views of a
 * PrescriptionsAdapter.CustomViewHolder row to its fields and detaches them on unbind. The
 * constructor looks up every id in source. unbind throws if run a second time; otherwise it nulls
 * the holder reference and all four fields.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XTextView;

public class PrescriptionsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private PrescriptionsAdapter.CustomViewHolder target;

  @UiThread
  public PrescriptionsAdapter$CustomViewHolder_ViewBinding(
      PrescriptionsAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", XTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", XTextView.class);
    // btnView is looked up as an XTextView, so the layout's btn_view must be that class or the
    // lookup throws IllegalStateException.
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btnView'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionsAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.btnView = null;
  }
}
