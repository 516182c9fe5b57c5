/*
 * Static helpers that the app's screens call for common UI work: converting sizes to pixels,
 * showing dialogs and toasts, hiding the keyboard, restyling tabs and opening other activities.
 * Every navigation helper builds an explicit Intent, attaches its arguments under fixed string
 * keys that the target activity must read back, starts it and then applies the same fade
 * transition. The one piece of shared state is the single static progress dialog: startProgress
 * always calls stopProgress first, so at most one spinner is tracked at a time.
 */
package com.seldanor.utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientVitals;
import com.seldanor.models.Prescriptions;
import com.seldanor.models.PrescriptionsReport;
import com.seldanor.tokbox.TokBoxAudioActivity;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.activities.AddPrescriptionsActivity;
import com.seldanor.user_interface.activities.ChangePasswordActivity;
import com.seldanor.user_interface.activities.CustomerHelpActivity;
import com.seldanor.user_interface.activities.DoctorDetailActivity;
import com.seldanor.user_interface.activities.EditProfileActivity;
import com.seldanor.user_interface.activities.FAQActivity;
import com.seldanor.user_interface.activities.ForgotPasswordActivity;
import com.seldanor.user_interface.activities.GeneralSettingsActivity;
import com.seldanor.user_interface.activities.LoginActivity;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.activities.PatientDetails;
import com.seldanor.user_interface.activities.PrescriptionDetailActivity;
import com.seldanor.user_interface.activities.PrescriptionReportListActivity;
import com.seldanor.user_interface.activities.ReportPrescriptionActivity;
import com.seldanor.user_interface.activities.SignUpActivity;
import com.seldanor.user_interface.activities.VerificationActivity;

/**
 * Implementing AppConstants lets the request codes such as REQUEST_EDIT_PRESCRIPTION be used here
 * without qualification.
 */
public class UiHelper implements AppConstants{
	
	private static final String TAG = UiHelper.class.getSimpleName();

	/**
	 * Holds the only spinner that startProgress created and stopProgress can dismiss; a second
	 * start replaces the first rather than stacking it.
	 */
	private static ProgressDialog progress;
	
	public static int getDeviceWidthInPercentage(int percent) {
		
		int xPX = 0;
		
		float x;
		// Uses the application's resources, so this works without an activity and always measures
		// the full screen width in the current orientation.
		DisplayMetrics displayMetrics = App.getAppInstance().getResources().getDisplayMetrics();
		// Dividing by 100f keeps the math in floats; for a 1080 px wide screen and percent 33 this
		// gives 356.4, which the cast below truncates to 356.
		x = displayMetrics.widthPixels*(percent/100f);
		
		xPX = (int) x;
		
		return xPX;
	}

	public static void animateTransition(BaseAppCompatActivity activity) {
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

	}

	public static int getDpToPx(int value) {
		
		float px;
		int dpPX = 0;
		
		// Scales by the horizontal physical dpi over the 160 dpi baseline; with xdpi 320 a value
		// of 10 gives 20.0, and Math.round turns fractions like 20.5 into 21.
		px = value * (App.getAppInstance().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
		
		dpPX = Math.round(px);

		return dpPX;
	}

	/**
	 * To hide soft keyboard
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = activity.getCurrentFocus();
		// With nothing focused there is no view to take a window token from, so a fresh unattached
		// view stands in to avoid calling getWindowToken on null.
		if (v == null) {
			v = new View(activity);

		}
		inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Package-private, so it can only be called from this package; it is shown when there is no
	 * connection.
	 */
	static void showNetworkDialog(final BaseAppCompatActivity context){
		AlertDialog.Builder alertDialogBuilder =
				new AlertDialog.Builder(context, R.style.AlertDialogStyle);
		alertDialogBuilder.setTitle(R.string.app_name);
		alertDialogBuilder.setPositiveButton(R.string.connect,
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog,int id){
						Intent intent = new Intent(Settings.ACTION_SETTINGS);
						// The settings screen is launched outside this app's task so it opens as a
						// separate screen.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				});
		alertDialogBuilder.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancelling closes the calling activity, since the dialog is not
						// cancelable and this is the only other way out.
						context.finish();
					}
				});

		alertDialogBuilder.setMessage(R.string.no_internet)
				.setIcon(R.mipmap.ic_launcher)
				.setCancelable(false)
				.show();
	}

	/**
	 * The caller's listener runs on OK; passing null simply dismisses the dialog.
	 */
	public static void showNotificationDialog(Context context, String message, DialogInterface.OnClickListener listener){
		AlertDialog.Builder alertDialogBuilder =
				new AlertDialog.Builder(context, R.style.AlertDialogStyle);
		alertDialogBuilder.setTitle(R.string.app_name);
		alertDialogBuilder.setMessage(message).setIcon(R.mipmap.ic_launcher)
				.setPositiveButton(R.string.ok, listener)
				.show();
	}

	public static void showConfirmationDialog(Context context,String message, DialogInterface.OnClickListener listener){
		AlertDialog.Builder alertDialogBuilder =
				new AlertDialog.Builder(context, R.style.AlertDialogStyle);
		alertDialogBuilder.setTitle(R.string.app_name);
		alertDialogBuilder.setMessage(message).setIcon(R.mipmap.ic_launcher)
				.setPositiveButton(R.string.ok,listener)
				.setNegativeButton(R.string.cancel,null)
				.show();
	}

	public static void showAlertDialog(Context context,String message){
		AlertDialog.Builder alertDialogBuilder =
				new AlertDialog.Builder(context, R.style.AlertDialogStyle);
		alertDialogBuilder.setTitle(R.string.app_name);
		alertDialogBuilder.setMessage(message).setIcon(R.mipmap.ic_launcher)
				.setPositiveButton(R.string.ok,null)
				.show();
	}

	/**
	 * Offers only a log out button; the dialog stays cancelable, so Back closes it without calling
	 * the listener.
	 */
	public static void showLogoutDialog(BaseAppCompatActivity activity,String message,DialogInterface.OnClickListener listener) {
		AlertDialog.Builder alertDialogBuilder =
				new AlertDialog.Builder(activity, R.style.AlertDialogStyle);
		alertDialogBuilder.setTitle(R.string.app_name);
		alertDialogBuilder.setMessage(message).setIcon(R.mipmap.ic_launcher)
				.setPositiveButton(R.string.log_out, listener)
				.show();
	}

	/**
	 * Returns the builder unshown and not cancelable, so the caller must add a button or dismiss
	 * it from inside the supplied view.
	 */
	public static AlertDialog.Builder getCustomDialogBuilder(Context context, View view) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setView(view);
		alertDialogBuilder.setCancelable(false);
		return alertDialogBuilder;
	}

	public static void startProgress(BaseAppCompatActivity activity, boolean cancellable) {

		// Dismisses any earlier spinner first so the static field never loses track of a dialog
		// that is still showing.
		stopProgress(activity);

		progress = new ProgressDialog(activity, R.style.ProgressBarTheme);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setIndeterminate(true);
		// The same flag controls both Back and taps outside the dialog.
		progress.setCancelable(cancellable);
		progress.setCanceledOnTouchOutside(cancellable);
		progress.show();
	}
	
	public static Toast toast(String message) {
		// The application context lets a toast be shown from anywhere without an activity; the
		// returned toast can be cancelled by the caller.
		Toast toast = Toast.makeText(App.getAppInstance(),message,Toast.LENGTH_LONG);
		toast.show();
		return toast;
	}

	public static void stopProgress(BaseAppCompatActivity activity) {

		// A null activity returns early, leaving the field and any showing dialog untouched.
		if (activity == null) {
			return;
		}

		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
		// Let go of the dialog, and with it the activity that showed it.
		progress = null;
	}

	//Ui Helper functions
	public static void startAfterSplash(BaseAppCompatActivity activity) {
		// Helper.isLoggedIn() is checked before App.getUser_2(), so the user object is only read
		// when someone is logged in; a verified user goes to the main screen with the task
		// cleared.
		if (Helper.isLoggedIn() && App.getUser_2().isVerify()) {
			startMainActivity(activity, true);
		} else if (Helper.isLoggedIn() && !App.getUser_2().isVerify()) {
			startVerificationActivity(activity);
		} else {
			// Logged-out users land on the login screen with the task cleared, so Back cannot
			// return to the splash.
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			animateTransition(activity);
		}
	}

	public static void startSignUpActivity(BaseAppCompatActivity activity) {
		activity.startActivity(new Intent(activity, SignUpActivity.class));
		animateTransition(activity);
	}

	public static void startForgotPasswordActivity(BaseAppCompatActivity activity) {
		activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
		animateTransition(activity);
	}

	public static void startMainActivity(BaseAppCompatActivity activity, boolean isClearAllTask) {
		Intent intent = new Intent(activity, MainActivity.class);
		// Clearing the task makes the main screen the new root, so Back from it leaves the app
		// instead of returning to login or verification.
		if (isClearAllTask) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startVerificationActivity(BaseAppCompatActivity activity) {
		Intent intent = new Intent(activity, VerificationActivity.class);
		// Also clears the task, so an unverified user cannot navigate back to earlier screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startGeneralSettingsActivity(BaseAppCompatActivity activity, String title) {
		Intent intent = new Intent(activity, GeneralSettingsActivity.class);
		// GeneralSettingsActivity reads its title from the "key_title" extra.
		intent.putExtra("key_title", title);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startFAQActivity(BaseAppCompatActivity activity) {
		activity.startActivity(new Intent(activity, FAQActivity.class));
		animateTransition(activity);
	}

	public static void startChangePasswordActivity(BaseAppCompatActivity activity) {
		activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
		animateTransition(activity);
	}

	public static void startCustomerHelpActivity(BaseAppCompatActivity activity) {
		activity.startActivity(new Intent(activity, CustomerHelpActivity.class));
		animateTransition(activity);
	}

	public static void startDoctorDetailActivity(BaseAppCompatActivity activity, Patient patient) {
		Intent intent = new Intent(activity, DoctorDetailActivity.class);
		// Patient must be Parcelable or Serializable for this putExtra to compile; the doctor and
		// patient detail screens both read it under "key_patient".
		intent.putExtra("key_patient", patient);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startPatientDetailActivity(BaseAppCompatActivity activity, Patient patient) {
		Intent intent = new Intent(activity, PatientDetails.class);
		intent.putExtra("key_patient", patient);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startPrescriptionDetail(BaseAppCompatActivity activity, PatientVitals vitals, Patient patient) {
		Intent intent = new Intent(activity, PrescriptionDetailActivity.class);
		// Vitals and patient travel under the same keys that AddPrescriptionsActivity uses.
		intent.putExtra("key_patient_vitals", vitals);
		intent.putExtra("key_patient", patient);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startAddPrescriptionActivity(BaseAppCompatActivity activity, PatientVitals vitals, Patient patient,boolean isInEditMode) {
		Intent intent = new Intent(activity, AddPrescriptionsActivity.class);
		intent.putExtra("key_patient_vitals", vitals);
		intent.putExtra("key_patient", patient);
		intent.putExtra("key_is_in_edit_mode",isInEditMode);
		// Only edit mode asks for a result, so the caller's onActivityResult sees
		// REQUEST_EDIT_PRESCRIPTION after an edit but receives nothing after adding a new
		// prescription.
		if (isInEditMode){
			activity.startActivityForResult(intent, REQUEST_EDIT_PRESCRIPTION);
		}else{
			activity.startActivity(intent);
		}
		animateTransition(activity);
	}

	public static void startEditProfileActivity(BaseAppCompatActivity activity) {
		activity.startActivity(new Intent(activity, EditProfileActivity.class));
		animateTransition(activity);
	}

	public static void startTokBoxMainActivity(BaseAppCompatActivity activity, String patientID, String isVideoCall, String app_type) {
		Intent intent = new Intent(activity, TokBoxMainActivity.class);
		intent.putExtra("key_patient_id", patientID);
		// The call kind is passed as a String, not a boolean, together with app_type; the audio
		// helper below sends the same three extras.
		intent.putExtra("is_video_call", isVideoCall);
		intent.putExtra("app_type", app_type);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startTokBoxAudioActivity(BaseAppCompatActivity activity, String patientID, String isVideoCall, String app_type) {
		Intent intent = new Intent(activity,TokBoxAudioActivity.class);
		intent.putExtra("key_patient_id", patientID);
		intent.putExtra("is_video_call", isVideoCall);
		intent.putExtra("app_type", app_type);
		activity.startActivity(intent);
		animateTransition(activity);

	}

	/**
	 * Opens the same video activity as startTokBoxMainActivity but hands over an existing session
	 * id and token instead of the call kind and app type.
	 */
	public static void startTokBoxCallActivity(BaseAppCompatActivity activity, String patientID, String session_id, String session_token) {
		Intent intent = new Intent(activity, TokBoxMainActivity.class);
		intent.putExtra("key_patient_id", patientID);
		intent.putExtra("session_id", session_id);
		intent.putExtra("token", session_token);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startPrescriptionReportListActivity(BaseAppCompatActivity activity,Prescriptions prescription) {
		Intent intent = new Intent(activity, PrescriptionReportListActivity.class);
		intent.putExtra("key_prescription",prescription);
		activity.startActivity(intent);
		animateTransition(activity);
	}

	public static void startReportPrescriptionAcitivity(BaseAppCompatActivity activity,Prescriptions prescription) {
		Intent intent = new Intent(activity, ReportPrescriptionActivity.class);
		intent.putExtra("key_prescription", prescription);
		// Adding and editing a report share REQUEST_EDIT_PRESCRIPTION_REPORT, so the caller
		// handles both in one onActivityResult branch.
		activity.startActivityForResult(intent, REQUEST_EDIT_PRESCRIPTION_REPORT);
		animateTransition(activity);
	}

	public static void startEditPrescriptionReportActivity(BaseAppCompatActivity activity,
														   Prescriptions prescription,PrescriptionsReport prescriptionsReport) {
		Intent intent = new Intent(activity, ReportPrescriptionActivity.class);
		intent.putExtra("key_prescription", prescription);
		// The edit flag and the existing report are what set this apart from the add path above,
		// which opens the same activity.
		intent.putExtra("key_is_in_edit_mode", true);
		intent.putExtra("key_prescription_report", prescriptionsReport);
		activity.startActivityForResult(intent, REQUEST_EDIT_PRESCRIPTION_REPORT);
		animateTransition(activity);
	}

	public static void changeTabsFont(TabLayout tabLayout, Activity activity) {
		// The font path comes from the font_regular string resource and is loaded from assets on
		// each call.
		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_regular));
		// Relies on the tab strip being child 0 of the TabLayout and on each tab being a
		// ViewGroup; another layout would make these casts throw ClassCastException.
		ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
		int tabsCount = vg.getChildCount();
		for (int j = 0; j < tabsCount; j++) {
			ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
			int tabChildsCount = vgTab.getChildCount();
			for (int i = 0; i < tabChildsCount; i++) {
				View tabViewChild = vgTab.getChildAt(i);
				// Only TextView children are restyled, so tab icons stay as they are, and turning
				// off all caps shows the tab titles with their own casing.
				if (tabViewChild instanceof TextView) {
					((TextView) tabViewChild).setTypeface(typeface);
					((TextView) tabViewChild).setAllCaps(false);
				}
			}
		}
	}
}
