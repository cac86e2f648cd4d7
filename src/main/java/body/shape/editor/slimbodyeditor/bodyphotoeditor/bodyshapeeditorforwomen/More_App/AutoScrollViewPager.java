/*
 * Drives paging with one Runnable on a main-looper Handler: startAutoScroll posts it after
 * interval milliseconds, each run calls scrollOnce and reposts itself, and stopAutoScroll removes
 * it. When stopScrollWhenTouch is set, dispatchTouchEvent stops a running timer on finger down and
 * restarts it on up or cancel. The stoppedByTouch flag makes sure that only a stop caused by a
 * touch is resumed. The constructor swaps a ScaledScroller into ViewPager's private scroller
 * field.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.ScaledScroller;

/**
 * ViewPager that moves to the next page every interval, wraps to the first page when cycling and
 * pauses while touched. Page moves run through a ScaledScroller.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Delay in milliseconds before the first step and between steps; it is read again on every
     * repost, so a change applies from the next step.
     */
    public long interval = 1500;
    public boolean cycle = true;
    public boolean stopScrollWhenTouch = true;
    /**
     * stoppedByTouch is set only when a touch halted a running timer, so lifting a finger never
     * restarts a pager that code stopped.
     */
    public boolean running, stoppedByTouch;
    public ScaledScroller scroller;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // If the field cannot be found or set, scroller stays null and the pager keeps its own
            // scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new ScaledScroller(context, new DecelerateInterpolator());
            field.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            scroller = null;
        }
    }

    public void startAutoScroll() {
        running = true;
        // Removing before posting keeps at most one pending step, so repeated starts do not speed
        // up the paging.
        handler.removeCallbacks(step);
        handler.postDelayed(step, interval);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(step);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void scrollOnce() {
        // With no adapter, or fewer than two pages, there is nothing to move to; the timer still
        // reposts.
        if (getAdapter() == null || getAdapter().getCount() < 2) {
            return;
        }
        int next = getCurrentItem() + 1;
        // For example, with 3 pages on page 2, next is 3, which wraps to 0 when cycling; otherwise
        // the step does nothing and the pager stays on the last page.
        if (next >= getAdapter().getCount()) {
            if (!cycle) {
                return;
            }
            next = 0;
        }
        setCurrentItem(next, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && running) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are dropped on detach, so the handler stops moving a pager that has left
        // the window.
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
