/*
 * Wires the four views of an InvestigationItemsAdapter.CustomViewHolderDiagnosis row (name,
 * result, date and delete icon) to the holder's fields, then clears them again. The constructor
 * fills each field from the source view, and unbind nulls the same fields; unbind can run only
 * once per binding.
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

public class InvestigationItemsAdapter$CustomViewHolderDiagnosis_ViewBinding implements Unbinder {
  private InvestigationItemsAdapter.CustomViewHolderDiagnosis target;

  @UiThread
  public InvestigationItemsAdapter$CustomViewHolderDiagnosis_ViewBinding(
      InvestigationItemsAdapter.CustomViewHolderDiagnosis target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not the requested class. A layout without tv_name, tv_result, tv_date or iv_delete
    // therefore fails here, at construction.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", XTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", XTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationItemsAdapter.CustomViewHolderDiagnosis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvResult = null;
    target.tvDate = null;
    target.ivDelete = null;
  }
}
