/*
 * Posted by refresh, this shows the whole header when there is one, then enters the refreshing
 * state.
 */
package net.youmi.android.core.ui.widget.refresh;

class RefreshRunnable implements Runnable
{

	final PullToRefreshBase target;

	RefreshRunnable(PullToRefreshBase target)
	{
		this.target = target;
	}

	@Override
	public void run()
	{
		if (target.headerLayout != null)
		{
			PullToRefreshBase.startSmoothScroll(target, -target.headerHeight);
		}
		target.startRefreshing();
	}
}
