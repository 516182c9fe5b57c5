/*
 * Shows the reports belonging to one prescription, loaded from a web service into a RecyclerView,
 * and handles adding, editing and deleting them. onCreate needs the prescription extra and
 * finishes at once without it; otherwise it loads the list and lets swipe-to-refresh reload it.
 * Edit and delete arrive through hooks on the adapter: edit opens another screen, while delete
 * asks for confirmation, calls the server and removes the row only after a successful reply. After
 * each load or delete the empty text and the list swap visibility by the adapter's item count.
 */
package com.seldanor.user_interface.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.models.Prescriptions;
import com.seldanor.models.PrescriptionsReport;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.adapters.recycler_adapters.PrescriptionReportListAdapter;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XButton;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PrescriptionReportListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionReportListActivity extends BaseAppCompatActivity {

  @BindView(R.id.rcv) RecyclerView                    rcv;
  @BindView(R.id.swp) SwipeRefreshLayout              swp;
  @BindView(R.id.btn_add) XButton                     btnAdd;
  @BindView(R.id.tv_empty_text) XTextView             tvEmptyText;
  private PrescriptionReportListAdapter               mAdapter;
  /**
   * Prescription from the launching intent; its id selects which reports are fetched, and it is
   * passed to the add and edit screens.
   */
  private Prescriptions                               mData;

  @Override
  protected void onCreate( Bundle savedInstanceState ) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prescription_report_list);
    ButterKnife.bind(this);
    // The anonymous subclass supplies this screen's actions for the adapter's row hooks; each
    // override calls super first.
    mAdapter = new PrescriptionReportListAdapter(mActivity) {
      @Override
      protected void onEditItemClicked(
          PrescriptionsReport item, int position ) {
        super.onEditItemClicked(item, position);
        UiHelper.startEditPrescriptionReportActivity(mActivity, mData, item);
      }

      @Override
      protected void onDeleteItemClicked(
          final PrescriptionsReport item, final int dataPosition ) {
        super.onDeleteItemClicked(item, dataPosition);
        // deleteReport runs only from the dialog's click listener, using the item and position
        // captured when delete was tapped.
        UiHelper.showConfirmationDialog(mActivity, "Sure to delete this Report?", new DialogInterface.OnClickListener() {
          @Override
          public void onClick( DialogInterface dialog, int which ) {
            deleteReport(item, dataPosition);
          }
        });
      }
    };
    rcv.setAdapter(mAdapter);
    mData = getIntent().getParcelableExtra("key_prescription");
    // Without a prescription there is nothing to fetch, so the screen closes; the return skips the
    // refresh listener, the first load and the toolbar setup.
    if (mData == null){
      toast("Please add Prescription First");
      finish();
      return;
    }
    swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh( ) {
        getPrescriptionReports();
      }
    });
    getPrescriptionReports();
    setUpToolbarWithBackButton();
    updateToolbar("Reports");
  }

  private void deleteReport(final PrescriptionsReport report, final int dataPosition) {
    // Without a network the method returns before any request or progress display.
    if (!isNetworkAvailable()) {
      return;
    }
    Callback<BaseResponse> serviceCallback = new Callback<BaseResponse>() {
      @Override
      public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        stopProgress();
        if (response.isSuccessful()) {
          if (response.body() != null && response.body().isSuccess()) {
            toast(response.body().getMessage());
            // The row is removed by the position captured at tap time, and only after the server
            // reports success.
            mAdapter.removeItem(dataPosition);
            checkEmptyView();
          } else {
            // A failure reply shows the server's message when it is valid, else the generic
            // failure text.
            if (response.body() != null && StringUtils.isValid(response.body().getMessage())) {
              toast(response.body().getMessage());
            } else {
              toast(getString(R.string.ws_failure));
            }
          }
        } else {
          toast(getString(R.string.ws_failure));
        }
      }

      @Override
      public void onFailure(Call<BaseResponse> call, Throwable t) {
        stopProgress();
        toast(getString(R.string.ws_failure));
      }
    };
    startProgress(false);
    WebServiceHelper.deletePrescriptionId(report.getPrescription_report_id()).enqueue(serviceCallback);
  }


  @OnClick(R.id.btn_add)
  public void onViewClicked( ) {
    UiHelper.startReportPrescriptionAcitivity(mActivity, mData);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.invisible, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Replaces the adapter's contents only on a successful reply with a success flag; an HTTP error
   * or network failure leaves the old rows in place, and either way the empty view is rechecked.
   */
  private void getPrescriptionReports() {
    if (!isNetworkAvailable()) {
      return;
    }
    Callback<PrescriptionReportListResponse> serviceListCallback = new Callback<PrescriptionReportListResponse>() {
      @Override
      public void onResponse(Call<PrescriptionReportListResponse> call, Response<PrescriptionReportListResponse> response) {
        stopSwipeProgress();
        if (response.isSuccessful()) {
          if (response.body() != null && response.body().isSuccess()) {
            mAdapter.clear();
            mAdapter.addAll(response.body().getData());
          }
        }
        checkEmptyView();
      }

      @Override
      public void onFailure(Call<PrescriptionReportListResponse> call, Throwable t) {
        stopSwipeProgress();
        checkEmptyView();
      }
    };
    startSwipeProgress();
    // mData is non-null here because onCreate finishes before the first load when it is missing.
    WebServiceHelper.getPrescriptionResport(mData.getPrescriptions_id()).enqueue(serviceListCallback);
  }

  private void startSwipeProgress() {
    // The null check covers a reply arriving after the bound views have been cleared.
    if (swp != null) {
      swp.setRefreshing(true);
    }
  }

  private void stopSwipeProgress() {
    if (swp != null) {
      swp.setRefreshing(false);
    }
  }

  /**
   * An empty adapter shows the empty text and hides the list, otherwise the reverse; nothing
   * changes if either view is null.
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
  protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK ){
      // A successful result for REQUEST_EDIT_PRESCRIPTION_REPORT reloads the reports from the
      // server.
      if (requestCode == REQUEST_EDIT_PRESCRIPTION_REPORT){
        getPrescriptionReports();
      }
    }
  }
}
