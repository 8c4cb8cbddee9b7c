/*
 * Callbacks for a spot dialog's show outcome, its clicks and its closing.
 */
package net.youmi.android.spot;

public interface SpotDialogListener
{

	void onShowFailed();

	void onShowSuccess();

	void onSpotClick(boolean p0);

	void onSpotClosed();
}
