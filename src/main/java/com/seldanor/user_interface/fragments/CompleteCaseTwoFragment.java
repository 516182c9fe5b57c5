/*
 * Shows the second part of a patient's case record: two text fields plus lists of investigations
 * and diagnoses. onCreateView inflates the layout, binds the views and reads PatientVitals from
 * the arguments. It then creates one adapter per list before copying the data into the fields and
 * adapters. onDestroyView releases the bound views.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.models.PatientVitals;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.adapters.recycler_adapters.InvestigationItemsAdapter;
import com.seldanor.views.XEditText;

public class CompleteCaseTwoFragment extends BaseFragment {

    @BindView(R.id.et_history_of_allergy)
    XEditText etHistoryOfAllergy;
    @BindView(R.id.et_other_treatment)
    XEditText etOtherTreatment;
    @BindView(R.id.ll_investigation_details)
    LinearLayout llInvestigationDetails;
    @BindView(R.id.rcv_investigation)
    RecyclerView rcvInvestigation;
    @BindView(R.id.ll_diagnosis_details)
    LinearLayout llDiagnosisDetails;
    @BindView(R.id.rcv_diagnosis)
    RecyclerView rcvDiagnosis;

    Unbinder unbinder;

    private PatientVitals mData;
    private InvestigationItemsAdapter mInvestigationAdapter;
    private InvestigationItemsAdapter mDiagnosisAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_case_two, container, false);
        unbinder = ButterKnife.bind(this, view);
        mData = getArguments().getParcelable("key_patient_vitals");
        // setAdapter must come first, because setUpUiData fills the adapters it creates.
        setAdapter();
        setUpUiData();
        return view;
    }

    private void setAdapter() {
        // Both lists use the same adapter class and differ only in the boolean argument: false for
        // investigations, true for diagnoses.
        mInvestigationAdapter = new InvestigationItemsAdapter(mActivity, false);
        rcvInvestigation.setAdapter(mInvestigationAdapter);
        mDiagnosisAdapter = new InvestigationItemsAdapter(mActivity, true);
        rcvDiagnosis.setAdapter(mDiagnosisAdapter);
    }

    private void setUpUiData() {
        // The allergy field shows getOthers() and the treatment field shows
        // getTreatment_undertaken().
        etHistoryOfAllergy.setText(mData.getOthers());
        etOtherTreatment.setText(mData.getTreatment_undertaken());
        // Clearing before addAll replaces any earlier contents, so each fill shows just the
        // current record's items.
        mInvestigationAdapter.clear();
        mInvestigationAdapter.addAll(mData.getInvestigation());
        mDiagnosisAdapter.clear();
        mDiagnosisAdapter.addAll(mData.getDiagnoses());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this the view fields are null and must not be used.
        unbinder.unbind();
    }

}
