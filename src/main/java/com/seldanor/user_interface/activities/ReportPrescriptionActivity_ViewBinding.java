/*
 * Connects the activity's fields to views found in a layout and routes clicks on the submit button
 * and the upload area to the activity's handlers. unbind reverses this. Each required view is
 * looked up by id and cast to the field's type, and the lookup fails if the view is missing. The
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class ReportPrescriptionActivity_ViewBinding implements Unbinder {
  private ReportPrescriptionActivity target;

  /**
   * The submit button view, kept so unbind can clear its click listener.
   */
  private View view2131296307;

  /**
   * The upload layout view, kept so unbind can clear its click listener.
   */
  private View view2131296492;

  @UiThread
  public ReportPrescriptionActivity_ViewBinding(ReportPrescriptionActivity target) {
    // The activity form searches the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPrescriptionActivity_ViewBinding(final ReportPrescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", XEditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", XButton.class);
    view2131296307 = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled, so a
    // fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", XTextView.class);
    target.llSelectedFile = Utils.findRequiredViewAsType(source, R.id.ll_selected_file, "field 'llSelectedFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onUploadButtonClicked'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPrescriptionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etDescription = null;
    target.btnSubmit = null;
    target.tvFileName = null;
    target.llSelectedFile = null;
    target.llUpload = null;

    // Removing the listeners drops their references to the activity held by the anonymous click
    // handlers.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
