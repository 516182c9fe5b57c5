/*
 * Binds SettingsFragment's seven views and sends a click on any of them to its onViewClicked. Each
 * view is looked up, checked for its expected type, assigned to the fragment's field and kept in a
 * local field here. The kept references let unbind remove every listener as well as clear the
 * fragment's fields. The constructor must run on the main thread, and unbind may run only once.
 */
package com.seldanor.user_interface.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View llAboutUsView;
  private View llTermsConditionView;
  private View llPrivacyPolicyView;
  private View llFaqView;
  private View llCustomerHelpView;
  private View llChangePasswordView;
  private View btnLogoutView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since a missing view breaks both; the
    // lookup throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    // The cast throws if the view is not a LinearLayout, naming the field.
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    // Kept so that unbind can remove the listener after the fragment's field is nulled.
    llAboutUsView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its next posted task, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms_condition, "field 'llTermsCondition' and method 'onViewClicked'");
    target.llTermsCondition = Utils.castView(view, R.id.ll_terms_condition, "field 'llTermsCondition'", LinearLayout.class);
    llTermsConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_faq, "field 'llFaq' and method 'onViewClicked'");
    target.llFaq = Utils.castView(view, R.id.ll_faq, "field 'llFaq'", LinearLayout.class);
    llFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_help, "field 'llCustomerHelp' and method 'onViewClicked'");
    target.llCustomerHelp = Utils.castView(view, R.id.ll_customer_help, "field 'llCustomerHelp'", LinearLayout.class);
    llCustomerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    // The logout button must be an XButton; the other six are LinearLayouts.
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", XButton.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets them be released while the fragment itself lives on.
    target.llAboutUs = null;
    target.llTermsCondition = null;
    target.llPrivacyPolicy = null;
    target.llFaq = null;
    target.llCustomerHelp = null;
    target.llChangePassword = null;
    target.btnLogout = null;

    // Each listener holds the fragment, so removing them stops the views from keeping it reachable
    // after unbinding.
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llTermsConditionView.setOnClickListener(null);
    llTermsConditionView = null;
    llPrivacyPolicyView.setOnClickListener(null);
    llPrivacyPolicyView = null;
    llFaqView.setOnClickListener(null);
    llFaqView = null;
    llCustomerHelpView.setOnClickListener(null);
    llCustomerHelpView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
