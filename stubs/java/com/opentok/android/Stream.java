// Stand-in for OpenTok's Stream, because the served OpenTok build cannot run here: it only stands
// for one session's published stream (see Session).
package com.opentok.android;

public class Stream {

    Stream() {
    }
}
