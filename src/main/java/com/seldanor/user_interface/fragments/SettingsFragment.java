/*
 * Shows a settings screen whose rows each open another screen, plus a logout button that asks for
 * confirmation first. All seven bound views route clicks to onViewClicked, which switches on the
 * view id. Views are bound in onCreateView and released in onDestroyView.
 */
package com.seldanor.user_interface.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XButton;

public class SettingsFragment extends BaseFragment {

    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_terms_condition)
    LinearLayout llTermsCondition;
    @BindView(R.id.ll_privacy_policy)
    LinearLayout llPrivacyPolicy;
    @BindView(R.id.ll_faq)
    LinearLayout llFaq;
    @BindView(R.id.ll_customer_help)
    LinearLayout llCustomerHelp;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.btn_logout)
    XButton btnLogout;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onCreateOptionsMenu call, and so never inflates its
        // menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.invisible,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_settings,container,false);

        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and removes the click listeners set when the layout was
        // bound.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_logout, R.id.ll_about_us, R.id.ll_terms_condition, R.id.ll_privacy_policy, R.id.ll_faq, R.id.ll_customer_help, R.id.ll_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:

                // Nothing happens unless the user confirms; then the stored preferences are
                // cleared before the screen that follows the splash is started.
                UiHelper.showConfirmationDialog(mActivity, getString(R.string.logout_confirmation), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Helper.clearPreferences();
                        UiHelper.startAfterSplash(mActivity);
                    }
                });
                break;
            case R.id.ll_about_us:
                // These three rows open the same activity, told apart only by the title string
                // passed in.
                UiHelper.startGeneralSettingsActivity(mActivity,getString(R.string.about_us));
                break;
            case R.id.ll_terms_condition:
                UiHelper.startGeneralSettingsActivity(mActivity,getString(R.string.terms_and_condition));
                break;
            case R.id.ll_privacy_policy:
                UiHelper.startGeneralSettingsActivity(mActivity,getString(R.string.privacy_policy));
                break;
            case R.id.ll_faq:
                UiHelper.startFAQActivity(mActivity);
                break;
            case R.id.ll_customer_help:
                UiHelper.startCustomerHelpActivity(mActivity);
                break;
            case R.id.ll_change_password:
                UiHelper.startChangePasswordActivity(mActivity);
                break;
        }
    }
}
