/*
 * A ViewPager whose swiping can be turned off. While pagingEnabled is false, both touch hooks
 * return false without calling the superclass, so drags never reach the pager's own handling and
 * the page stays where it is.
 */
package body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Paging starts enabled, so the view behaves as a plain ViewPager until
        // setPagingEnabled(false) is called.
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The short-circuit skips the superclass entirely when paging is off, so the pager neither
        // intercepts nor consumes the gesture.
        return this.pagingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pagingEnabled && super.onTouchEvent(motionEvent);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
