// Stand-in for OpenTok's OpentokError, because the served OpenTok build cannot run here: the type
// of Session.SessionListener.onError only; the stand-in Session raises no errors.
package com.opentok.android;

public class OpentokError {
}
