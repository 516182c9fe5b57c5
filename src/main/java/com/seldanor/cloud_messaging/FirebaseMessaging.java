package com.seldanor.cloud_messaging;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.seldanor.R;
import com.seldanor.models.events.AudioCallRejectEvent;
import com.seldanor.models.events.VideoCallRejectEvent;
import com.seldanor.tokbox.TokBoxAudioActivity;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.StringUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * FirebaseMessaging that extends FirebaseMessagingService and receives data messages
 * from firebase cloud messaging. Incoming call requests open the audio or video call
 * screen, call rejections are posted on the event bus.
 */
public class FirebaseMessaging extends FirebaseMessagingService implements AppConstants {

    private final String TAG = "FirebaseMessaging";

    /**
     * Called when message is received.
     *
     * @param message firebase message object contains notification information
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Helper.debugLog(TAG, "From: " + message.getFrom());
        // Only the key names are logged, not their values.
        Log.e(TAG, "Remote Message : " + message.getData().keySet());
        // type is null when the message carries no "type" key.
        String type = message.getData().get("type");
        // Optional fields start as empty strings, so absent keys reach the intent extras as ""
        // rather than null.
        String sessionId = "";
        String token = "";
        String caller_name = "";
        String caller_image = "";
        String caller_id = "";
        String call_type = "";
        if (message.getData().containsKey("sessionId")) {
            sessionId = message.getData().get("sessionId");
        }
        if (message.getData().containsKey("token")) {
            token = message.getData().get("token");
        }
        if (message.getData().containsKey("body")) {
            caller_name = message.getData().get("body");
        }
        if (message.getData().containsKey("icon")) {
            caller_image = message.getData().get("icon");
        }
        if (message.getData().containsKey("call_id")) {
            caller_id = message.getData().get("call_id");
        }
        if (message.getData().containsKey("call_type")) {
            call_type = message.getData().get("call_type");
        }

        boolean isCallRequest = StringUtils.equals(type, "CALL_REQUEST");
        boolean isCallRejcted = StringUtils.equals(type, "CALL_REJECTED");
        // Every message is dropped while no user is logged in, including rejections.
        if (Helper.isLoggedIn()) {
            if (isCallRequest) {
                // A call_type of "2" opens the audio screen. Any other value, including a missing
                // one, opens the video screen.
                if (call_type.equalsIgnoreCase("2")) {
                    Intent intent = new Intent(FirebaseMessaging.this, TokBoxAudioActivity.class);
                    intent.putExtra("session_id", sessionId);
                    intent.putExtra("token", token);
                    intent.putExtra("caller_name", caller_name);
                    intent.putExtra("profile_picture", caller_image);
                    intent.putExtra("key_patient_id", caller_id);
                    // The raw call_type string is passed under is_video_call, so the receiving
                    // screen must read it as a string.
                    intent.putExtra("is_video_call", call_type);
                    intent.putExtra("extra_is_incoming_call", true);
                    //noinspection WrongConstant
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A service has no activity task of its own, so it needs the NEW_TASK flag set
                    // just above before it can start an activity.
                    startActivity(intent);
                } else {
                    // Sends the same extra keys as the audio branch, so both call screens read
                    // identical names.
                    Intent intent = new Intent(FirebaseMessaging.this, TokBoxMainActivity.class);
                    intent.putExtra("session_id", sessionId);
                    intent.putExtra("token", token);
                    intent.putExtra("caller_name", caller_name);
                    intent.putExtra("profile_picture", caller_image);
                    intent.putExtra("key_patient_id", caller_id);
                    intent.putExtra("is_video_call", call_type);
                    intent.putExtra("extra_is_incoming_call", true);
                    //noinspection WrongConstant
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else if (isCallRejcted) {

                // Rejections follow the same call_type rule, so the type of event posted tells
                // audio listeners from video listeners.
                if (call_type.equalsIgnoreCase("2")) {
                    EventBus.getDefault().post(new AudioCallRejectEvent(true));
                } else {
                    EventBus.getDefault().post(new VideoCallRejectEvent(true));
                }

            }
        }


    }

    /**
     * Builds the intent opened from a notification.
     *
     * @param type type of notification
     * @return pending intent that opens the main activity
     */
    private PendingIntent getResultIntent(String type) {
        Intent resultIntent = new Intent(this, MainActivity.class);
        // FLAG_ONE_SHOT lets this pending intent be sent only once. Request code 0 with an equal
        // intent matches any earlier pending intent of the same kind.
        return PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Gives the small icon of a notification.
     *
     * @param type type of notification
     * @return small notification icon resource
     */
    private int getIconResource(String type) {
        return R.drawable.ic_notification_small;
    }


    /**
     * Checks the data sent from the server.
     *
     * @param data hash map data send from server
     * @return always true
     */
    private boolean isValidMessage(Map<String, String> data) {

        return true;
    }

    /**
     * Gives the large icon of a notification.
     *
     * @return return large icon of notification
     */
    private Bitmap getLargeIcon() {
        // noinspection ConstantConditions
        return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
    }
}
