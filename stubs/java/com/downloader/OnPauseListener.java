// Stand-in for PRDownloader's OnPauseListener, because PRDownloader is not served here: called on the main
// thread when a download is paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
