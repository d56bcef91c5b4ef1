/*
 * Draws a copy of a header row over the top of a RecyclerView, using the interface to learn which
 * row is the header and how to build it. Each draw pass inflates, binds, measures and lays out
 * that header, then finds the row under the header's bottom edge. If that row is itself a header,
 * the drawing shifts up so the incoming header pushes the old one off.
 */
package com.peldenix.diesp.ui.views;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the first visible item pinned at the top of the list. The next header
 * pushes it up as it scrolls in.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderInterface listener;

    public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Child 0 is the topmost laid-out row.
        View topChild = parent.getChildAt(0);
        if (topChild == null) return;
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // NO_POSITION, for example while a row is being removed, means no header is drawn.
        if (topChildPosition == RecyclerView.NO_POSITION) return;

        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        // The header position must point at a header row, otherwise nothing is pinned.
        if (!listener.isHeader(headerPosition)) return;
        // The header is inflated and bound again on every draw pass; it is never cached or
        // attached to the list.
        View header = getHeaderView(headerPosition, parent);
        // The header has no parent to measure it, so it must be measured and laid out by hand
        // before draw.
        fixLayoutSize(parent, header);

        View childInContact = getChildInContact(parent, header.getBottom(), headerPosition);
        c.save();
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            // Example: header height 60, next header top at 40 gives a -20 shift, so the old
            // header slides up as the new one arrives.
            c.translate(0, childInContact.getTop() - header.getHeight());
        }
        header.draw(c);
        // Restores the canvas so the translation does not affect later drawing.
        c.restore();
    }

    private View getHeaderView(int headerPosition, RecyclerView parent) {
        View header = LayoutInflater.from(parent.getContext())
                .inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        return header;
    }

    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPos) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the pinned header's own row so it does not count as the row in contact.
            if (parent.getChildAdapterPosition(child) == currentHeaderPos) continue;
            // The contact row spans the point: its top is at or above it and its bottom is below
            // it.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // The width is fixed to the list width and the height is left unspecified, so the header
        // takes its natural height, minus padding and subject to its layout params.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        // Laid out at the origin; the on-screen position comes only from the canvas translation.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface StickyHeaderInterface {

        /**
         * Position of the header row of the item at itemPosition (the item's own position when
         * it is a header).
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * Layout resource inflated for the header at headerPosition.
         */
        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
