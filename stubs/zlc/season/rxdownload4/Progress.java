// Stand-in for RxDownload4 (zlc.season.rxdownload4): bytes written so far and the total size (-1 when the server gives none).
package zlc.season.rxdownload4;

/**
 * Unlike RxDownload4's Progress, this stub has no isChunked flag and no formatting helpers.
 */
public class Progress {
    public final long downloadSize;
    public final long totalSize;

    public Progress(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }
}
