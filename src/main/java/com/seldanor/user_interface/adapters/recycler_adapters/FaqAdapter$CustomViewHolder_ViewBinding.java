/*
 * Wires a FaqAdapter row holder to its arrow image, title and description views by id, and unbind
 * sets those fields back to null. ButterKnife.bind in the holder constructor creates this object.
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

public class FaqAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.CustomViewHolder target;

  @UiThread
  public FaqAdapter$CustomViewHolder_ViewBinding(FaqAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist in the row layout.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", XTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.CustomViewHolder target = this.target;
    // Unbinding twice throws, since the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvDescription = null;
    target.tvTitle = null;
  }
}
