/*
 * Base for the pull widget's header views: a FrameLayout whose subclasses must render each
 * RefreshState through setState.
 */
package net.youmi.android.core.ui.widget.refresh;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class LoadingLayout extends FrameLayout
{

	public LoadingLayout(Context context)
	{
		super(context);
	}

	public abstract void setState(RefreshState state);
}
