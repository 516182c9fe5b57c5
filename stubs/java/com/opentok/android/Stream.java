// Stand-in for OpenTok's Stream, because the served OpenTok build cannot run here: it only stands
// for one session's published stream (see Session), with audio and video as its publisher sends them.
package com.opentok.android;

import android.view.View;

public class Stream {

    private final Publisher publisher;

    Stream(Publisher publisher) {
        this.publisher = publisher;
    }

    public boolean hasAudio() {
        return publisher.publishAudio;
    }

    public boolean hasVideo() {
        return publisher.getView().getVisibility() == View.VISIBLE;
    }
}
