/*
 * Shows one of several text pages, chosen by a title that arrives in the "key_title" intent extra.
 * onCreate stores the title, puts it in the toolbar and fetches the settings record. The callback
 * then picks which HTML field of that record to render by comparing the title with three localized
 * strings. Every page uses the same request; only the chosen field differs.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.StringUtils;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.SettingsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralSettingsActivity extends BaseAppCompatActivity
{

    @BindView(R.id.txt_dashboard_header)
    XTextView txtDashboardHeader;
    @BindView(R.id.txt_header)
    XTextView txtHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_text)
    XTextView tvText;
    /**
     * Set from the intent and read later in the callback, so it decides which text is shown.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_settings);
        ButterKnife.bind(this);
        // Must be read before updateToolbar and before the request, whose callback compares
        // against it.
        title = getIntent().getStringExtra("key_title");
        setUpToolbarWithBackButton();
        updateToolbar(title);

        getSettings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.invisible,menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void getSettings()
    {
        // Without network nothing is fetched and the text view keeps its layout content.
        if(!isNetworkAvailable())return;

        Callback<SettingsResponse> callback = new Callback<SettingsResponse>()
        {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response)
            {
                stopProgress();

                // HTTP errors show a generic toast. A body that reports failure, and onFailure,
                // only hide progress.
                if(!response.isSuccessful()){toast(getString(R.string.ws_failure));return;}

                if(response.body()!=null && response.body().isSuccess())
                {
                    // Matching uses the displayed title text. For example, if the extra equals
                    // getString(R.string.privacy_policy), the privacy policy field is rendered as
                    // HTML. A title that matches none of the three strings leaves tvText
                    // unchanged.
                    if(StringUtils.equals(title,getString(R.string.about_us)))
                        tvText.setText(Html.fromHtml(response.body().getData().getDoctor_about_us()));
                    else if(StringUtils.equals(title,getString(R.string.terms_and_condition)))
                        tvText.setText(Html.fromHtml(response.body().getData().getDoctor_terms_conditions()));
                    else if(StringUtils.equals(title,getString(R.string.privacy_policy)))
                        tvText.setText(Html.fromHtml(response.body().getData().getDoctor_privacy_policy()));
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t)
            {
                stopProgress();
            }
        };

        startProgress(false);
        WebServiceHelper.getSettings().enqueue(callback);
    }
}
