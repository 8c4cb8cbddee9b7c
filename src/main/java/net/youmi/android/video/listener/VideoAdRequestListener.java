/*
 * Reports how a video ad request ended; a failure carries an int code.
 */
package net.youmi.android.video.listener;

public interface VideoAdRequestListener
{

	void onRequestFail(int p0);

	void onRequestSucceed();
}
