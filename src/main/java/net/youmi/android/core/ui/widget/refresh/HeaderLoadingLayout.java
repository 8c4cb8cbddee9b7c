/*
 * Sets the header's label from the refresh state: a centered text view fills the frame, and
 * setState swaps its text. Only the release and refreshing states get their own text, and every
 * other state falls back to the at-rest text.
 */
package net.youmi.android.core.ui.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HeaderLoadingLayout extends LoadingLayout
{

	private final TextView text;

	public HeaderLoadingLayout(Context context)
	{
		super(context);
		this.text = new TextView(context);
		this.text.setGravity(Gravity.CENTER);
		// The padding gives the header its height at rest, which is the pull needed for a refresh.
		this.text.setPadding(0, 30, 0, 30);
		this.addView(this.text, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Shows the at-rest text from the start, so the header is never blank before the widget
		// first changes state.
		this.setState(RefreshState.RESET);
	}

	@Override
	public void setState(RefreshState state)
	{
		switch (state)
		{
		case RELEASE_TO_REFRESH:
			this.text.setText("釋放刷新");
			break;
		case REFRESHING:
			this.text.setText("正在刷新");
			break;
		// RESET and PULL_TO_REFRESH both land here, so a short pull keeps the at-rest text.
		default:
			this.text.setText("下拉刷新");
			break;
		}
	}
}
