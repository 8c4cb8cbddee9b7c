/*
 * Task that sets the widget's header back to RESET once a refresh finishes, and does nothing while
 * there is no header.
 */
package net.youmi.android.core.ui.widget.refresh;

class RefreshCompleteRunnable implements Runnable
{

	final PullToRefreshBase target;

	RefreshCompleteRunnable(PullToRefreshBase target)
	{
		this.target = target;
	}

	@Override
	public void run()
	{
		if (this.target.headerLayout != null)
		{
			this.target.headerLayout.setState(RefreshState.RESET);
		}
	}
}
