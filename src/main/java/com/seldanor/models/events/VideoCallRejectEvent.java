package com.seldanor.models.events;

/**
 * Posted on EventBus when a push says the video call was rejected. The video call screen ends on
 * it.
 */
public class VideoCallRejectEvent {
    public VideoCallRejectEvent(boolean rejected) {
    }
}
