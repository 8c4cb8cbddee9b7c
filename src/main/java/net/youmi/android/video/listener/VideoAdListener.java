/*
 * Callbacks through a video ad's life: loading, playback outcomes and downloads.
 */
package net.youmi.android.video.listener;

public interface VideoAdListener
{

	void onDownloadComplete(String p0);

	void onNewApkDownloadStart();

	void onVideoLoadComplete();

	void onVideoPlayComplete();

	void onVideoPlayFail();

	void onVideoPlayInterrupt();
}
