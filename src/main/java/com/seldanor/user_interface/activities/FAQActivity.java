/*
 * Shows a list of FAQ entries fetched from the server. onCreate binds the views, sets up the
 * toolbar and creates the adapter before it starts the request, so the adapter already exists when
 * any response arrives. The request runs asynchronously through Retrofit's enqueue. On success its
 * callback replaces the adapter's contents; on failure it only hides the progress indicator.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.adapters.recycler_adapters.FaqAdapter;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.FaqResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQActivity extends BaseAppCompatActivity
{

    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Created once in setAdapter and shared with the asynchronous callback, which clears and
     * refills it.
     */
    private FaqAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        setUpToolbarWithBackButton();
        updateToolbar(getString(R.string.faq));
        // Must run before getFaqs, because the response callback dereferences mAdapter.
        setAdapter();

        getFaqs();
    }

    private void getFaqs()
    {
        // With no network nothing is requested and the list stays empty.
        if(!isNetworkAvailable())return;

        Callback<FaqResponse> callback = new Callback<FaqResponse>()
        {
            @Override
            public void onResponse(Call<FaqResponse> call, Response<FaqResponse> response)
            {
                stopProgress();
                // All three checks are needed: Retrofit gives no parsed body for a non-2xx
                // response, and the body's own flag reports a server-side failure. Clearing before
                // adding keeps rows from being duplicated if the list already had data.
                if(response.isSuccessful() && response.body()!=null && response.body().isSuccess())
                {
                    mAdapter.clear();
                    mAdapter.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<FaqResponse> call, Throwable t)
            {
                stopProgress();
            }
        };

        startProgress(false);
        WebServiceHelper.getFAQ().enqueue(callback);
    }

    private void setAdapter()
    {
        mAdapter = new FaqAdapter(mActivity);
        rcv.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.invisible,menu);
        return super.onCreateOptionsMenu(menu);
    }
}
