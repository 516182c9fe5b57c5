// Stand-in for PRDownloader, because PRDownloader is not served here: starts describing a download of
// a URL into dirPath/fileName; the download itself is done by OkHttp (see DownloadRequest).
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
