/*
 * Connects LoginActivity's annotated view fields and its click handler to the views of its layout,
 * and undoes that later. The constructor looks up each view by id, casts it to the field's type
 * and assigns it straight into the activity's package-visible fields. The three clickable views
 * also get a listener that forwards to onViewClicked, and they are kept here so unbind can detach
 * those listeners. unbind clears the activity's fields and the listeners, and it may be called
 * only once.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnSignInView;

  private View tvForgotPasswordView;

  private View tvSignUpView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, the window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error Utils raises when the id is absent from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", XButton.class);
    btnSignInView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", XTextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", XTextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", XEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignIn = null;
    target.tvForgotPassword = null;
    target.tvSignUp = null;
    target.etEmail = null;
    target.etPassword = null;

    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
  }
}
