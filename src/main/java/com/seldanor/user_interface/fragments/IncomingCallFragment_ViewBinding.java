/*
 * Wires the views of an incoming-call layout into the fields of an IncomingCallFragment, then
 * releases them again. The constructor finds each required view in the inflated source, casts it
 * and stores it on the target. It also gives the reject and accept buttons click listeners that
 * both call the target's onViewClicked with the clicked view. unbind must follow the constructor
 * and may run only once: it nulls the target's view fields and removes both listeners, so the
 * fragment no longer holds the old layout.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingCallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IncomingCallFragment target;

  /**
   * Kept so unbind can still remove the reject button's listener after the target's fields are
   * cleared.
   */
  private View view2131296446;

  private View view2131296445;

  @UiThread
  public IncomingCallFragment_ViewBinding(final IncomingCallFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view has another class, so the
    // layout must contain every one of these ids.
    target.imageCallerAvatar = Utils.findRequiredViewAsType(source, R.id.image_caller_avatar, "field 'imageCallerAvatar'", CircleImageView.class);
    target.textCallerName = Utils.findRequiredViewAsType(source, R.id.text_caller_name, "field 'textCallerName'", TextView.class);
    target.callType = Utils.findRequiredViewAsType(source, R.id.call_type, "field 'callType'", TextView.class);
    target.textAlsoOnCall = Utils.findRequiredViewAsType(source, R.id.text_also_on_call, "field 'textAlsoOnCall'", TextView.class);
    target.textOtherIncUsers = Utils.findRequiredViewAsType(source, R.id.text_other_inc_users, "field 'textOtherIncUsers'", TextView.class);
    target.layoutInfoAboutCall = Utils.findRequiredViewAsType(source, R.id.layout_info_about_call, "field 'layoutInfoAboutCall'", LinearLayout.class);
    // The view is found once and then cast, because the same reference serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.image_button_reject_call, "field 'imageButtonRejectCall' and method 'onViewClicked'");
    target.imageButtonRejectCall = Utils.castView(view, R.id.image_button_reject_call, "field 'imageButtonRejectCall'", ImageButton.class);
    view2131296446 = view;
    // While an earlier click handled by a listener of this kind is still waiting for its reset, a
    // new click is ignored, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method, which tells them apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_accept_call, "field 'imageButtonAcceptCall' and method 'onViewClicked'");
    target.imageButtonAcceptCall = Utils.castView(view, R.id.image_button_accept_call, "field 'imageButtonAcceptCall'", ImageButton.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentIncomeCall = Utils.findRequiredViewAsType(source, R.id.fragmentIncomeCall, "field 'fragmentIncomeCall'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingCallFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCallerAvatar = null;
    target.textCallerName = null;
    target.callType = null;
    target.textAlsoOnCall = null;
    target.textOtherIncUsers = null;
    target.layoutInfoAboutCall = null;
    target.imageButtonRejectCall = null;
    target.imageButtonAcceptCall = null;
    target.fragmentIncomeCall = null;

    // The listeners are removed because the anonymous listeners hold a reference to the fragment.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
