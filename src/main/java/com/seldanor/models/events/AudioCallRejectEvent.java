package com.seldanor.models.events;

/**
 * Posted on EventBus when a push says the audio call was rejected. The audio call screen ends on
 * it.
 */
public class AudioCallRejectEvent {
    private boolean rejected;

    public AudioCallRejectEvent(boolean rejected) {
        this.rejected = rejected;
    }

    public boolean isRejected() {
        return rejected;
    }
}
