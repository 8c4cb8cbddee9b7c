/*
 * Drives a scroll-view pull widget with synthetic touches in a Robolectric activity and checks its
 * scroll offset, header text and listener calls. setUp lays the widget out and records the header
 * height, and every expected scroll value is built from that height. Each gesture must begin with
 * startPull, which resets the finger and crosses the touch slop. idle runs the main looper so
 * posted scrolls and notifications finish before the assertions.
 */
package net.youmi.android.core.ui.widget.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest
{

	/**
	 * A caller's widget: a scroll view of text, ready for a pull at its top.
	 */
	static class ScrollRefresh extends PullToRefreshBase
	{

		ScrollRefresh(Context context)
		{
			super(context);
		}

		@Override
		protected View createRefreshableView(Context context, Object... param)
		{
			ScrollView scroll = new ScrollView(context);
			TextView text = new TextView(context);
			text.setText("content");
			scroll.addView(text);
			return scroll;
		}

		@Override
		protected boolean isReadyForPull()
		{
			return this.getRefreshableView().getScrollY() == 0;
		}
	}

	private ScrollRefresh widget;
	/**
	 * Listener calls, counted by the listener set in setUp.
	 */
	private int refreshes;
	private int headerHeight;
	/**
	 * Finger position kept between touch calls, so each call moves by a delta.
	 */
	private float touchY;

	@Before
	public void setUp()
	{
		Activity activity = Robolectric.setupActivity(Activity.class);
		this.widget = new ScrollRefresh(activity);
		this.widget.setOnRefreshListener(() -> this.refreshes++);
		activity.setContentView(this.widget);
		// Lets layout and posted work run so the header has a measured height.
		idle();
		this.headerHeight = this.widget.getHeaderLoadingLayout().getHeight();
		assertTrue(this.headerHeight > 0);
	}

	private static void idle()
	{
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	private String headerText()
	{
		return ((TextView) this.widget.getHeaderLoadingLayout().getChildAt(0)).getText().toString();
	}

	/**
	 * Sends one event at x=10 and the running y, then recycles it, since dispatch handles the
	 * event before returning.
	 */
	private void touch(int action, float dy)
	{
		this.touchY += dy;
		MotionEvent event = MotionEvent.obtain(0, 0, action, 10, this.touchY, 0);
		this.widget.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Puts a finger down and moves it past the touch slop, which starts the pull.
	 */
	private void startPull()
	{
		this.touchY = 10;
		touch(MotionEvent.ACTION_DOWN, 0);
		touch(MotionEvent.ACTION_MOVE, ViewConfiguration.get(this.widget.getContext()).getScaledTouchSlop() + 1);
	}

	@Test
	public void pullPastHeaderRefreshesOnceThenCompletes()
	{
		startPull();
		// The pull moves half as far as the finger.
		touch(MotionEvent.ACTION_MOVE, 2 * this.headerHeight + 20);
		// 2 * header + 20 of finger travel pulls header + 10, past the header height, which arms
		// the release.
		assertEquals("釋放刷新", headerText());
		touch(MotionEvent.ACTION_UP, 0);
		idle();
		assertEquals(1, this.refreshes);
		// While refreshing, the scroll rests at exactly one header height, keeping the header in
		// view.
		assertEquals(-this.headerHeight, this.widget.getScrollY());
		assertEquals("正在刷新", headerText());

		this.widget.onRefreshComplete();
		idle();
		// Completing the refresh scrolls back to 0 and restores the at-rest text.
		assertEquals(0, this.widget.getScrollY());
		assertEquals("下拉刷新", headerText());
	}

	@Test
	public void shortPullSpringsBackWithoutRefresh()
	{
		startPull();
		touch(MotionEvent.ACTION_MOVE, this.headerHeight);
		assertEquals(-this.headerHeight / 2, this.widget.getScrollY());
		// Moving back past the start stops the scroll at 0 instead of letting it go positive.
		touch(MotionEvent.ACTION_MOVE, -this.headerHeight - 40);
		assertEquals(0, this.widget.getScrollY());
		touch(MotionEvent.ACTION_MOVE, this.headerHeight);
		// Releasing after this last move must still end with no refresh and the scroll back at 0.
		touch(MotionEvent.ACTION_UP, 0);
		idle();
		assertEquals(0, this.refreshes);
		assertEquals(0, this.widget.getScrollY());
	}

	@Test
	public void refreshTwiceRevealsHeaderAndNotifiesOnce()
	{
		// A second refresh while one is running leaves the listener count at 1.
		this.widget.refresh();
		this.widget.refresh();
		idle();
		assertEquals(-this.headerHeight, this.widget.getScrollY());
		assertEquals(1, this.refreshes);
	}

	@Test
	public void headerIsHiddenAtRest()
	{
		// A top padding of minus the header height keeps the header above view while the content
		// fills the widget's full height.
		assertEquals(-this.headerHeight, this.widget.getPaddingTop());
		assertEquals(this.widget.getHeight(), this.widget.getRefreshableView().getHeight());
	}
}
