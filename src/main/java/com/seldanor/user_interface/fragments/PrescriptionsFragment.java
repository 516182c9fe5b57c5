/*
 * Lists a patient's vitals records as prescriptions and opens a detail screen for one on tap.
 * onCreateView binds the views, sets the pull-to-refresh handler and reads the patient from the
 * arguments under key_patient. It then builds the adapter and loads the list; a pull repeats the
 * same load. getVitals requests the records by the patient's id, replaces the adapter's rows on
 * success, then shows either the list or the empty text. The patient must be read before
 * setAdapter and getVitals, since both use it.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientVitals;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.adapters.recycler_adapters.PrescriptionsAdapter;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PatientVitalsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionsFragment extends BaseFragment {
    /**
     * Used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_empty_text)
    XTextView tvEmptyText;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;

    private PrescriptionsAdapter mAdapter;
    /**
     * Taken from the fragment arguments and passed to the adapter and the detail screen; its id
     * selects which records are fetched.
     */
    private Patient patient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_prescriptions, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Sets the inherited TAG before the log line below uses it.
        TAG = PrescriptionsFragment.class.getSimpleName();
        Log.e(TAG, "Initialize the " + PrescriptionsFragment.class.getSimpleName());

        //region :: Pull to refresh implementation ::
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getVitals();
            }
        });
        //endregion

        patient = getArguments().getParcelable("key_patient");
        // The patient read just above must already be set, since the adapter and the first load
        // both use it; callers must supply arguments holding a Parcelable patient under
        // key_patient.
        setAdapter();
        getVitals();
        return v;
    }

    //region :: Set Adapter ::
    private void setAdapter() {
        // Subclassed inline so a tap runs the adapter's own handling first, then opens the detail
        // for that record and this patient.
        mAdapter = new PrescriptionsAdapter(mActivity, patient) {
            @Override
            protected void onItemClick(PatientVitals prescription, int pos) {
                super.onItemClick(prescription, pos);
                UiHelper.startPrescriptionDetail(mActivity, prescription, patient);
            }
        };
        rcv.setAdapter(mAdapter);
    }
    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //region :: Web Service ::
    private void getVitals() {
        // Without a network nothing is sent, a pull's indicator is stopped, and the list stays as
        // it is.
        if (!isNetworkAvailable()) {
            stopSwipeProgress();
            return;
        }

        Callback<PatientVitalsResponse> callback = new Callback<PatientVitalsResponse>() {
            @Override
            public void onResponse(Call<PatientVitalsResponse> call,
                                   Response<PatientVitalsResponse> response) {
                stopSwipeProgress();
                // A success replaces every row, so repeated pulls do not duplicate rows; any other
                // outcome leaves the current rows in place.
                if (response.isSuccessful() && response.body() != null &&
                        response.body().isSuccess()) {
                    mAdapter.clear();
                    mAdapter.addAll(response.body().getData());
                }
                // Runs after every response so an empty result shows the empty text.
                checkEmptyView();
            }

            @Override
            public void onFailure(Call<PatientVitalsResponse> call, Throwable t) {
                stopSwipeProgress();
                // The empty view is updated on failure too, so a first load that fails shows the
                // empty text.
                checkEmptyView();
                // The fragment may have left its activity by now, which still has the text.
                toast(mActivity.getString(R.string.ws_failure));
            }
        };

        // The indicator starts before sending, so it covers the first load as well as a pull.
        startSwipeProgress();
        WebServiceHelper.getPatientVitals(patient.getPatient_id()).enqueue(callback);
    }
    //endregion

    //region :: Swipe progress controller ::
    private void startSwipeProgress() {
        // The null check covers a response that arrives after onDestroyView has unbound the views.
        if (swp != null)
            swp.setRefreshing(true);
    }

    private void stopSwipeProgress() {
        if (swp != null)
            swp.setRefreshing(false);
    }
    //endregion

    //region :: Data check on adapter ::
    private void checkEmptyView() {
        // Swaps visibility between the empty text and the list according to the adapter's row
        // count; both views must still be bound.
        if (mAdapter.getItemCount() == 0) {
            if (tvEmptyText != null && rcv != null) {
                tvEmptyText.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }
        } else {
            if (tvEmptyText != null && rcv != null) {
                tvEmptyText.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }
        }
    }
    //endregion
}
