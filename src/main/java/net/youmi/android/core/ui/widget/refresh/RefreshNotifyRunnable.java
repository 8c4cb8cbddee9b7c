/*
 * Task that calls the widget's refresh listener, reading the field only when it runs.
 */
package net.youmi.android.core.ui.widget.refresh;

class RefreshNotifyRunnable implements Runnable
{

	final PullToRefreshBase target;

	RefreshNotifyRunnable(PullToRefreshBase target)
	{
		this.target = target;
	}

	@Override
	public void run()
	{
		this.target.onRefreshListener.onRefresh();
	}
}
