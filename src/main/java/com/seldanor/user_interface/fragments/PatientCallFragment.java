/*
 * Shows a searchable, pageable patient list with pull to refresh, and opens a patient's detail
 * screen on tap. onCreateView binds the views and builds the adapter and scroll listener.
 * setListeners then registers the search and refresh handlers and requests page 1 with no search.
 * Every request goes through getPatientList, which lets only one run at a time through
 * isInProgress. On success it replaces the adapter's rows for a search, refresh or first load, and
 * appends them for a next page. mResponse holds the last successful page and decides the next one,
 * and mSearchText holds the search that later pages reuse.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.seldanor.user_interface.adapters.recycler_adapters.UserPatientAdapter;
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

public class PatientCallFragment extends BaseFragment {
    /**
     * Returned by the bind call and used once, in onDestroyView, to null the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.tv_empty_text)
    XTextView tvEmptyText;

    private UserPatientAdapter mAdapter;
    /**
     * The last successful page: its next-page flag and current page number decide whether a scroll
     * loads more and which page. An earlier response must have set it before a next-page request.
     */
    private PatientListResponse mResponse;
    /**
     * Set just before a request is sent and cleared in both callbacks; while it is true, new
     * requests are dropped, not queued.
     */
    private boolean isInProgress;
    // The search of the rows shown, which their next pages keep.
    private String mSearchText = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the invisible menu resource to the activity's options menu.
        inflater.inflate(R.menu.invisible, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The adapter must exist before setListeners, because setListeners' first request puts its
        // rows into mAdapter.
        setAdapter();
        setListeners();
        return v;
    }

    //region :: Set Adapter ::
    private void setAdapter() {
        // Subclassed inline so a tap first runs the adapter's own handling and then opens the
        // detail screen for that patient.
        mAdapter = new UserPatientAdapter(mActivity) {
            @Override
            protected void onItemClick(Patient patientItem, int pos) {
                super.onItemClick(patientItem, pos);
                UiHelper.startPatientDetailActivity(mActivity, patientItem);
            }
        };
        rcv.setAdapter(mAdapter);
        rcv.addOnScrollListener(new AutoPaginationScrollListener() {
            @Override
            protected void requestNewPage() {
                super.requestNewPage();
                // Next pages keep the search of the rows shown and are appended to the list
                // rather than replacing it.
                getPatientList(mSearchText, false, true);
            }
        });
    }
    //endregion

    //region :: Set Listeners ::
    private void setListeners() {
        //region :: EditText action listener ::
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action key starts a request; returning false still lets the
                // editor do its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper.hideKeyboard(mActivity);
                    // Text that fails StringUtils.isValid is sent as an empty search, which is the
                    // same request as the first load and a pull.
                    if (StringUtils.isValid(etSearch.getText().toString())) {
                        getPatientList(etSearch.getText().toString(), true, false);
                    } else {
                        getPatientList("", true, false);
                    }
                }
                return false;
            }
        });
        //endregion

        //region :: Pull to Refresh ::
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads page 1 with an empty search, and because it is not a page
                // load it also resets mSearchText to empty.
                getPatientList("", true, false);
            }
        });
        //endregion

        getPatientList("", true, false);
    }
    //endregion

    //region :: Web Service ::
    private void getPatientList(String strSearch, final boolean isPullToRefresh,
                                final boolean isLoadPage) {
        // With no network nothing is requested, and a swipe indicator that a pull started stops.
        if (!isNetworkAvailable()) {
            stopSwipeProgress();
            return;
        }

        // A request already in flight makes this call do nothing; a pull made meanwhile keeps its
        // indicator until that request returns.
        if (isInProgress)
            return;

        // Searches and refreshes always start from page 1.
        int page = 1;

        // For example, with current_page 3 and a next page flagged, page becomes 4; with no next
        // page flagged, nothing is sent.
        if (isLoadPage) {
            if (!mResponse.isNextPage())
                return;
            page = mResponse.getCurrent_page() + 1;
        }

        Callback<PatientListResponse> mCallback = new Callback<PatientListResponse>() {
            @Override
            public void onResponse(Call<PatientListResponse> call, Response<PatientListResponse>
                    response) {
                // The flag is cleared and the indicator stopped for every response, successful or
                // not.
                isInProgress = false;
                stopSwipeProgress();

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        mResponse = response.body();
                        // A new search or refresh replaces the rows; a next page is appended to
                        // them.
                        if (isPullToRefresh)
                            mAdapter.clear();
                        mAdapter.addAll(response.body().getData());
                    } else {
                        // A missing body, or one not marked as success, empties the list, even on
                        // a next-page load. An HTTP error status leaves the list as it was.
                        mAdapter.clear();
                    }
                }
                // Runs after every response, so the empty text always matches the adapter's row
                // count.
                checkEmptyView();
            }

            @Override
            public void onFailure(Call<PatientListResponse> call, Throwable t) {
                // On failure the rows and mResponse stay as they were.
                isInProgress = false;
                stopSwipeProgress();
                Log.e("error", String.valueOf(t));
            }
        };

        isInProgress = true;
        // Only a new search or refresh changes the remembered search, so scrolling after a search
        // keeps fetching that search's pages.
        if (!isLoadPage) mSearchText = strSearch;
        startSwipeProgress();
        // The page number is sent as a string, for example "4".
        WebServiceHelper.getPatientList(strSearch, "" + page).enqueue(mCallback);
    }
    //endregion

    //region :: Swipe progress controller ::
    private void startSwipeProgress() {
        // The view fields are null after unbind, so a response that arrives once the view is gone
        // leaves them alone.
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
        // Shows the empty text instead of the list when the adapter has no rows, and the list
        // otherwise.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the null checks in the progress and empty-view helpers
        // depend on this.
        unbinder.unbind();
    }
}
