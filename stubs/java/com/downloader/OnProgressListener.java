// Stand-in for PRDownloader's OnProgressListener, because PRDownloader is not served here: called on the main
// thread when bytes of a download arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
