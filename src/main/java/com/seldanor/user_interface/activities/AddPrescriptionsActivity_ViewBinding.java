/*
 * Looks up seventeen views of AddPrescriptionsActivity and assigns each one to the field of the
 * same role. The submit button is wired to onViewClicked and the report button to
 * onViewReportClicked. unbind reverses all of this: it nulls every field and removes both
 * listeners. Only the two clickable views are kept here, because only they have listeners to
 * detach, and unbind throws if it is called a second time.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class AddPrescriptionsActivity_ViewBinding implements Unbinder {
    private AddPrescriptionsActivity target;

    /**
     * These two fields keep the submit and report buttons so unbind can clear their listeners
     * after the target is dropped.
     */
    private View view2131296307;
    private View view2131296310;

    @UiThread
    public AddPrescriptionsActivity_ViewBinding(AddPrescriptionsActivity target) {
        // Without an explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPrescriptionsActivity_ViewBinding(final AddPrescriptionsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_submit is missing, using the description to name the
        // field and method in the error.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", XButton.class);
        view2131296307 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        // findRequiredViewAsType finds and casts in one step and throws if the view is missing or
        // has a different type.
        target.txtDashboardHeader = Utils.findRequiredViewAsType(source, R.id.txt_dashboard_header, "field 'txtDashboardHeader'", XTextView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", XTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", XEditText.class);
        target.etClinicName = Utils.findRequiredViewAsType(source, R.id.et_clinic_name, "field 'etClinicName'", XEditText.class);
        target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", XTextView.class);
        target.llDateOfBirth = Utils.findRequiredViewAsType(source, R.id.ll_date_of_birth, "field 'llDateOfBirth'", LinearLayout.class);
        target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", XEditText.class);
        target.etMedicine = Utils.findRequiredViewAsType(source, R.id.et_medicine, "field 'etMedicine'", XEditText.class);
        target.etIvFluid = Utils.findRequiredViewAsType(source, R.id.et_iv_fluid, "field 'etIvFluid'", XEditText.class);
        target.etDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_diagnosis, "field 'etDiagnosis'", XEditText.class);
        target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", XEditText.class);
        target.etInvestigation = Utils.findRequiredViewAsType(source, R.id.et_investigation, "field 'etInvestigation'", XEditText.class);
        target.etTreatmentUndertaken = Utils.findRequiredViewAsType(source, R.id.et_treatment_undertaken, "field 'etTreatmentUndertaken'", XEditText.class);
        // The report button is bound as an XTextView rather than a button, and its clicks go to
        // onViewReportClicked.
        view = Utils.findRequiredView(source, R.id.btn_view_report, "field 'btnViewReport' and method 'onViewReportClicked'");
        target.btnViewReport = Utils.castView(view, R.id.btn_view_report, "field 'btnViewReport'", XTextView.class);
        view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewReportClicked();
            }
        });
        // The report row is bound without a listener; the activity controls only its visibility.
        target.llViewPrescriptionReport = Utils.findRequiredViewAsType(source, R.id.ll_view_prescription_report, "field 'llViewPrescriptionReport'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPrescriptionsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.txtDashboardHeader = null;
        target.txtHeader = null;
        target.toolbar = null;
        target.etName = null;
        target.etClinicName = null;
        target.tvDob = null;
        target.llDateOfBirth = null;
        target.etDoctorName = null;
        target.etMedicine = null;
        target.etIvFluid = null;
        target.etDiagnosis = null;
        target.etComments = null;
        target.etInvestigation = null;
        target.etTreatmentUndertaken = null;
        target.btnViewReport = null;
        target.llViewPrescriptionReport = null;

        // Listeners are removed through the saved views, because the activity's fields were nulled
        // above.
        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
    }
}
