/*
 * Callbacks for an app package download: start, progress figures, success and failure.
 */
package net.youmi.android.video.listener;

public interface VideoApkDownloadListener
{

	void onApkDownloadFail();

	void onApkDownloadProgressUpdate(long p0, long p1, int p2, long p3);

	void onApkDownloadSuccess();

	void onApkDownloaidStart();
}
