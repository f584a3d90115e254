// Stand-in for RxDownload4 (zlc.season.rxdownload4): what to download and the file (savePath/saveName) to write it to.
package zlc.season.rxdownload4.task;

/**
 * Unlike RxDownload4's Task, this stub gives no default values and no url-based equality.
 */
public class Task {
    public final String url;
    public final String taskName;
    public final String saveName;
    public final String savePath;
    public final String extraInfo;

    public Task(String url, String taskName, String saveName, String savePath, String extraInfo) {
        this.url = url;
        this.taskName = taskName;
        this.saveName = saveName;
        this.savePath = savePath;
        this.extraInfo = extraInfo;
    }
}
