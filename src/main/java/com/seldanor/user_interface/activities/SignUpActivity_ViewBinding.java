/*
 * Wires the sign-up screen's views into a SignUpActivity's fields and sends clicks on four of them
 * to its handler methods, then undoes both in unbind. The two-argument constructor looks up each
 * view by resource id under the source view, casts it to the field's type and stores it on the
 * activity. The four clickable views are also kept in this object's own fields so unbind can
 * detach their listeners after clearing the activity's fields. unbind may run only once, because a
 * second call finds the target already null and throws.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value means the bindings are already cleared, and unbind uses that
     * to reject a second call.
     */
    private SignUpActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. Each is assigned once in the
     * two-argument constructor.
     */
    private View view2131296304;

    private View view2131296462;

    private View view2131296484;

    private View view2131296467;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the decor view of the activity's window as the search root, so every bound id must
        // be somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        target.spMedicalCondition = Utils.findRequiredViewAsType(source, R.id.sp_medical_condition, "field 'spMedicalCondition'", AppCompatSpinner.class);
        // The description names the field and the click method. findRequiredView uses it in the
        // exception it throws when the id is not found.
        view = Utils.findRequiredView(source, R.id.btn_registration, "field 'btnRegistration' and method 'onViewClicked'");
        target.btnRegistration = Utils.castView(view, R.id.btn_registration, "field 'btnRegistration'", XButton.class);
        view2131296304 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the
        // registration button calls onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // Views with no click handler are found and cast in a single call, and no reference to
        // them is kept here.
        target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", XEditText.class);
        view = Utils.findRequiredView(source, R.id.ll_date_of_birth, "field 'llDateOfBirth' and method 'onDateOfBirthClicked'");
        target.llDateOfBirth = Utils.castView(view, R.id.ll_date_of_birth, "field 'llDateOfBirth'", LinearLayout.class);
        view2131296484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateOfBirthClicked();
            }
        });
        target.etQualifiacation = Utils.findRequiredViewAsType(source, R.id.et_qualifiacation, "field 'etQualifiacation'", XEditText.class);
        target.etDegree = Utils.findRequiredViewAsType(source, R.id.et_degree, "field 'etDegree'", XEditText.class);
        target.etDoctorRegNo = Utils.findRequiredViewAsType(source, R.id.et_doctor_reg_no, "field 'etDoctorRegNo'", XEditText.class);
        target.etExperience = Utils.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", XEditText.class);
        target.spSpecialityId = Utils.findRequiredViewAsType(source, R.id.sp_speciality_id, "field 'spSpecialityId'", AppCompatSpinner.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", XEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", XEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", XEditText.class);
        target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", XTextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_profile_pic, "field 'ivEditProfilePic' and method 'onEditProfilePic'");
        target.ivEditProfilePic = Utils.castView(view, R.id.iv_edit_profile_pic, "field 'ivEditProfilePic'", ImageView.class);
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditProfilePic();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before its fields are cleared, so any later unbind throws instead
        // of writing into a released activity.
        this.target = null;

        // Clearing every bound field means the activity no longer holds these views after unbind.
        target.spMedicalCondition = null;
        target.btnRegistration = null;
        target.ivBack = null;
        target.etDoctorName = null;
        target.llDateOfBirth = null;
        target.etQualifiacation = null;
        target.etDegree = null;
        target.etDoctorRegNo = null;
        target.etExperience = null;
        target.spSpecialityId = null;
        target.etContactNumber = null;
        target.etEmail = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.tvDob = null;
        target.ivImage = null;
        target.ivEditProfilePic = null;

        // Each listener captures the final target, so removing it stops clicks that arrive after
        // unbind from reaching the activity.
        view2131296304.setOnClickListener(null);
        view2131296304 = null;
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
    }
}
