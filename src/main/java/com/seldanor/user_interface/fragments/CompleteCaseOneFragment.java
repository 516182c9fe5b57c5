/*
 * Shows six case-history text fields of a patient's vitals record in editable fields. onCreateView
 * inflates the layout, binds the views, reads the PatientVitals parcelable from the arguments and
 * copies its texts into the fields. onDestroyView releases the bound views.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.models.PatientVitals;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.views.XEditText;

public class CompleteCaseOneFragment extends BaseFragment {

    @BindView(R.id.et_present_complaints)
    XEditText etPresentComplaints;
    @BindView(R.id.et_past_history)
    XEditText etPastHistory;
    @BindView(R.id.et_personal_history)
    XEditText etPersonalHistory;
    @BindView(R.id.et_details_of_case)
    XEditText etDetailsOfCase;
    @BindView(R.id.et_family_history)
    XEditText etFamilyHistory;
    @BindView(R.id.et_history_reaction)
    XEditText etHistoryReaction;

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView needs it to clear the view
     * fields.
     */
    Unbinder unbinder;

    private PatientVitals mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_case_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This must run after binding and before setUpUiData. If the arguments lack a
        // PatientVitals under key_patient_vitals, mData is null and setUpUiData throws
        // NullPointerException.
        mData = getArguments().getParcelable("key_patient_vitals");
        setUpUiData();
        return view;
    }

    private void setUpUiData() {
        etPresentComplaints.setText(mData.getPresent_complaints());
        etPastHistory.setText(mData.getPast_history());
        etPersonalHistory.setText(mData.getPersonal_history());
        etDetailsOfCase.setText(mData.getDetails_of_case());
        etFamilyHistory.setText(mData.getFamily_history());
        etHistoryReaction.setText(mData.getHistory_reaction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are cleared here, so no code may touch them after the view is
        // destroyed.
        unbinder.unbind();
    }

}
