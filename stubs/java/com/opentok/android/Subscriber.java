// Stand-in for OpenTok's Subscriber, because the served OpenTok build cannot run here: its view is
// a plain grey View standing for the other side's video.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Subscriber {

    private final View view;

    private Subscriber(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.GRAY);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, Stream stream) {
            this.context = context;
        }

        public Subscriber build() {
            return new Subscriber(context);
        }
    }

    public View getView() {
        return view;
    }
}
