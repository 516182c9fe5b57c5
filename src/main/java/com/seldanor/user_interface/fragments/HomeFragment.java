/*
 * Lists patients in a searchable, paged, pull-to-refresh list and opens a patient's detail screen
 * on tap. Every load goes through getPatientList. A search submitted from the keyboard, a pull or
 * the first view load asks for page one and replaces the rows, while scrolling near the end asks
 * for the next page and appends to them. The last response decides whether another page exists and
 * what its number is, and isInProgress lets only one request run at a time. The search of the
 * shown rows is kept so later pages use the same filter.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.adapters.recycler_adapters.UserAdapter;
import com.seldanor.utilities.AutoPaginationScrollListener;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PatientListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.tv_empty_text)
    XTextView tvEmptyText;
    Unbinder unbinder;
    private  UserAdapter mAdapter;
    /**
     * Latest successful response; getPatientList reads its page number and next-page flag, and
     * while it is null no further page can be requested.
     */
    private PatientListResponse mResponse;
    /**
     * Set just before a request is queued and cleared in both callbacks; while it is set, further
     * loads are dropped, not queued.
     */
    private boolean isInProgress;
    // The search of the rows shown, which their next pages keep.
    private String mSearchText = "";

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.invisible, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        setAdapter();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper.hideKeyboard(mActivity);
                    // Any search text that StringUtils.isValid rejects is sent as an empty search.
                    if (StringUtils.isValid(etSearch.getText().toString())) {
                        getPatientList(etSearch.getText().toString(), true, false);
                    } else {
                        getPatientList("", true, false);
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page one with no search text, whatever the search box holds.
                getPatientList("", true, false);
            }
        });

        getPatientList("", true, false);

        return view;
    }

    /**
     * Set the patient list adapter
     */
    private void setAdapter() {
        mAdapter = new UserAdapter(mActivity) {
            @Override
            protected void onItemClick(Patient user, int position) {
                super.onItemClick(user, position);
                UiHelper.startDoctorDetailActivity(mActivity, user);
            }
        };
        rcv.setAdapter(mAdapter);
        rcv.addOnScrollListener(new AutoPaginationScrollListener() {
            @Override
            protected void requestNewPage() {
                super.requestNewPage();
                // Next pages reuse mSearchText, not the box's current text, so they match the rows
                // already shown.
                getPatientList(mSearchText, false, true);
            }
        });
    }

    /**
     * Load a page of the patient list
     */
    private void getPatientList(String searchText, final boolean isPullToRefresh, boolean isNewPage) {
        if (!isNetworkAvailable()) {
            stopSwipeProgress();
            return;
        }

        // A load requested while another is running is dropped; a pull then keeps spinning until
        // the running request's callback stops it.
        if(isInProgress) {
            return;
        }

        int page = 1;
        if (isNewPage) {
            if(mResponse == null || !mResponse.isNextPage()) {
                return;
            }

            // For example, a last response with current page 3 and a next page gives page 4; with
            // no next page, nothing is sent.
            page = mResponse.getCurrent_page() + 1;
        }
        Callback<PatientListResponse> callback = new Callback<PatientListResponse>() {
            @Override
            public void onResponse(Call<PatientListResponse> call, Response<PatientListResponse> response) {
                isInProgress = false;
                stopSwipeProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        mResponse = response.body();
                        if (isPullToRefresh) {
                            // Page one replaces the rows, and any later page is appended after
                            // them.
                            mAdapter.clear();
                        }
                        mAdapter.addAll(response.body().getData());
                    }else {
                        // A missing body, or one not flagged successful, empties the list; an
                        // unsuccessful HTTP status keeps the list as it is.
                        mAdapter.clear();
                    }
                }
                checkEmptyView();
            }

            @Override
            public void onFailure(Call<PatientListResponse> call, Throwable t) {
                isInProgress = false;
                stopSwipeProgress();
            }
        };
        // Set before queueing, so a scroll event that arrives before the answer cannot start a
        // second request.
        isInProgress = true;
        // Only fresh loads change the remembered search; page requests keep it.
        if (!isNewPage) mSearchText = searchText;

        startSwipeProgress();

        WebServiceHelper.getHomePage(searchText, page + "").enqueue(callback);
    }

    /**
     * Show the progress bar
     */
    private void startSwipeProgress() {
        if(swp != null)
            swp.setRefreshing(true);
    }

    /**
     * Stop the progress bar
     */
    private void stopSwipeProgress() {
        if(swp != null)
            swp.setRefreshing(false);
    }

    /**
     * Check and set the empty message view
     */
    private void checkEmptyView() {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
