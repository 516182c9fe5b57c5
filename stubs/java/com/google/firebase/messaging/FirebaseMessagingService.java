// Stand-in for Firebase's FirebaseMessagingService, because Firebase is not served here: a push is
// delivered as an intent with action com.google.firebase.MESSAGING_EVENT; its extra "from" is the
// sender and every other String extra is data. onMessageReceived runs on a worker thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class FirebaseMessagingService extends Service {

    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String EXTRA_FROM = "from";

    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "push-message-worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Called on a worker thread for each push delivered to this service. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent == null || !ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final RemoteMessage message = toMessage(intent.getExtras());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onMessageReceived(message);
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    private static RemoteMessage toMessage(Bundle extras) {
        String from = null;
        Map<String, String> data = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (EXTRA_FROM.equals(key)) {
                    from = (String) value;
                } else {
                    data.put(key, (String) value);
                }
            }
        }
        return new RemoteMessage(from, data);
    }

    @Override
    public void onDestroy() {
        // Lets a message already handed to the worker finish.
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
