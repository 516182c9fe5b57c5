package com.seldanor.tokbox;

import android.media.MediaPlayer;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The other end of a call, as the clinic's or the patient's app would be: it joins an OpenTok
 * session with the id and token the server gave, publishes, and sees the doctor's stream. Also
 * what the tests read off the server and the device: the calls the server keeps, the ringtone.
 */
public class OtherSide implements Session.SessionListener {

    public final Session session;
    public Stream received;
    public boolean dropped;

    public OtherSide(String sessionId, String token) {
        session = new Session.Builder(RuntimeEnvironment.getApplication(), "key", sessionId).build();
        session.setSessionListener(this);
        session.connect(token);
    }

    /** The call notices and rejections the server keeps, oldest first. */
    public static JsonArray serverCalls() {
        return new JsonParser().parse(StubServer.kept("calls")).getAsJsonArray();
    }

    public static JsonObject lastServerCall() {
        JsonArray calls = serverCalls();
        return calls.get(calls.size() - 1).getAsJsonObject();
    }

    /** Gives the device a playable default ringtone; the list gets each MediaPlayer made after. */
    public static List<MediaPlayer> ringtones() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    public static boolean ringing(MediaPlayer player) {
        return Shadows.shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED && player.isLooping();
    }

    @Override
    public void onConnected(Session session) {
        session.publish(new Publisher.Builder(RuntimeEnvironment.getApplication()).build());
    }

    @Override
    public void onDisconnected(Session session) {
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        received = stream;
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        dropped = true;
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
    }
}
