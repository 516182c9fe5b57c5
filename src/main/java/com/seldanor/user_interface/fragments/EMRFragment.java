/*
 * Shows one patient's EMR records in a pull-to-refresh list and opens a record's file in an
 * outside viewer when it is tapped. onCreateView binds the views, reads the patient from the
 * arguments, builds the adapter and then fetches records, and each pull fetches again. A
 * successful response replaces the adapter's contents, and checkEmptyView then shows either the
 * list or the empty text. The bound view fields are nulled when the view is destroyed, so the
 * helpers that touch them check for null before acting on a network answer that arrives late.
 * Storage permission helpers and a file download with an open-file dialog sit alongside.
 */
package com.seldanor.user_interface.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientEmr;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.adapters.recycler_adapters.EmrAdapter;
import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.StringUtils;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PatientEmrResponse;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EMRFragment extends BaseFragment {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_empty_text)
    XTextView tvEmptyText;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Held from bind until onDestroyView, where unbinding nulls the four bound view fields.
     */
    Unbinder unbinder;
    private EmrAdapter mAdapter;
    /**
     * Patient passed in under "key_patient"; its id selects which records getEmr requests, so the
     * argument must be set before the view is created.
     */
    private Patient mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emr, container, false);
        unbinder = ButterKnife.bind(this, view);

        mData = getArguments().getParcelable("key_patient");

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEmr();
            }
        });

        // The adapter must exist before getEmr runs, because the response callback clears and
        // fills mAdapter.
        setAdapter();
        getEmr();
        return view;
    }

    /**
     * Load the patient's EMR records
     */
    private void getEmr() {
        // With no network, nothing is sent and a spinner that a pull started stops, so the list and
        // empty view stay as they were.
        if (!isNetworkAvailable()) {
            stopSwipeProgress();
            return;
        }
        Callback<PatientEmrResponse> callback = new Callback<PatientEmrResponse>() {
            @Override
            public void onResponse(Call<PatientEmrResponse> call, Response<PatientEmrResponse> response) {
                stopSwipeProgress();
                // Only a successful HTTP status with a body whose own success flag is set replaces
                // the rows; any other answer leaves the previous rows, and checkEmptyView still
                // runs so the empty text matches whatever the adapter holds.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    mAdapter.clear();
                    mAdapter.addAll(response.body().getData());
                }
                checkEmptyView();
            }

            @Override
            public void onFailure(Call<PatientEmrResponse> call, Throwable t) {
                // A failed request leaves the current rows and their visibility untouched.
                stopSwipeProgress();
            }
        };
        // The spinner is set here as well as by a pull, so the first load from onCreateView also
        // shows it.
        startSwipeProgress();

        WebServiceHelper.getPatientEmrs(mData.getPatient_id()).enqueue(callback);
    }

    /**
     * Show the progress bar
     */
    private void startSwipeProgress() {
        // swp is null after onDestroyView unbinds, so a response arriving later does nothing here.
        if (swp != null)
            swp.setRefreshing(true);
    }

    /**
     * Stop the progress bar
     */
    private void stopSwipeProgress() {
        if (swp != null)
            swp.setRefreshing(false);
    }

    /**
     * Check and set the empty message view
     */
    private void checkEmptyView() {
        // Exactly one of the empty text and the list is visible; for example, zero rows show the
        // text and hide the list.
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

    private void setAdapter() {
        mAdapter = new EmrAdapter(mActivity, mData) {
            @Override
            protected void onItemClick(PatientEmr emr, int position) {
                super.onItemClick(emr, position);
                // A record without a valid file string gets a toast instead of an intent.
                if (!StringUtils.isValid(emr.getFile())) {
                    toast("Report URL is Empty");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The type comes from the text after the last dot; for example, "report.pdf" gives
                // "pdf", which is then looked up in MimeTypeMap.
                intent.setDataAndType(Uri.parse(emr.getFile()), getMimeType(emr.getFile()));
                try {
                    // A chooser lets the user pick a viewer; if starting it throws, the user is
                    // told no app handles the file.
                    startActivity(Intent.createChooser(intent, "Open File"));
                } catch (Exception e) {
                    toast("No application found for this type of file.").show();
                }
            }
        };
        rcv.setAdapter(mAdapter);
    }

    /**
     * Requests the Storage permission.
     * If the permission has been denied previously, a SnackBar will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    protected void requestCameraAndGalleryPermission(final View layout) {
        // The rationale check is true when either storage permission was refused before; then the
        // Snackbar's OK button sends the request, and otherwise it goes out at once. Both paths
        // use request code 1, which arrives in the activity's permission result handler.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // Explain why the permissions are needed before requesting them
            Snackbar.make(layout, R.string.permission_storage_gallery_rationale,
                    Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(mActivity, AppConstants.PERMISSIONS_STORAGE, 1);
                }
            }).show();
        } else {
            // Storage permissions have not been granted yet, request them directly.
            ActivityCompat.requestPermissions(mActivity, AppConstants.PERMISSIONS_STORAGE, 1);
        }
    }

    protected boolean isGalleryPermissionGranted() {
        // Returns true only when both read and write storage permissions are granted; one missing
        // permission is enough for false.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Storage permissions are not granted
            return false;
        }
        return true;
    }

    /**
     * Start the Download Process
     *
     * @param url_ address of the report to download
     */
    private void downloadFile(final String url_) {
        if (!StringUtils.isValid(url_)) {
            toast("Report URL is empty");
            return;
        }
        // The blocking progress started here is stopped by both onDownloadComplete and onError.
        startProgress(false);
        String name = "/" + getString(R.string.app_name);
        // The extension keeps its dot, so a URL ending in ".pdf" fetched at 1000 ms gives the file
        // name "Prescription Report 1000.pdf", saved in a Downloads folder under a folder named
        // after the app in external storage.
        String extension = url_.substring(url_.lastIndexOf("."));
        final String fileName = "Prescription Report " + System.currentTimeMillis() + extension;
        final String dirPath = Environment.getExternalStorageDirectory() + "/" + name + "/Downloads";

        PRDownloader.download(url_, dirPath, fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        stopProgress();
                        toast("Download Complete");
                        // After a finished download, a dialog offers to open the file or to
                        // dismiss.
                        new AlertDialog.Builder(mActivity).setTitle(getString(R.string.app_name))
                                .setMessage("\"" + "Emr Report " + "\" " + getString(R.string.has_been_download_successfully))
                                .setIcon(R.mipmap.ic_launcher)
                                .setPositiveButton(getString(R.string.open_file), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final File file = new File(dirPath + "/" + fileName);
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setDataAndType(Uri.parse(url_), getMimeType(file.getAbsolutePath()));
                                        try {
                                            startActivity(Intent.createChooser(intent, "Open File"));
                                        } catch (Exception e) {
                                            toast("No application found for this type of file.").show();
                                        }
                                    }
                                })
                                .setNegativeButton(getString(R.string.dismiss), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        stopProgress();
                        toast("Error on download");
                    }
                });

    }

    /**
     * Get mime type from the extension of the given path
     */
    private String getMimeType(String url) {
        String type = null;
        String[] pathAndExt = url.split("\\.");
        String extension = pathAndExt[pathAndExt.length - 1];
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // MimeTypeMap returns null for an extension it does not know, and that null is passed
            // back as the type.
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the null checks in the progress and empty-view
        // helpers rely on.
        unbinder.unbind();
    }
}
