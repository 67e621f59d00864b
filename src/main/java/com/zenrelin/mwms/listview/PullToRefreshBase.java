/*
 * Places a content view, built by the subclass, between a header and a footer in a vertical
 * LinearLayout, and drives all three from touch. onInterceptTouchEvent watches each gesture from
 * its down event. It claims the gesture once the finger passes the touch slop toward an edge the
 * content has reached. onTouchEvent then feeds the pull distance to the claimed layout. On release
 * it either starts a refresh and notifies the listener, or resets the layout. The caller ends a
 * refresh with onPullDownRefreshComplete or onPullUpRefreshComplete, which hides the layout and
 * allows that edge to be pulled again.
 */
package com.zenrelin.mwms.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that refreshes when pulled down from its top and loads more when pulled up from its
 * bottom. The header and footer show the pull state.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final T refreshableView;
    /**
     * Minimum travel in pixels before a move counts as a pull, so taps and small jitters still
     * reach the content.
     */
    private final int touchSlop;
    private boolean pullRefreshEnabled = true;
    /**
     * Pull-down refresh starts enabled; pull-up loading stays off until setPullLoadEnabled(true).
     */
    private boolean pullLoadEnabled = false;
    private OnRefreshListener<T> refreshListener;
    /**
     * Y of the gesture's down event; both the slop test and the pull distance are measured from
     * it.
     */
    private float downY;
    /**
     * The header or footer claimed for the current gesture, or null while the gesture still
     * belongs to the content; cleared on down, up and cancel.
     */
    private LoadingLayout pulling;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new LoadingLayout(context, "下拉刷新", "松开刷新");
        footerLayout = new LoadingLayout(context, "上拉加载更多", "松开加载更多");
        // Runs inside this constructor, before the subclass's own field initialisers, so an
        // override must not depend on its fields.
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the content fill whatever space the header and footer leave.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the content shows its first row at the top.
     */
    protected abstract boolean isReadyForPullDown();

    /**
     * True when the content shows its last row at the bottom.
     */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    /**
     * Hides the header again; while it stays in REFRESHING, a new pull-down cannot be claimed.
     */
    public void onPullDownRefreshComplete() {
        headerLayout.setState(ILoadingLayout.State.RESET);
    }

    public void onPullUpRefreshComplete() {
        footerLayout.setState(ILoadingLayout.State.RESET);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = null;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && pulling == null) {
            // Positive dy means the finger moved down from where it touched.
            float dy = event.getY() - downY;
            // Down is tested first. For example, a 20px drag with slop 8 on a list at its top
            // claims the header. The footer is claimed only for an upward move past the slop, such
            // as dy -20.
            if (dy > touchSlop && pullRefreshEnabled && isReadyForPullDown()
                    && headerLayout.getState() != ILoadingLayout.State.REFRESHING) {
                pulling = headerLayout;
            } else if (-dy > touchSlop && pullLoadEnabled && isReadyForPullUp()
                    && footerLayout.getState() != ILoadingLayout.State.REFRESHING) {
                pulling = footerLayout;
            }
        }
        // Returning true takes the rest of the gesture from the content, which receives a cancel;
        // later events arrive at onTouchEvent.
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a claimed layout, the event is handled as by a plain LinearLayout.
        if (pulling == null) {
            return super.onTouchEvent(event);
        }
        // The distance is absolute, so the same formula serves both up and down pulls.
        float distance = Math.abs(event.getY() - downY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Scale is the distance over the layout's 60dp content size. At density 2 that is
                // 120px, so a 90px pull gives 0.75 (pull text) and 130px gives over 1 (release
                // text).
                pulling.onPull(distance / pulling.getContentSize());
                return true;
            case MotionEvent.ACTION_UP:
                // Only a pull whose last move reached the release state starts a refresh; shorter
                // pulls snap back to hidden.
                if (pulling.getState() == ILoadingLayout.State.RELEASE_TO_REFRESH) {
                    pulling.setState(ILoadingLayout.State.REFRESHING);
                    // With no listener set, the layout still enters REFRESHING and stays there
                    // until the matching complete method is called.
                    if (refreshListener != null) {
                        if (pulling == headerLayout) {
                            refreshListener.onPullDownToRefresh(this);
                        } else {
                            refreshListener.onPullUpToRefresh(this);
                        }
                    }
                } else {
                    pulling.setState(ILoadingLayout.State.RESET);
                }
                pulling = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling.setState(ILoadingLayout.State.RESET);
                pulling = null;
                return true;
        }
        // Any other action, such as a second pointer, is consumed while a pull is in progress.
        return true;
    }

    /**
     * The header or footer: hidden at rest, it tells how far to pull and that a refresh runs.
     */
    private static class LoadingLayout extends TextView implements ILoadingLayout {

        private final String pullText;
        private final String releaseText;
        private State state = State.RESET;

        LoadingLayout(Context context, String pullText, String releaseText) {
            super(context);
            this.pullText = pullText;
            this.releaseText = releaseText;
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setVisibility(GONE);
        }

        @Override
        public int getContentSize() {
            // Pull length in pixels at which onPull switches to the release state: 60dp times the
            // screen density.
            return (int) (60 * getResources().getDisplayMetrics().density);
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public void onPull(float scale) {
            // A scale of exactly 1 already counts as far enough to release.
            setState(scale >= 1 ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
        }

        @Override
        public void setState(State state) {
            this.state = state;
            switch (state) {
                case PULL_TO_REFRESH:
                    setText(pullText);
                    break;
                case RELEASE_TO_REFRESH:
                    setText(releaseText);
                    break;
                case REFRESHING:
                    setText("正在加载...");
                    break;
                default:
                    break;
            }
            // Only RESET and NONE hide the view; those two states leave the text as it was.
            setVisibility(state == State.RESET || state == State.NONE ? GONE : VISIBLE);
        }
    }
}
