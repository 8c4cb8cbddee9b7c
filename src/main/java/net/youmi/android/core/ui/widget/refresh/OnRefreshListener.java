/*
 * Callback that RefreshNotifyRunnable invokes on the widget's listener when a refresh starts.
 */
package net.youmi.android.core.ui.widget.refresh;

public interface OnRefreshListener
{

	void onRefresh();
}
