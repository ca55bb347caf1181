// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.x; that build is not served by any
// registry). A container around one content view: pulled down at the content's
// top past the header's height it refreshes, pulled up at the content's end past the footer's height
// it loads more, calling the listener; the finish calls end that state after their delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.callback.MoreResultCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static final int STATE_PULL = 0, STATE_RELEASE = 1, STATE_WORKING = 2, STATE_NO_MORE = 3;
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    /** When the last refresh or load more began (System.currentTimeMillis()). */
    public long mLastOpenTime;
    /**
     * Compile-only member: the load-more handler of another version's MoreActivity, read by
     * DispatchRunnable's kind 0, which no screen reaches. Nothing sets it.
     */
    public MoreResultCallback mLoadMoreListener;

    private final int mTouchSlop;
    private final int mTrigger;
    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private int mState = IDLE;
    private boolean mNoMoreData;
    private float mDownY;
    // 1 while the content is pulled down, -1 while pulled up, 0 otherwise
    private int mPull;
    private int mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
    }

    /** Sets the refresh header. */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header);
        return this;
    }

    /** Sets the load-more footer. */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer);
        return this;
    }

    /** Sets the listener told of refresh and load more. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    /** Ends loading more after the delay (ms). */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true);
    }

    /**
     * Ends loading more. delayed: the low 16 bits are the caller's delay in ms, the high 16 bits
     * the rest of the opening animation to wait for.
     */
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success) {
        finish(LOADING, delayed, mNoMoreData);
        return this;
    }

    /** Ends refreshing once the opening (300 ms from mLastOpenTime) is over. */
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300) << 16, true, false);
    }

    /** Ends refreshing after the delay (as in finishLoadMore); noMoreData stops loading more until a refresh ends without it. */
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, boolean noMoreData) {
        finish(REFRESHING, delayed, noMoreData);
        return this;
    }

    private void finish(int state, int delayed, boolean noMoreData) {
        postDelayed(() -> {
            if (mState == state) {
                mState = IDLE;
                mNoMoreData = noMoreData;
                setOffset(0);
                if (mHeader != null) {
                    mHeader.setState(STATE_PULL);
                }
                if (mFooter != null) {
                    mFooter.setState(mNoMoreData ? STATE_NO_MORE : STATE_PULL);
                }
            }
        }, (delayed << 16 >> 16) + (delayed >> 16));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int edge = MeasureSpec.makeMeasureSpec(mTrigger, MeasureSpec.EXACTLY);
        if (mContent != null) {
            mContent.measure(width, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        if (mHeader != null) {
            mHeader.measure(width, edge);
        }
        if (mFooter != null) {
            mFooter.measure(width, edge);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (mContent != null) {
            mContent.layout(0, 0, width, height);
        }
        // The header sits just above the top and the footer just below the end; the pull moves
        // them into view with the content.
        if (mHeader != null) {
            mHeader.layout(0, -mTrigger, width, 0);
        }
        if (mFooter != null) {
            mFooter.layout(0, height, width, height + mTrigger);
        }
    }

    /** Starts a pull when the move passes the touch slop toward an edge the content has reached. */
    private boolean pullStarts(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mState == IDLE && mContent != null) {
            if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
                mPull = 1;
            } else if (dy < -mTouchSlop && !mNoMoreData && !mContent.canScrollVertically(1)) {
                mPull = -1;
            }
        }
        return mPull != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    pullStarts(ev);
                }
                break;
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && !pullStarts(ev)) {
                    break;
                }
                // The content follows half the finger's way, and only toward the edge pulled.
                int offset = (int) ((ev.getY() - mDownY) / 2);
                setOffset(mPull > 0 ? Math.max(0, offset) : Math.min(0, offset));
                int state = Math.abs(mOffset) >= mTrigger ? STATE_RELEASE : STATE_PULL;
                if (mPull > 0 && mHeader != null) {
                    mHeader.setState(state);
                } else if (mPull < 0 && mFooter != null) {
                    mFooter.setState(state);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    if (Math.abs(mOffset) >= mTrigger) {
                        begin(mPull);
                    } else {
                        setOffset(0);
                    }
                    mPull = 0;
                }
                break;
        }
        return true;
    }

    private void begin(int pull) {
        mState = pull > 0 ? REFRESHING : LOADING;
        mLastOpenTime = System.currentTimeMillis();
        setOffset(pull * mTrigger);
        if (pull > 0) {
            if (mHeader != null) {
                mHeader.setState(STATE_WORKING);
            }
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else {
            if (mFooter != null) {
                mFooter.setState(STATE_WORKING);
            }
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setTranslationY(offset);
        }
    }
}
