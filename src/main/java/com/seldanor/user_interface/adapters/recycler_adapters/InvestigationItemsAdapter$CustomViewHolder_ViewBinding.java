/*
 * Attaches the name, result, date and delete views of an
 * InvestigationItemsAdapter.CustomViewHolder row to the holder's fields and detaches them on
 * unbind. Lookups happen once in the constructor. unbind first drops its own holder reference and
 * then nulls the four fields.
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

public class InvestigationItemsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private InvestigationItemsAdapter.CustomViewHolder target;

  @UiThread
  public InvestigationItemsAdapter$CustomViewHolder_ViewBinding(
      InvestigationItemsAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", XTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", XTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationItemsAdapter.CustomViewHolder target = this.target;
    // Clearing this.target on the next line is what sends a second unbind call to this throw, so
    // the same holder's fields are never nulled twice through one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvResult = null;
    target.tvDate = null;
    target.ivDelete = null;
  }
}
