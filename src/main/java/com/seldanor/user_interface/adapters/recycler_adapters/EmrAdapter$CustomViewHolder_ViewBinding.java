/*
 * Connects an EmrAdapter row holder to its four text views. The constructor looks up each view by
 * id in the row and stores it in the holder, and unbind clears them so the holder stops
 * referencing the views. ButterKnife.bind in the holder creates this object.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XTextView;

public class EmrAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private EmrAdapter.CustomViewHolder target;

  @UiThread
  public EmrAdapter$CustomViewHolder_ViewBinding(EmrAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", XTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", XTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmrAdapter.CustomViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDescription = null;
  }
}
