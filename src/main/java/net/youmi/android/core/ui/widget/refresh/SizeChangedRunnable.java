package net.youmi.android.core.ui.widget.refresh;

class SizeChangedRunnable implements Runnable
{

	final PullToRefreshBase target;

	SizeChangedRunnable(PullToRefreshBase target)
	{
		this.target = target;
	}

	@Override
	public void run()
	{
		// Lets the hidden header's padding and the content's new height take effect.
		this.target.requestLayout();
	}
}
