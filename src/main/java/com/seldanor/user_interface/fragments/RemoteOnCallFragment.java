/*
 * Shows a paged, searchable list of users fetched from a web service, and lets the user start a
 * video or audio call to one of them. The first view creation, a search action, clearing the
 * search box and a swipe refresh each load page 1 and replace the rows, while scrolling near the
 * end asks for the next page with the keyword of the rows shown and appends it. Every load goes
 * through getDoctorList, which skips the request when there is no network or one is already
 * pending. Its callback stores the response for paging and updates the empty state. Tapping a
 * row's call button opens a popup whose choice picks the video or audio call screen.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.adapters.recycler_adapters.RemoteOnCallAdapter;
import com.seldanor.utilities.AutoPaginationScrollListener;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.UserListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteOnCallFragment extends BaseFragment {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_empty_text)
    XTextView tvEmptyText;
    @BindView(R.id.et_search)
    XEditText etSearch;

    private RemoteOnCallAdapter mAdapter;

    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    Unbinder unbinder;
    /**
     * The last successful response; its current page and next-page flag decide which page a
     * load-more asks for, so a load-more needs one successful load first.
     */
    private UserListResponse mResponse;
    /**
     * Set from enqueue until the callback runs; while it is set any further load is dropped, not
     * queued.
     */
    private boolean isInProgress;
    // The keyword of the rows shown, which their next pages keep.
    private String mSearchText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_doctor_on_call,container,false);

        unbinder = ButterKnife.bind(this, mView);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search key starts a load, and returning false still lets the default
                // editor handling run.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){

                    UiHelper.hideKeyboard(mActivity);

                    // Text that StringUtils rejects is sent as an empty keyword, which loads the
                    // unfiltered list.
                    if(StringUtils.isValid(etSearch.getText().toString())){
                        getDoctorList(etSearch.getText().toString(),true,false);

                    }else{
                        getDoctorList("",true,false);
                    }
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search field reloads the full list
                if(!StringUtils.isValid(etSearch.getText().toString())){
                    UiHelper.hideKeyboard(mActivity);
                    getDoctorList("",true,false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The adapter must exist before the first load, whose callback adds rows to it.
        setAdapter();

        getDoctorList("",true,false);

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A swipe refresh always drops the keyword and reloads page 1 of the full list,
                // even while the search field still holds text.
                getDoctorList("",true,false);
            }
        });

        return mView;
    }

    private void setAdapter(){

        // The override calls super first and then opens the call popup anchored to the tapped
        // button.
        mAdapter = new RemoteOnCallAdapter(mActivity) {
            @Override
            protected void onCallButtonClicked(User item, int position, View view) {
                super.onCallButtonClicked(item, position, view);

                showDialogOfTheCall(item, view);
            }
        };

        rcv.setAdapter(mAdapter);

        rcv.addOnScrollListener(new AutoPaginationScrollListener() {
            @Override
            protected void requestNewPage() {
                super.requestNewPage();

                // Further pages keep the keyword of the rows shown and are appended to the list
                // rather than replacing it.
                getDoctorList(mSearchText, false,true);
            }
        });

        // With no rows yet, this shows the empty text and hides the list and search field until a
        // load returns rows.
        checkEmptyView();
    }

    private void startSwipeProgress() {

        // These helpers run from network callbacks too, after onDestroyView may have nulled the
        // bound views.
        if(swp != null){
            swp.setRefreshing(true);
        }
    }

    private void stopSwipeProgress() {

        if(swp != null){
            swp.setRefreshing(false);
        }
    }

    /**
     * Loads one page: a fresh load asks for page 1 and, with isPullToRefresh, replaces the rows; a
     * load-more asks for the page after the stored one and appends. For example, after a response
     * with current page 2 and a next page, a load-more requests page 3.
     */
    private void getDoctorList(String keyword, final boolean isPullToRefresh, boolean isLoadMore){

        // Without network the spinner stops and nothing else changes, including isInProgress.
        if(!isNetworkAvailable()){
            stopSwipeProgress();
            return;
        }

        if(isInProgress){
            return;
        }

        int page = 1;

        if(isLoadMore){
            // When the last response reports no next page, scrolling further sends nothing.
            if(!mResponse.isNextPage()){
                return;
            }
            page = mResponse.getCurrent_page() + 1;
        }

        retrofit2.Callback<UserListResponse> callback = new retrofit2.Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                isInProgress = false;

                stopSwipeProgress();

                // An unsuccessful HTTP status changes nothing but the empty-state check; a body
                // reporting failure clears rows only on a refresh, so a failed load-more keeps the
                // rows shown.
                if(response.isSuccessful()){
                    if (response.body() != null && response.body().isSuccess()){

                        // Stored before the rows are added, so the next load-more counts from this
                        // page.
                        mResponse = response.body();
                        if(isPullToRefresh){
                            mAdapter.clear();
                        }
                        mAdapter.addAll(response.body().getData());

                    }else{
                        if(isPullToRefresh){
                            mAdapter.clear();
                        }
                    }
                }

                checkEmptyView();
            }
            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {

                stopSwipeProgress();

                isInProgress = false;
            }
        };

        // The flag is set just before enqueueing and cleared only in the callback.
        isInProgress = true;
        // Only a fresh load records its keyword; a load-more passes mSearchText back, so it stays
        // unchanged.
        if(!isLoadMore) mSearchText = keyword;

        startSwipeProgress();

        WebServiceHelper.getDoctorOnCall(page + "", keyword).enqueue(callback);
    }

    private void showDialogOfTheCall(final User user, final View view){

        PopupMenu popup = new PopupMenu(mActivity, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            public boolean onMenuItemClick(MenuItem item) {
                // Call type: "1" = video, "2" = audio
                switch (item.getItemId()){
                    case R.id.action_video_call:
                        Log.e(TAG,"Video Call");
                        startCall(user.getQuickblox_id(),"1", user);
                        break;
                    case R.id.action_audio_call:
                        Log.e(TAG,"Audio Call");
                        startCall(user.getQuickblox_id(),"2", user);
                        break;
                }
                // The click is consumed for any item, even one matching neither case.
                return true;
            }
        });

        popup.inflate(R.menu.menu_popup);
        popup.show();
    }

    private void startCall(String quickBloxId, String callType, User user){

        // "1" opens the video screen and any other type the audio one; both receive the user's
        // getRem_clinics_id value, the type and the literal "clinic".
        if(callType.equalsIgnoreCase("1")){

            UiHelper.startTokBoxMainActivity(mActivity, user.getRem_clinics_id(),callType, "clinic");

        }else{

            UiHelper.startTokBoxAudioActivity(mActivity, user.getRem_clinics_id(), callType, "clinic");
        }
    }

    private void checkEmptyView(){
        // A response that arrives after onDestroyView finds the views unbound.
        if(rcv == null) return;
        // Because the search field is hidden with the list, a search with no matches also hides
        // the field.
        if(mAdapter.getItemCount() == 0){
            tvEmptyText.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
            etSearch.setVisibility(View.GONE);
        }else{
            rcv.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.VISIBLE);
            tvEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.invisible,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; late callbacks then rely on the null checks in
        // checkEmptyView and the swipe helpers.
        unbinder.unbind();
    }

    /**
     * Keeps users whose first or last name contains the query, ignoring case, in list order; for
     * example "an" keeps a first name "Dana", and an empty query keeps everyone.
     */
    private static ArrayList<User> filter(ArrayList<User> models, String query) {

        query = query.toLowerCase();

        final ArrayList<User> filteredModelList = new ArrayList<>();

        for (User user : models) {

            final String Name = user.getFirst_name().toLowerCase();
            final String LName = user.getLast_name().toLowerCase();

            if (Name.contains(query) || LName.contains(query)) {
                filteredModelList.add(user);
            }
        }
        return filteredModelList;
    }
}
