package com.seldanor.utilities;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * Plays the device's default ringtone for an incoming call.
 */
public class RingtonePlayer {

    private Context context;
    private MediaPlayer mediaPlayer;

    public RingtonePlayer(Context context) {
        this.context = context;
    }

    /**
     * false rings until stop(), true plays the ringtone once. Without a playable default ringtone
     * nothing sounds.
     */
    public void play(boolean once) {
        stop();
        // create returns null, not an exception, when the ringtone cannot be opened.
        mediaPlayer = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(!once);
            mediaPlayer.start();
        }
    }

    /**
     * Safe to call any number of times, also when nothing plays.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
