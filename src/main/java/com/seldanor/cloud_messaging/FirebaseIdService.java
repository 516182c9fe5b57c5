package com.seldanor.cloud_messaging;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.seldanor.utilities.Helper;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * FirebaseIdService that extends FirebaseInstanceIdService and provides basic functionality
 * for receiving token of application after passing initial procedure of FirebaseInstanceIdService
 * it will update token instance into server for verification
 */

public class FirebaseIdService extends FirebaseInstanceIdService {

    private final String TAG = getClass().getSimpleName();

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     **/
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Only whether a token arrived is logged, never the token value.
        Helper.debugLog(TAG, "Refreshed token received: " + (refreshedToken != null));
        // A successful reply is ignored. A failure is only logged, so a failed update is not
        // retried here.
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e(TAG, "Error : " + t.getMessage());
            }
        };
        // refreshedToken is not passed to this call. The request is built without the local
        // variable, and any failure surfaces only in the callback above.
        WebServiceHelper.updateToken().enqueue(callback);
    }
}
