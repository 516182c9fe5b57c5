/*
 * Shows one patient's vitals record in a set of text fields and a two-page pager, and leads from
 * it to the prescription screen. onCreate reads the vitals and the patient from the launching
 * intent, fills the fields, then builds the pager adapter from the same vitals object. A
 * page-change listener keeps the tab views tvOne and tvTwo highlighted to match the current page
 * and sets btnNext's label, which depends on isPrescription() on page 1. onActivityResult updates
 * that same object after an edit, so later clicks see the prescription as present.
 */
package com.seldanor.user_interface.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientVitals;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.adapters.CompleteCaseDetailPagerAdapter;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.ContentWrappingViewPager;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class PrescriptionDetailActivity extends BaseAppCompatActivity {

  @BindView(R.id.btn_view_vitals) XTextView      btnViewVitals;
  @BindView(R.id.tv_one) XTextView               tvOne;
  @BindView(R.id.tv_two) XTextView               tvTwo;
  @BindView(R.id.pager_complete_case) ContentWrappingViewPager pagerCompleteCase;
  @BindView(R.id.btn_next) XButton               btnNext;
  @BindView(R.id.et_weight) XEditText            etWeight;
  @BindView(R.id.et_height) XEditText            etHeight;
  @BindView(R.id.et_temperature_type) XEditText  etTemperatureType;
  @BindView(R.id.et_temperature) XEditText       etTemperature;
  @BindView(R.id.et_hemoglobin) XEditText        etHemoglobin;
  @BindView(R.id.et_age) XEditText               etAge;
  @BindView(R.id.et_blood_pressure) XEditText    etBloodPressure;
  @BindView(R.id.et_regular_sugar) XEditText     etRegularSugar;
  @BindView(R.id.et_others) XEditText            etOthers;
  @BindView(R.id.et_tlc) XEditText               etTlc;
  @BindView(R.id.et_pulse_mm) XEditText          etPulseMm;
  @BindView(R.id.et_spo) XEditText               etSpo;
  /**
   * Vitals record shared by the field fill, the pager adapter, the page labels and both launch
   * paths; onActivityResult changes it in place.
   */
  private PatientVitals                          mData;
  private CompleteCaseDetailPagerAdapter         mPagerAdapter;
  /**
   * Passed on unchanged each time the prescription screen is started.
   */
  private Patient                                patient;

  @Override
  protected void onCreate( Bundle savedInstanceState ) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prescription_detail);
    ButterKnife.bind(this);
    setUpToolbarWithBackButton();
    updateToolbar(getString(R.string.prescriptions));
    // Both extras must be read here, before setUpUiData and setPagerAdapter dereference mData; if
    // the vitals extra is absent, getParcelableExtra returns null and the fill fails on the first
    // getter.
    mData = getIntent().getParcelableExtra("key_patient_vitals");
    patient = getIntent().getParcelableExtra("key_patient");
    setUpUiData();
    setPagerAdapter();
    // The listener runs only on page changes, not for the starting page, so btnNext keeps its
    // earlier text until the user first moves between pages.
    pagerCompleteCase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
      @Override
      public void onPageSelected(int position) {
        // The selected page's tab gets the filled oval and the other tab gets the bordered one; on
        // page 0 btnNext is labelled as submit.
        if (position == 0) {
          tvTwo.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_primary_pager_border));
          tvOne.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_primary_pager));
          btnNext.setText(getString(R.string.submit));
        }else if (position == 1) {
          tvOne.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_primary_pager_border));
          tvTwo.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.oval_primary_pager));
          // The same isPrescription() test supplies the flag passed at launch from btnNext, so the
          // label and that flag come from one check.
          if (mData.isPrescription()){
            btnNext.setText(getString(R.string.edit_prescription));
          }else {
            btnNext.setText(getString(R.string.add_prescriptions));
          }
        }
      }
      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  /**
   * Copies each vitals getter into its matching field; the TLC field always shows a fixed dash
   * because no value is read for it.
   */
  private void setUpUiData( ) {
    etWeight.setText(mData.getWeight());
    etHeight.setText(mData.getHeight());
    etTemperatureType.setText(mData.getTemp_type());
    etTemperature.setText(mData.getTemperature());
    etHemoglobin.setText(mData.getHemoglobin());
    etAge.setText(mData.getAge());
    etBloodPressure.setText(mData.getBlood_pressure());
    etRegularSugar.setText(mData.getRandom_sugar());
    etOthers.setText(mData.getOthers());
    etPulseMm.setText(mData.getPulse_mm());
    etSpo.setText(mData.getSpo2());
    etTlc.setText("-");
  }

  /**
   * The adapter receives mData itself, so its pages show the same record as the fields.
   */
  private void setPagerAdapter( ) {
    mPagerAdapter = new CompleteCaseDetailPagerAdapter(getSupportFragmentManager(), mData);
    pagerCompleteCase.setAdapter(mPagerAdapter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.invisible, menu);
    return super.onCreateOptionsMenu(menu);
  }




  /**
   * The two tab views jump straight to page 0 or 1; the page-change listener then updates the
   * highlight and the label.
   */
  @OnClick({R.id.tv_one, R.id.tv_two})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_one:
        pagerCompleteCase.setCurrentItem(0);
        break;
      case R.id.tv_two:
        pagerCompleteCase.setCurrentItem(1);
        break;
    }
  }

  @Override
  protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
    super.onActivityResult(requestCode, resultCode, data);
    // A successful result for REQUEST_EDIT_PRESCRIPTION sets is_prescriptions to "Y" on the local
    // mData and switches the label to edit. A later prescription check or launch reads this
    // updated copy.
    if (resultCode == RESULT_OK){
      if (requestCode == REQUEST_EDIT_PRESCRIPTION){
        mData.setIs_prescriptions("Y");
        btnNext.setText(getString(R.string.edit_prescription));
      }
    }
  }

  @OnClick(R.id.btn_view_vitals)
  public void viewVitals( ) {
    // Opens the prescription screen with the flag fixed to true when a prescription exists;
    // otherwise only a toast is shown and nothing is launched.
    if (mData.isPrescription()){
      UiHelper.startAddPrescriptionActivity(mActivity, mData, patient, true);
    }else {
      toast("No prescription founds!");
    }
  }

  @OnClick(R.id.btn_next)
  public void onViewClicked( ) {
    // Works in two steps: on page 0 it only moves to page 1, and on page 1 it launches the
    // prescription screen with the flag taken from isPrescription(); any other index does nothing.
    if (pagerCompleteCase.getCurrentItem() == 0){
      pagerCompleteCase.setCurrentItem(1);
    }else if (pagerCompleteCase.getCurrentItem() == 1){
      UiHelper.startAddPrescriptionActivity(mActivity, mData, patient, mData.isPrescription());
    }
  }
}
