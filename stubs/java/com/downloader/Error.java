// Stand-in for PRDownloader's Error, because PRDownloader is not served here: why a download failed
// (an HTTP status the server sent, or a connection or file failure).
package com.downloader;

public class Error {
    private final String reason;

    Error(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Download error: " + reason;
    }
}
