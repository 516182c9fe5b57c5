// Stand-in for PRDownloader's DownloadRequest, because PRDownloader is not served here: start()
// downloads the URL into dirPath/fileName with OkHttp on OkHttp's background threads and posts the
// listeners' callbacks to the main looper. Nothing here pauses or cancels, so those listeners are
// only kept.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final long PROGRESS_INTERVAL_NS = 200_000_000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and gives back its id. */
    public int start(final OnDownloadListener listener) {
        // Ids come from a counter shared across the process, so two requests for the same URL and
        // file get different ids. PRDownloader instead derives the id from url, dirPath and
        // fileName.
        int id = NEXT_ID.getAndIncrement();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            postError(listener, "bad URL " + url);
            return id;
        }
        if (onStartOrResumeListener != null) {
            final OnStartOrResumeListener started = onStartOrResumeListener;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    started.onStartOrResume();
                }
            });
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(listener, "connection failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File target = new File(dirPath, fileName);
                try {
                    if (!response.isSuccessful()) {
                        postError(listener, "HTTP " + response.code());
                        return;
                    }
                    save(response.body(), target);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (IOException e) {
                    target.delete();
                    postError(listener, "could not save " + target + ": " + e);
                } finally {
                    response.close();
                }
            }
        });
        return id;
    }

    private void save(ResponseBody body, File target) throws IOException {
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long current = 0;
        long lastPost = System.nanoTime();
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.nanoTime();
                if (now - lastPost >= PROGRESS_INTERVAL_NS) {
                    lastPost = now;
                    postProgress(current, total);
                }
            }
        } finally {
            out.close();
        }
        postProgress(current, total);
    }

    private void postProgress(long current, long total) {
        final OnProgressListener progressListener = onProgressListener;
        if (progressListener == null) {
            return;
        }
        final Progress progress = new Progress(current, total);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                progressListener.onProgress(progress);
            }
        });
    }

    private void postError(final OnDownloadListener listener, String reason) {
        final Error error = new Error(reason);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
