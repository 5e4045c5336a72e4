/*
 * Receives a task's start, progress counts, finished File, error and cancel events.
 */
package download;

import java.io.File;

public interface DownloadListener{
    public void onProgress(int cur, int total);
    public void onComplete(File file);
    public void onError(Throwable e);
    public void start();
    public void cancel();
}
