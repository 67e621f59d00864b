/*
 * Shows list placeholder states. A caller passes one of the EMPTY_ constants to switchView, which
 * makes this layout visible and shows at most one of five child views found by id, hiding the
 * others. Clicks delivered to onClick are passed on to an optional OnReloadListener so the host
 * can retry loading. Codes outside the handled cases leave visibility unchanged.
 */
package com.zenrelin.mwms.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenrelin.mwms.R;

/**
 * 列表空状态控件
 */
public  class EmptyView extends RelativeLayout implements View.OnClickListener {

    /**
     * State codes accepted by switchView; the values 0 to 6 each have their own case.
     */
    public static final int EMPTY_LOADING = 0;
    public static final int EMPTY_FAILED = 1;
    public static final int EMPTY_NON = 2;
    public static final int EMPTY_NACH = 3;
    public static final int EMPTY_NON_CONMMENT = 4;
    public static final int EMPTY_NON_network = 5;
    public static final int EMPTY_NON_FUWUQI = 6;

    private View mLoadingView;
    private View mFailedView;
    private View mNondataView;
    private View mNonachView;
    private View mNonCommentView;

    /**
     * Optional retry callback; it stays null until setOnReloadListener is called, and while it is
     * null clicks do nothing.
     */
    private OnReloadListener onReloadListener;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 切换显示的View
     */
    public void switchView(int showViewIndex) {
        // Each case makes the container visible and then sets all five children explicitly, so the
        // result does not depend on the previous state; for example, switchView(EMPTY_FAILED)
        // after EMPTY_LOADING hides empty_loading and shows empty_failed. The children are looked
        // up by id on every call, and if one of these ids is missing from the inflated content,
        // findViewById returns null and the call throws.
        switch (showViewIndex) {
            case EMPTY_LOADING:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.VISIBLE);
                findViewById(R.id.empty_failed).setVisibility(View.GONE);
                findViewById(R.id.empty_nondata).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.GONE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.GONE);
                break;
            case EMPTY_FAILED:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_failed).setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.GONE);
                findViewById(R.id.empty_nondata).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.GONE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.GONE);
                break;
            case EMPTY_NON:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_nondata).setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.GONE);
                findViewById(R.id.empty_failed).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.GONE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.GONE);
                break;
            // Hides all five children while the container stays visible, so this layout shows none
            // of its placeholder children.
            case EMPTY_NACH:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.GONE);
                findViewById(R.id.empty_nondata).setVisibility(View.GONE);
                findViewById(R.id.empty_failed).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.GONE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.GONE);
                break;
            case EMPTY_NON_network:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.GONE);
                findViewById(R.id.empty_nondata).setVisibility(View.GONE);
                findViewById(R.id.empty_failed).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.VISIBLE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.GONE);
                break;
            // Shows the same empty_nonnetwork child as the EMPTY_NON_network case.
            case EMPTY_NON_CONMMENT:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.GONE);
                findViewById(R.id.empty_nondata).setVisibility(View.GONE);
                findViewById(R.id.empty_failed).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.VISIBLE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.GONE);
                break;
            // Shows only empty_nonfuwuqi; with no break here, execution continues into default,
            // which only breaks.
            case EMPTY_NON_FUWUQI:
                setVisibility(View.VISIBLE);
                findViewById(R.id.empty_loading).setVisibility(View.GONE);
                findViewById(R.id.empty_nondata).setVisibility(View.GONE);
                findViewById(R.id.empty_failed).setVisibility(View.GONE);
                findViewById(R.id.empty_nonnetwork).setVisibility(View.GONE);
                findViewById(R.id.empty_nonfuwuqi).setVisibility(View.VISIBLE);
            // Reached for unknown codes such as 7 or -1, leaving the view and its children as they
            // were.
            default:
                break;
        }
    }

    /**
     * Passing null removes the callback, so later clicks become no-ops.
     */
    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    /**
     * Forwards the click only when a listener is present; the clicked view argument is ignored.
     */
    @Override
    public void onClick(View view) {
        if (onReloadListener != null) {
            onReloadListener.onReload();
        }
    }

    /**
     * 加载的错点击重试按钮
     */
    public interface OnReloadListener {
        /**
         * Invoked once for each onClick call while a listener is set.
         */
        void onReload();
    }
}
