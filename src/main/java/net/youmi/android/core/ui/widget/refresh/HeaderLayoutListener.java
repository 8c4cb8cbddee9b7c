package net.youmi.android.core.ui.widget.refresh;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

	final PullToRefreshBase target;

	HeaderLayoutListener(PullToRefreshBase target)
	{
		this.target = target;
	}

	@Override
	public void onGlobalLayout()
	{
		// The header has its height only once it is laid out.
		this.target.hideHeader();
		this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
