/*
 * Scrolls the widget linearly from fromY to toY over duration milliseconds, reposting itself about
 * once a frame until it reaches toY. stop sets a flag and removes pending posts, so no later step
 * scrolls.
 */
package net.youmi.android.core.ui.widget.refresh;

import android.os.SystemClock;

class SmoothScrollRunnable implements Runnable
{

	final PullToRefreshBase view;
	final int fromY;
	final int toY;
	final long duration;
	/**
	 * Stays -1 until the first run records the start time.
	 */
	private long startTime = -1;
	private boolean stopped = false;

	SmoothScrollRunnable(PullToRefreshBase view, int fromY, int toY, long duration)
	{
		this.view = view;
		this.fromY = fromY;
		this.toY = toY;
		this.duration = duration;
	}

	@Override
	public void run()
	{
		if (this.stopped)
			return;
		long now = SystemClock.uptimeMillis();
		if (this.startTime == -1)
			this.startTime = now;
		long elapsed = now - this.startTime;
		// For 0 to -120 over 200 ms, 50 ms in gives 0 + (-120 * 50 / 200) = -30. A duration of 0
		// goes straight to toY without dividing.
		int y = elapsed >= this.duration ? this.toY : this.fromY
				+ (int) ((this.toY - this.fromY) * elapsed / this.duration);
		this.view.scrollTo(0, y);
		if (y != this.toY)
			// About one frame later.
			this.view.postDelayed(this, 16L);
	}

	void stop()
	{
		this.stopped = true;
		this.view.removeCallbacks(this);
	}
}
