package com.seldanor.models.events;

/**
 * Posted on EventBus when a push says the audio call was rejected. The audio call screen ends on
 * it.
 */
public class AudioCallRejectEvent {
    public AudioCallRejectEvent(boolean rejected) {
    }
}
