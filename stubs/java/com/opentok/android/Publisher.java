// Stand-in for OpenTok's Publisher, because the served OpenTok build cannot run here: no camera or
// microphone is used; its view is a plain dark View standing for the camera preview, hidden while
// video is not published. What it publishes shows on its stream (Stream.hasAudio, Stream.hasVideo).
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Publisher {

    private final View view;
    boolean publishAudio = true;

    private Publisher(Context context, boolean videoTrack) {
        view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
        setPublishVideo(videoTrack);
    }

    public static class Builder {
        private final Context context;
        private boolean videoTrack = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder videoTrack(boolean videoTrack) {
            this.videoTrack = videoTrack;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, videoTrack);
        }
    }

    public View getView() {
        return view;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public void setPublishVideo(boolean publishVideo) {
        view.setVisibility(publishVideo ? View.VISIBLE : View.INVISIBLE);
    }
}
