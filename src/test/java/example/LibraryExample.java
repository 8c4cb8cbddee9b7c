/*
 * Runs the library end to end under Robolectric. A text widget is laid out in an activity, a
 * simulated finger pulls it past its header and lets go, and the refresh listener ends the refresh
 * at once, with the scroll printed at each step. It then constructs one listener wrapper and
 * prints the managed type it was activated as and the native methods registered for that type.
 * Each looper idle lets posted layout and scroll work run between steps.
 */
package example;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import mono.android.Runtime;
import mono.android.TypeManager;
import mono.net.youmi.android.spot.SpotDialogListenerImplementor;
import net.youmi.android.core.ui.widget.refresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The library at work: a pull that refreshes the widget, and the host's part for a spot wrapper.
 * Run it with mvn -q test -Dtest=LibraryExample.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample
{

	/**
	 * Pull widget over a scroll view of text; a pull can start only while the scroll view is at
	 * its top.
	 */
	static class TextRefresh extends PullToRefreshBase
	{

		TextRefresh(Context context)
		{
			super(context);
		}

		@Override
		protected View createRefreshableView(Context context, Object... param)
		{
			ScrollView scroll = new ScrollView(context);
			TextView text = new TextView(context);
			text.setText("first line\nsecond line\nthird line");
			scroll.addView(text);
			return scroll;
		}

		@Override
		protected boolean isReadyForPull()
		{
			return this.getRefreshableView().getScrollY() == 0;
		}
	}

	@Test
	public void run() throws Throwable
	{
		Activity activity = Robolectric.setupActivity(Activity.class);
		TextRefresh widget = new TextRefresh(activity);
		// Prints the scroll while the refresh is running, then ends the refresh at once so the
		// header springs back.
		widget.setOnRefreshListener(() ->
		{
			System.out.println("onRefresh while refreshing: scrollY " + widget.getScrollY());
			widget.onRefreshComplete();
		});
		activity.setContentView(widget);
		// Runs layout and posted work, which gives the header its height and hides it.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		float y = 10;
		widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		// Moving just past the touch slop starts the pull.
		y += ViewConfiguration.get(activity).getScaledTouchSlop() + 1;
		widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
		// The pull moves half as far as the finger, so three header heights of travel pull one and
		// a half headers, past the refresh point.
		y += 3 * widget.getHeaderLoadingLayout().getHeight();
		widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
		System.out.println("pulled: scrollY " + widget.getScrollY());
		widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		System.out.println("refresh complete: scrollY " + widget.getScrollY());

		// Constructing the wrapper records it as activated, and loading its class registered its
		// native methods under that managed type.
		SpotDialogListenerImplementor listener = new SpotDialogListenerImplementor();
		String managedType = TypeManager.activated.get(listener);
		System.out.println("activated as " + managedType);
		for (Method method : Runtime.registered.get(managedType))
		{
			System.out.println("bound " + method);
		}
	}
}
