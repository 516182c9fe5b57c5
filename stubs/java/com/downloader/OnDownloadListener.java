// Stand-in for PRDownloader's OnDownloadListener, because PRDownloader is not served here: called on
// the main thread when a download has finished or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
