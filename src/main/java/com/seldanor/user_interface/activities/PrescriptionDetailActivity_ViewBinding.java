/*
 * Connects PrescriptionDetailActivity's annotated fields and click handlers to views found by id
 * under a source view, and undoes the connection in unbind. The constructor looks up every view
 * before returning, so afterwards all the activity's bound fields are set; each lookup names its
 * field in a description string used if the view is missing or of the wrong type. The four
 * clickable views are also kept here so unbind can detach their listeners, and unbind may run only
 * once per instance.
 */
package com.seldanor.user_interface.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.ContentWrappingViewPager;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;

public class PrescriptionDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionDetailActivity target;

  private View btnViewVitalsView;

  private View tvOneView;

  private View tvTwoView;

  private View btnNextView;

  @UiThread
  public PrescriptionDetailActivity_ViewBinding( PrescriptionDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionDetailActivity_ViewBinding( final PrescriptionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View so it can both be cast into the field and receive a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_view_vitals, "field 'btnViewVitals' and method 'viewVitals'");
    target.btnViewVitals = Utils.castView(view, R.id.btn_view_vitals, "field 'btnViewVitals'", XTextView.class);
    btnViewVitalsView = view;
    // A debouncing listener filters rapid repeated clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.viewVitals();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", XTextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        // Both tab views forward the clicked view to the one-argument onViewClicked, which picks
        // the page by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", XTextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no separate field
    // here.
    target.pagerCompleteCase = Utils.findRequiredViewAsType(source, R.id.pager_complete_case, "field 'pagerCompleteCase'", ContentWrappingViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", XButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0 ) {
        // btnNext calls the no-argument onViewClicked overload, not the tab handler.
        target.onViewClicked();
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", XEditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", XEditText.class);
    target.etTemperatureType = Utils.findRequiredViewAsType(source, R.id.et_temperature_type, "field 'etTemperatureType'", XEditText.class);
    target.etTemperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'etTemperature'", XEditText.class);
    target.etHemoglobin = Utils.findRequiredViewAsType(source, R.id.et_hemoglobin, "field 'etHemoglobin'", XEditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", XEditText.class);
    target.etBloodPressure = Utils.findRequiredViewAsType(source, R.id.et_blood_pressure, "field 'etBloodPressure'", XEditText.class);
    target.etRegularSugar = Utils.findRequiredViewAsType(source, R.id.et_regular_sugar, "field 'etRegularSugar'", XEditText.class);
    target.etOthers = Utils.findRequiredViewAsType(source, R.id.et_others, "field 'etOthers'", XEditText.class);
    target.etTlc = Utils.findRequiredViewAsType(source, R.id.et_tlc, "field 'etTlc'", XEditText.class);
    target.etPulseMm = Utils.findRequiredViewAsType(source, R.id.et_pulse_mm, "field 'etPulseMm'", XEditText.class);
    target.etSpo = Utils.findRequiredViewAsType(source, R.id.et_spo, "field 'etSpo'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnViewVitals = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.pagerCompleteCase = null;
    target.btnNext = null;
    target.etWeight = null;
    target.etHeight = null;
    target.etTemperatureType = null;
    target.etTemperature = null;
    target.etHemoglobin = null;
    target.etAge = null;
    target.etBloodPressure = null;
    target.etRegularSugar = null;
    target.etOthers = null;
    target.etTlc = null;
    target.etPulseMm = null;
    target.etSpo = null;

    // Detaching the listeners drops the views' references back to the activity held through the
    // listener objects.
    btnViewVitalsView.setOnClickListener(null);
    btnViewVitalsView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
