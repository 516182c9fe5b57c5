/*
 * Binds the list, empty text and refresh layout of a PrescriptionsFragment from its inflated
 * layout onto the fragment, and unbind nulls them. A binding can be unbound only once, and the
 * fragment's null checks on these fields rely on that.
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
import com.seldanor.views.XTextView;

public class PrescriptionsFragment_ViewBinding implements Unbinder {
  private PrescriptionsFragment target;

  @UiThread
  public PrescriptionsFragment_ViewBinding(PrescriptionsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", XTextView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionsFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tvEmptyText = null;
    target.swp = null;
  }
}
