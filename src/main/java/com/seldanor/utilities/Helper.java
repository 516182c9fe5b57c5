package com.seldanor.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <h1>Helper</h1>
 * <p>Helpers that manage user sessions as well as handling data caching on client side.</p>
 *
 */
public class Helper implements AppConstants {


    private static final String TAG = "Helper";

    public static void debugLog(String tag, String message) {
        // Always logs at error level, whatever the message is.
        Log.e(tag, message);
    }

    //name of the preference file
    private static String PREFERENCE = "pref_arch_out";
    //SharedPreferences object
    private static SharedPreferences sharedpreferences;

    /**
     * This function is setting data with preferences
     *
     * @param key
     * @param value
     */
    public static void setStringValue(String key, String value) {
        // Uses the application instance, so it needs no activity. apply() writes to disk in the
        // background, but a read in this process right after sees the new value.
        sharedpreferences = App.getAppInstance().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * This function is setting data with integer values
     *
     * @param key
     * @param value
     */
    public static void setIntValue(String key, int value) {
        sharedpreferences = App.getAppInstance().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * This function is getting data from preferences
     *
     * @param key
     * @return
     */
    public static String getStringValue(String key) {
        sharedpreferences = App.getAppInstance().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        // A missing key returns an empty string.
        String value = sharedpreferences.getString(key, "");
        return value;
    }

    public static int getIntValue(String key) {
        sharedpreferences = App.getAppInstance().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        // A missing key returns -1, so a stored -1 cannot be told apart from an absent one.
        int value = sharedpreferences.getInt(key, INVALID);
        return value;
    }

    public static void clearPreferences() {
        sharedpreferences = App.getAppInstance().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        // This removes every key, including the auth key, so isLoggedIn() turns false.
        sharedpreferences.edit().clear().apply();
    }

    public static boolean isLoggedIn() {
        // Login state depends only on the locally stored auth key.
        return StringUtils.isValid(getStringValue(PREF_KEY_AUTH_KEY));
    }


    /**
     * @param activity base app compat activty instance
     * @return true or false according to network availability
     */
    public static boolean isNetworkAvailable(BaseAppCompatActivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null value means there is no active default network.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (!isAvailable) {
            // A dialog is shown as a side effect whenever the device is offline, so callers need
            // not show their own.
            UiHelper.showNetworkDialog(activity);
        }
        return isAvailable;
    }

    /**
     * Returns only the time of day, not a date. It uses the 24-hour hour in the device time zone.
     */
    public static String getDateFromMillis(long milliSeconds) {
        Calendar calendar = new GregorianCalendar(TimeZone.getDefault());
        calendar.setTimeInMillis(milliSeconds);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        String formatedTime = StringUtils.formatTime(seconds, minutes, hours);
        return formatedTime;
    }


    public static Spanned getSpannedHtmlForTextView(String htmlString) {
        // From N on, LEGACY mode keeps the behaviour of the older one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString);
        }
    }


    public static String getDeviceName() {
        return Build.MODEL;
    }



    public static String getDeviceId() {
        String deviceId;
        // ANDROID_ID changes on factory reset. Since Android 8 it also differs per app signing
        // key.
        deviceId = Settings.Secure.getString(App.getAppInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Returns 0, 90, 180 or 270 degrees. Flipped orientations and unreadable files give 0.
     */
    public static int getImageAngle(String imagePath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    Log.i("TEST", "orientation : 270");
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    Log.i("TEST", "orientation : 180");
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    Log.i("TEST", "orientation : 90");
                    rotate = 90;
                    break;
                default:
                    Log.i("TEST", "orientation : 0");
                    rotate = 0;
            }
        } catch (IOException e) {
            // unreadable image: treat as not rotated
            return 0;
        }
        return rotate;
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new filtered bitmap. For 90 and 270 degrees, width and height swap.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Reset the image rotation value if the image is rotated. This overwrites the image file
     * with the re-encoded bitmap, rotated upright if it was rotated.
     *
     * @param imageFile the location where the image is stored.
     */
    public static void resetImageIfRotatedAndOverwrite(File imageFile) {

        try {
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Bitmap bitmap;
            int angle = 0;
            // Flip and transpose orientations leave the angle at 0, but the file is still
            // re-encoded below.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
            }
            //resets to 0 if there is no rotation..
            bitmap = BitmapFactory.decodeFile(imageFile.getPath());
            // A file that does not decode is left as it is.
            if (bitmap == null) return;
            if (angle != 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Matrix mtx = new Matrix();
                mtx.preRotate(angle);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
                // The copy gives a mutable ARGB_8888 bitmap.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            // This overwrites the source file. Bitmap.compress writes no EXIF data, so the old
            // orientation tag is dropped and viewers will not rotate the image a second time.
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                // Quality 100 keeps JPEG recompression loss to a minimum.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            // Failures are only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }


    /**
     * Create a File for saving and image .
     */
    public static File getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
                App.getAppInstance().getString(R.string.app_name));
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        if (!mediaStorageDir.exists()) {
            // Returns null when the folder cannot be created, so callers must check for null.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("SnapFood", "failed to create directory");
                return null;
            }
        }

        // Names have one-second resolution, so two calls in the same second get the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String mImageName = mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
        // Only the path is built. No file is created on disk.
        File mediaFile = new File(mImageName);
        return mediaFile;
    }
}
