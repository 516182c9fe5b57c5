/*
 * Binds the verification screen's eight views into VerificationActivity's fields. Clicks on the
 * back image, the verify button and the resend text all go to the activity's single onViewClicked,
 * which receives the clicked view so it can switch on its id. The three clickable views are also
 * held here so unbind can remove their listeners. unbind then clears all eight fields and may be
 * called only once.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;

    /**
     * Kept only for unbind, which detaches the click listener from each of these views.
     */
    private View view2131296462;

    private View view2131296308;

    private View view2131296649;

    @UiThread
    public VerificationActivity_ViewBinding(VerificationActivity target) {
        // Searches under the decor view of the activity's window; any missing id makes the lookup
        // throw during construction.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onViewClicked switches on its id to pick the action.
                target.onViewClicked(p0);
            }
        });
        // Bound without a click listener, so taps on this text reach no handler through this
        // binding.
        target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'tvForgotPassword'", XTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_verify_now, "field 'btnVerifyNow' and method 'onViewClicked'");
        target.btnVerifyNow = Utils.castView(view, R.id.btn_verify_now, "field 'btnVerifyNow'", XButton.class);
        view2131296308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resend_code, "field 'tvResendCode' and method 'onViewClicked'");
        target.tvResendCode = Utils.castView(view, R.id.tv_resend_code, "field 'tvResendCode'", XTextView.class);
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four code fields are plain lookups. Their focus movement comes from the text
        // watchers the activity adds after binding.
        target.etOtpOne = Utils.findRequiredViewAsType(source, R.id.et_otp_one, "field 'etOtpOne'", XEditText.class);
        target.etOtpTwo = Utils.findRequiredViewAsType(source, R.id.et_otp_two, "field 'etOtpTwo'", XEditText.class);
        target.etOtpThree = Utils.findRequiredViewAsType(source, R.id.et_otp_three, "field 'etOtpThree'", XEditText.class);
        target.etOtpFour = Utils.findRequiredViewAsType(source, R.id.et_otp_four, "field 'etOtpFour'", XEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationActivity target = this.target;
        // A second call throws, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvForgotPassword = null;
        target.btnVerifyNow = null;
        target.tvResendCode = null;
        target.etOtpOne = null;
        target.etOtpTwo = null;
        target.etOtpThree = null;
        target.etOtpFour = null;

        // Removing the listeners stops later clicks from reaching the cleared activity.
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296308.setOnClickListener(null);
        view2131296308 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
    }
}
