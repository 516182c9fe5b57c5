// Stand-in for PRDownloader's OnCancelListener, because PRDownloader is not served here: called on the main
// thread when a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
