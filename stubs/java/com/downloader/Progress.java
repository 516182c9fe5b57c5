// Stand-in for PRDownloader's Progress, because PRDownloader is not served here: how many bytes of a
// download have arrived, out of how many (-1 when the server does not say).
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
