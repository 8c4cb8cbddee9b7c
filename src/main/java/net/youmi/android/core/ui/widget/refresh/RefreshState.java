/*
 * Phases of a pull, from rest through pulling and armed release to refreshing.
 */
package net.youmi.android.core.ui.widget.refresh;

public enum RefreshState
{
	RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
}
