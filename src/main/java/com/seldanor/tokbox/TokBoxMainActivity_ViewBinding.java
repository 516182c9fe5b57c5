/*
 * Connects a TokBoxMainActivity to its layout: it finds four clickable controls and one frame
 * layout, stores them in the activity's fields, and sends every click on the four controls to the
 * activity's onViewClicked with the clicked view. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any root view it is given. Each
 * clickable view is also kept here so that unbind can detach its listener after the activity's
 * fields are cleared. unbind works only once; a second call throws.
 */
package com.seldanor.tokbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldanor.R;

public class TokBoxMainActivity_ViewBinding implements Unbinder {
    private TokBoxMainActivity target;

    /**
     * The four View fields keep the views that received click listeners, so unbind can remove
     * those listeners after the target reference is dropped.
     */
    private View view2131296628;
    private View view2131296313;
    private View view2131296627;
    private View view2131296629;

    @UiThread
    public TokBoxMainActivity_ViewBinding(TokBoxMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TokBoxMainActivity_ViewBinding(final TokBoxMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.toggle_mic, "field 'toggleMic' and method 'onViewClicked'");
        target.toggleMic = Utils.castView(view, R.id.toggle_mic, "field 'toggleMic'", ToggleButton.class);
        view2131296628 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four controls share this one handler, so the activity must tell them apart
                // by the view p0 it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_hangup_call, "field 'buttonHangupCall' and method 'onViewClicked'");
        target.buttonHangupCall = Utils.castView(view, R.id.button_hangup_call, "field 'buttonHangupCall'", ImageButton.class);
        view2131296313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggle_camera, "field 'toggleCamera' and method 'onViewClicked'");
        target.toggleCamera = Utils.castView(view, R.id.toggle_camera, "field 'toggleCamera'", ToggleButton.class);
        view2131296627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggle_speaker, "field 'toggleSpeaker' and method 'onViewClicked'");
        target.toggleSpeaker = Utils.castView(view, R.id.toggle_speaker, "field 'toggleSpeaker'", ToggleButton.class);
        view2131296629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // flConnecting gets no listener, so no View field is kept for it and unbind only clears
        // the activity's field.
        target.flConnecting = Utils.findRequiredViewAsType(source, R.id.fl_connecting, "field 'flConnecting'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TokBoxMainActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind throw instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toggleMic = null;
        target.buttonHangupCall = null;
        target.toggleCamera = null;
        target.toggleSpeaker = null;
        target.flConnecting = null;

        // The listeners are removed through the saved views, because the activity's fields were
        // already set to null above.
        view2131296628.setOnClickListener(null);
        view2131296628 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296629.setOnClickListener(null);
        view2131296629 = null;
    }
}
