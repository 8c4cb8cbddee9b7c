/*
 * A vertical layout that puts a loading header above a content view built by a subclass, and lets
 * the user drag the content down to reveal the header and start a refresh. The header is hidden
 * with negative top padding, so pulling works by scrolling the layout to a negative Y.
 * onInterceptTouchEvent decides when to take the gesture from the content. onTouchEvent then moves
 * the layout through pullBy and, on release, picks the refresh state and animates back with
 * resetPosition. refresh and onRefreshComplete drive the same state from code.
 */
package net.youmi.android.core.ui.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase extends LinearLayout
{

	protected abstract boolean isReadyForPull();

	private SmoothScrollRunnable scrollAnimation;
	protected View refreshableView;
	OnRefreshListener onRefreshListener;
	/**
	 * This holds the Y of the last handled touch. Each move event overwrites it, so deltas are
	 * measured per event rather than from the initial press.
	 */
	private float touchY = -1;
	LoadingLayout headerLayout;
	/**
	 * This is set by hideHeader from the header's height, or 0 without a header. Pull distance is
	 * compared with it to choose between the pull and release states.
	 */
	int headerHeight;
	private boolean pulling = false;
	private int touchSlop;
	private RefreshState state = RefreshState.RESET;
	boolean disabled = false;
	private boolean touching = false;

	private void smoothScrollTo(int y)
	{
		this.smoothScrollToDelayed(y, 150L, 0L);
	}

	private void smoothScrollToDelayed(int y, long duration, long delay)
	{
		// Any running animation is stopped before a new one starts, so two never compete for the
		// scroll position. If the view is already at y, nothing is posted.
		if (scrollAnimation != null)
			scrollAnimation.stop();
		if (this.getScrollY() != y)
		{
			scrollAnimation = new SmoothScrollRunnable(this, this.getScrollY(), y, duration);
			this.postDelayed(scrollAnimation, delay);
		}
	}

	// 供同包類調用私有的平滑滾動
	static void startSmoothScroll(PullToRefreshBase target, int y)
	{
		target.smoothScrollTo(y);
	}

	public PullToRefreshBase(Context context, Object... param)
	{
		super(context);
		setupViews(context, param);
	}

	private void setupViews(Context context, Object... param)
	{
		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.WHITE);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		headerLayout = new HeaderLoadingLayout(context);
		this.addView(headerLayout, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		refreshableView = createRefreshableView(context, param);
		this.addView(refreshableView, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		getViewTreeObserver().addOnGlobalLayoutListener(
				new HeaderLayoutListener(this));

	}

	final void hideHeader()
	{
		if (headerLayout != null)
		{
			headerHeight = headerLayout.getHeight();
			// Negative top padding equal to the header's measured height pushes the header above
			// the visible area, so a negative scrollY is what reveals it.
			this.setPadding(this.getPaddingLeft(), -headerLayout
					.getMeasuredHeight(), this.getPaddingRight(), this
					.getPaddingBottom());
		} else
		{
			headerHeight = 0;
		}
	}

	protected void pullBy(float deltaValue)
	{
		// A positive delta (finger moving down) lowers scrollY and pulls the header into view. An
		// upward move that would pass 0 is clamped instead: at scrollY -10 with delta -15, -10 +
		// 15 = 5 >= 0, so the view snaps to 0 and the state is left unchanged.
		if (deltaValue < 0f
				&& this.getScrollY() - deltaValue >= 0f)
		// 圖像下拉緩衝時，滾動值到达最頂端
		{
			this.scrollTo(0, 0);
		} else
		{
			this.scrollBy(0, -(int) deltaValue);
			// With headerHeight 100, scrollY -120 gives a distance of 120 and RELEASE_TO_REFRESH,
			// while -60 gives PULL_TO_REFRESH.
			int pullDistance = Math.abs(this.getScrollY());
			// 如果還未進入刷新狀態
			if (!this.isRefreshing())
			{
				// 拉動高度達到head高度時可釋放刷新
				if (pullDistance >= headerHeight)
				{
					state = RefreshState.RELEASE_TO_REFRESH;
				} else
				{
					state = RefreshState.PULL_TO_REFRESH;
				}
				headerLayout.setState(state);
			}
		}

	}

	protected void setRefreshableViewSize(int width, int height)
	{
		if (refreshableView != null)
		{
			ViewGroup.LayoutParams lp = refreshableView.getLayoutParams();
			// Only the height is compared. Layout is requested only when it changes, so repeated
			// size callbacks cause no extra layout passes.
			if (lp.height != height)
			{
				lp.height = height;
				refreshableView.requestLayout();
			}
		}
	}

	protected abstract View createRefreshableView(
			Context context, Object... param);

	public void refresh()
	{
		this.post(new RefreshRunnable(this));
	}

	protected void resetPosition()
	{
		int pullDistance = Math.abs(this.getScrollY());
		boolean refreshing = isRefreshing();
		// With headerHeight 100 while refreshing, the view settles at -100 (whole header shown)
		// from scrollY -150, but at 0 from -80. When not refreshing, it always returns to 0.
		if (refreshing && pullDistance <= headerHeight)
		{
			smoothScrollTo(0);
		} else if (refreshing)
		{
			smoothScrollTo(-headerHeight);
		} else
		{
			smoothScrollTo(0);
		}
	}

	protected void startRefreshing()
	{
		if (!isRefreshing())
		{
			if (headerLayout != null)
			{
				headerLayout.setState(RefreshState.REFRESHING);
			}
			state = RefreshState.REFRESHING;
			// The listener is checked now, so no notification is scheduled if none is set at the
			// moment refreshing starts.
			if (onRefreshListener != null)
			{
				this.postDelayed(new RefreshNotifyRunnable(
						this), 150L);
			}
		}
	}

	protected boolean isRefreshing()
	{
		return (state == RefreshState.REFRESHING);
	}

	public void onRefreshComplete()
	{
		if (isRefreshing())
		{
			// The state is reset before resetPosition runs, so that call sees the view as not
			// refreshing and scrolls back to 0.
			state = RefreshState.RESET;
			this.postDelayed(new RefreshCompleteRunnable(this), 150L);
			resetPosition();
		}
	}

	public LoadingLayout getHeaderLoadingLayout()
	{
		return headerLayout;
	}

	public View getRefreshableView()
	{
		return refreshableView;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true takes the gesture away from the content view. Once pulling is set, later
		// moves fall through to return true directly.
		boolean bRet = true;
		switch (ev.getAction())
		{
		case MotionEvent.ACTION_MOVE:
		default:
		{
			if (disabled)
			{
				this.touching = false;
			}
			// 取消或抬起時結束拉動，不攔截
			else if (ev.getAction() == MotionEvent.ACTION_CANCEL
					|| ev.getAction() == MotionEvent.ACTION_UP)
			{
				pulling = false;
				bRet = false;
			}
			// 已在拉動中時直接攔截
			else if (ev.getAction() == MotionEvent.ACTION_DOWN
					|| !pulling)
			{
				switch (ev.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					touchY = ev.getY();
					pulling = false;
					touching = true;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					touching = false;
					break;
				case MotionEvent.ACTION_MOVE:
					// 如果存在觸摸事件
					if (touching)
					{
						float dy = ev.getY() - touchY;
						// 如果觸摸位置與按下位置的距離大于滑動距離
						if (Math.abs(dy) > touchSlop || this.isRefreshing())
						{
							touchY = ev.getY();

							if (this.isReadyForPull())
							{
								pulling = Math.abs(this.getScrollY()) > 0
										|| dy > 0.5f;
							}
						}
					}
					break;
				}
				bRet = pulling;
			}
		}
		}
		return bRet;
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// hideHeader runs first so headerHeight matches the new size. The content is then sized to
		// the full height h so it fills the layout once the header is offset.
		hideHeader();
		setRefreshableViewSize(w, h);
		this.post(new SizeChangedRunnable(this));
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		boolean bRet = true;
		if (disabled)
		{
			touching = false;
		} else
		{
			switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				touchY = event.getY();
				pulling = false;
				touching = true;
				// The press is recorded but not consumed, leaving it to other handlers.
				bRet = false;
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if (touching)
				{
					touching = false;
					if (pulling)
					{
						pulling = false;
						if (this.isReadyForPull())
						{
							// Only a release past the header height starts a refresh. In either
							// case the view animates back through resetPosition.
							if (state == RefreshState.RELEASE_TO_REFRESH)
							{
								this.startRefreshing();
							} else
							{
								bRet = false;
							}
							this.resetPosition();
						} else
						{
							bRet = false;
						}
					} else
					{
						bRet = false;
					}
				} else
				{
					bRet = false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (touching)
				{
					float dy = event.getY() - touchY;
					touchY = event.getY();
					if (this.isReadyForPull())
					{
						// Halving the finger delta adds drag resistance: a 200 px move shifts the
						// view by 100 px.
						this.pullBy(dy / 2);
					} else
					{
						pulling = false;
						bRet = false;
					}
				} else
				{
					bRet = false;
				}
				break;
			default:
				bRet = false;
				break;
			}
		}
		return bRet;
	}

	public void setOnRefreshListener(OnRefreshListener l)
	{
		// 监听加入
		this.onRefreshListener = l;
	}

}
