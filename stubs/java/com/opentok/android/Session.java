// Stand-in for OpenTok's Session, because the served OpenTok build cannot run here: sessions are
// kept by id within the process, so sessions connected to one id see each other's published
// streams. The token is not checked. Callbacks are posted to the main looper.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {

    private static final Map<String, List<Session>> CONNECTED = new HashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final String sessionId;
    private SessionListener listener;
    private Stream stream;

    private Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError opentokError);
    }

    public static class Builder {
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(sessionId);
        }
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * After onConnected, the streams already published in the session arrive as onStreamReceived.
     */
    public void connect(String token) {
        List<Session> sessions = CONNECTED.get(sessionId);
        if (sessions == null) {
            sessions = new ArrayList<>();
            CONNECTED.put(sessionId, sessions);
        }
        HANDLER.post(() -> listener.onConnected(this));
        for (Session other : sessions) {
            Stream published = other.stream;
            if (published != null) {
                HANDLER.post(() -> listener.onStreamReceived(this, published));
            }
        }
        sessions.add(this);
    }

    /**
     * Must follow onConnected. Every other session connected to this id receives the new stream.
     */
    public void publish(Publisher publisher) {
        Stream published = new Stream(publisher);
        stream = published;
        for (Session other : CONNECTED.get(sessionId)) {
            if (other != this) {
                HANDLER.post(() -> other.listener.onStreamReceived(other, published));
            }
        }
    }

    /**
     * Nothing to set up: the subscriber's view already stands for the stream.
     */
    public void subscribe(Subscriber subscriber) {
    }

    /**
     * Does nothing unless connected. The other sessions of this id lose this session's stream.
     */
    public void disconnect() {
        List<Session> sessions = CONNECTED.get(sessionId);
        if (sessions == null || !sessions.remove(this)) {
            return;
        }
        Stream published = stream;
        stream = null;
        if (published != null) {
            for (Session other : sessions) {
                HANDLER.post(() -> other.listener.onStreamDropped(other, published));
            }
        }
        HANDLER.post(() -> listener.onDisconnected(this));
    }
}
