/*
 * Connects PrescriptionReportListActivity's list, refresh layout, add button and empty-text fields
 * to views found by id under a source view, forwarding add-button clicks through a debouncing
 * listener to onViewClicked. unbind clears the fields and the button's listener and may run only
 * once.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XTextView;

public class PrescriptionReportListActivity_ViewBinding implements Unbinder {
  private PrescriptionReportListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the add button.
   */
  private View btnAddView;

  @UiThread
  public PrescriptionReportListActivity_ViewBinding( PrescriptionReportListActivity target) {
    // The window's decor view serves as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionReportListActivity_ViewBinding( final PrescriptionReportListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", XButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onViewClicked();
      }
    });
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionReportListActivity target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.swp = null;
    target.btnAdd = null;
    target.tvEmptyText = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
