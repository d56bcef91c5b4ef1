/*
 * Measures the content at full size, then shrinks its own measured size along one axis by a
 * fraction. The fraction, expansion, comes from setExpanded, either at once or frame by frame
 * through a ValueAnimator. Each change calls requestLayout, so onMeasure runs again, recomputes
 * the visible size and moves the children by the hidden amount times parallax.
 */
package com.peldenix.diesp.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.peldenix.diesp.R;

/**
 * A container that shows its content expanded or collapsed, sliding between the two. Attributes:
 * el_expanded (start state), el_duration (ms), el_parallax (0..1, how far the content moves with
 * the edge) and android:orientation (vertical by default).
 */
public class ExpandableLayout extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Animation length in milliseconds.
     */
    private int duration = 300;
    /**
     * 1 moves the content fully with the edge; 0 leaves it in place while the edge cuts it off.
     */
    private float parallax = 1f;
    private int orientation = VERTICAL;
    // 0 = collapsed, 1 = expanded; values between are shown while animating.
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, duration);
            expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
            parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, parallax);
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            a.recycle();
        }
        // The layout starts at rest in its initial state, with no animation.
        expansion = expanded ? 1f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measure gives the fully expanded size, which the lines below reduce.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;
        // Pixels hidden. Example: height 400 at expansion 0.25 gives round(100) = 100 shown, delta
        // 300; children move up 300 * parallax and the measured height becomes 100.
        int delta = size - Math.round(size * expansion);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (orientation == HORIZONTAL) {
                child.setTranslationX(-delta * parallax);
            } else {
                child.setTranslationY(-delta * parallax);
            }
        }
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(width - delta, height);
        } else {
            setMeasuredDimension(width, height - delta);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animate) {
        if (expanded) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        // The flag flips at once, before any animation ends, so isExpanded and toggle act on the
        // target state.
        expanded = expand;
        float target = expand ? 1f : 0f;
        // Cancelling the running animation stops two animators from writing expansion at once. The
        // next animation starts from the current value, so reversing midway continues smoothly.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Jumps straight to the target when no animation is wanted, or when expansion is already
        // there.
        if (!animate || expansion == target) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        // Re-runs onMeasure so the new fraction changes the size and the child offsets.
        requestLayout();
    }
}
