/*
 * Connects the six views of a PrescriptionReportListAdapter.CustomViewHolder row to the holder's
 * fields and releases them again: the name, date, time and description texts plus the edit and
 * delete icons. The constructor fills each field from the source view. unbind clears its own
 * reference and then nulls the same six fields, so it can run only once.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XTextView;

public class PrescriptionReportListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private PrescriptionReportListAdapter.CustomViewHolder target;

  @UiThread
  public PrescriptionReportListAdapter$CustomViewHolder_ViewBinding(
      PrescriptionReportListAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // class. Binding therefore fails at once instead of leaving a null field for bindData to hit
    // later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", XTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", XTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", XTextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionReportListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDescription = null;
    // Nulling the icon fields drops the holder's references, but the click listeners set on those
    // views in the holder's constructor stay attached to the views themselves.
    target.ivEdit = null;
    target.ivDelete = null;
  }
}
