/*
 * Shows the profile of the user that App.getUser_2 returns in text fields and an avatar, with an
 * edit action that opens the profile editor. onCreateView binds the layout, but onResume fills the
 * fields, so returning from the editor shows the changed values. The edit menu appears because
 * onCreate asks for an options menu.
 */
package com.seldanor.user_interface.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XEditText;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.et_doctor_name)
    XEditText etDoctorName;
    @BindView(R.id.et_dob)
    XEditText etDob;
    @BindView(R.id.et_qualification)
    XEditText etQualification;
    @BindView(R.id.et_degree)
    XEditText etDegree;
    @BindView(R.id.et_doc_reg_no)
    XEditText etDocRegNo;
    @BindView(R.id.et_experience)
    XEditText etExperience;
    @BindView(R.id.et_email)
    XEditText etEmail;
    @BindView(R.id.et_contact_number)
    XEditText etContactNumber;
    @BindView(R.id.et_speciality)
    XEditText etSpeciality;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit item opens the edit screen; every item, the edit item included, is still passed
        // on to the superclass.
        if (item.getItemId() == R.id.action_edit) {
            UiHelper.startEditProfileActivity(mActivity);
        }

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fields are filled on every resume, not once in onCreateView, so edits made elsewhere
        // appear when this screen comes back.
        setUpUiData();
    }

    //region :: Set up user information on UI ::
    private void setUpUiData() {
        // The user is read again on each call, and each field shows that user's value unchanged.
        User user = App.getUser_2();

        etDoctorName.setText(user.getDr_name());
        etDegree.setText(user.getDegree_taken());
        etDocRegNo.setText(user.getDoctor_reg_no());
        etExperience.setText(user.getExperience());
        etDob.setText(user.getDob());
        etQualification.setText(user.getQualification());
        etEmail.setText(user.getEmail());
        etContactNumber.setText(user.getContact());
        etSpeciality.setText(user.getSpeciality());

        // A picture value that passes StringUtils.isValid is loaded, with the placeholder shown
        // meanwhile; otherwise the placeholder drawable itself is loaded.
        if (StringUtils.isValid(user.getProfile_pic())) {
            // The width comes from UiHelper.getDeviceWidthInPercentage(50), and a height of 0 lets
            // Picasso keep the image's aspect ratio.
            Picasso.with(mActivity).load(user.getProfile_pic())
                    .placeholder(R.drawable.user_placeholder)
                    .resize(UiHelper.getDeviceWidthInPercentage(50), 0)
                    .into(ivImage);
        } else {
            Picasso.with(mActivity).load(R.drawable.user_placeholder)
                    .resize(UiHelper.getDeviceWidthInPercentage(50), 0)
                    .into(ivImage);
        }
    }
    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so setUpUiData must not run after this until the view is created
        // and bound again.
        unbinder.unbind();
    }
}
