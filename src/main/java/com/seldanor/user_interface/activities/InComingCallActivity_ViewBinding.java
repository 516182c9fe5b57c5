/*
 * Connects InComingCallActivity's nine view fields to the layout and sends clicks on the reject
 * and accept buttons to its onViewClicked, where the view id picks the action. The two button
 * views are kept in their own fields for unbind, which nulls the activity's fields and then
 * detaches the listeners. unbind can run only once.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;

public class InComingCallActivity_ViewBinding implements Unbinder {
  private InComingCallActivity target;

  /**
   * Held apart from the target's fields because unbind clears those first but still needs these
   * views to remove their listeners.
   */
  private View rejectCallView;
  private View acceptCallView;

  @UiThread
  public InComingCallActivity_ViewBinding(InComingCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComingCallActivity_ViewBinding(final InComingCallActivity target, View source) {
    this.target = target;

    View view;
    target.imageCallerAvatar = Utils.findRequiredViewAsType(source, R.id.image_caller_avatar, "field 'imageCallerAvatar'", ImageView.class);
    target.textCallerName = Utils.findRequiredViewAsType(source, R.id.text_caller_name, "field 'textCallerName'", TextView.class);
    target.callType = Utils.findRequiredViewAsType(source, R.id.call_type, "field 'callType'", TextView.class);
    target.textAlsoOnCall = Utils.findRequiredViewAsType(source, R.id.text_also_on_call, "field 'textAlsoOnCall'", TextView.class);
    target.textOtherIncUsers = Utils.findRequiredViewAsType(source, R.id.text_other_inc_users, "field 'textOtherIncUsers'", TextView.class);
    target.layoutInfoAboutCall = Utils.findRequiredViewAsType(source, R.id.layout_info_about_call, "field 'layoutInfoAboutCall'", LinearLayout.class);
    // The error text names both the field and the method, so a missing button reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.image_button_reject_call, "field 'imageButtonRejectCall' and method 'onViewClicked'");
    target.imageButtonRejectCall = Utils.castView(view, R.id.image_button_reject_call, "field 'imageButtonRejectCall'", ImageButton.class);
    rejectCallView = view;
    // The debouncing listener filters rapid repeat taps, which reduces duplicate reject or accept
    // handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_accept_call, "field 'imageButtonAcceptCall' and method 'onViewClicked'");
    target.imageButtonAcceptCall = Utils.castView(view, R.id.image_button_accept_call, "field 'imageButtonAcceptCall'", ImageButton.class);
    acceptCallView = view;
    // Same listener shape as for reject; onViewClicked tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is set for this layout; it has no click handler.
    target.fragmentIncomeCall = Utils.findRequiredViewAsType(source, R.id.fragmentIncomeCall, "field 'fragmentIncomeCall'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComingCallActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing views that were already cleared.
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

    // Removing the listeners drops their captured reference to the activity.
    rejectCallView.setOnClickListener(null);
    rejectCallView = null;
    acceptCallView.setOnClickListener(null);
    acceptCallView = null;
  }
}
