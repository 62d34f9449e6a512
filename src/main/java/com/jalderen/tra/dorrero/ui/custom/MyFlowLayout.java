/*
 * Wraps views into rows, like a flow of tags. onMeasure simulates the row breaks to work out its
 * own size. onLayout repeats the same rule to place each child. Both skip GONE children and put
 * `spacing` between neighbours and between rows. setChildren fills both the children and `items`
 * in the same order and gives each child a PositionClickListener that carries its index.
 * setOnTagClickListener adapts a tag listener into onItemClickListener.
 */
package com.jalderen.tra.dorrero.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.PositionClickListener;

/**
 * Lays its children out left to right and wraps to a new row when the next child does not fit. A tap on
 * a child reports the child and its index.
 */
public class MyFlowLayout extends ViewGroup {
    /**
     * Receives the tapped child view and its index among the children.
     */
    public interface OnTagClickListener {
        void onTagClick(View v, int id);
    }

    /**
     * Receives the tapped entry of items and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    /**
     * This stays null until setOnTagClickListener receives a non-null listener, and passing null
     * resets it to null.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * After setChildren, entry i is the same view as child i, so an index from a child's click
     * listener picks the matching item.
     */
    public List<?> items = new ArrayList<>();

    /**
     * This is 8dp converted to pixels and rounded. For example, density 2.75 gives 22 px and
     * density 1.0 gives 8 px.
     */
    private final int spacing;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces all children with the given views, in order. A view that still has another parent is
     * taken from it first.
     */
    public void setChildren(List<View> children) {
        // Old children are removed before the new ones go in. Without this step, repeated calls
        // would pile up views and shift the indices.
        removeAllViews();
        // The list is copied, so later changes to the caller's list do not alter `items`.
        List<View> views = new ArrayList<>(children);
        for (int i = 0; i < views.size(); i++) {
            View child = views.get(i);
            // addView throws IllegalStateException for a view that already has a parent, so such a
            // view is detached from its old parent first. This includes a view that is being
            // re-added to this same layout.
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child);
            // Index i counts every child, including GONE ones, so it always matches the position
            // in `items`.
            child.setOnClickListener(new PositionClickListener(this, i));
        }
        // `items` is only replaced after all children are added, and it then holds the copied
        // list.
        items = views;
    }

    public void setOnTagClickListener(final OnTagClickListener listener) {
        // A null listener clears any earlier one. Otherwise the tag listener is wrapped in an item
        // listener that passes the position through unchanged.
        onItemClickListener = listener == null ? null : new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The cast to View matches what setChildren stores in `items`.
                listener.onTagClick((View) item, position);
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the width available to children, inside the left and right padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Under UNSPECIFIED there is no width limit, so nothing wraps and every child ends up in
        // one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child goes to a new row only if the row already holds something, so a child wider
            // than maxWidth still takes a row of its own. For example, with maxWidth 300 and
            // spacing 22, a row at 200 plus a 100 px child gives 322, which is more than 300, so
            // the child wraps.
            if (bounded && rowWidth > 0 && rowWidth + spacing + childWidth > maxWidth) {
                // The widest row so far becomes the content width, and the finished row's height
                // plus one spacing is added to the total.
                usedWidth = Math.max(usedWidth, rowWidth);
                height += rowHeight + spacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            // Spacing is only added between two children, never before the first child in a row.
            rowWidth += (rowWidth > 0 ? spacing : 0) + childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // The last row is never closed inside the loop, so its width and height are counted here.
        // With no visible children, both stay 0 and only the padding remains.
        usedWidth = Math.max(usedWidth, rowWidth);
        height += rowHeight;
        // resolveSize caps the size at the spec size under AT_MOST, and uses the spec size exactly
        // under EXACTLY.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout works in the layout's own coordinates, so its right edge is the width minus the
        // right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // This is the same rule as in onMeasure. x already includes the spacing after the
            // previous child, so x + childWidth > maxRight matches rowWidth + spacing + childWidth
            // > maxWidth when the measured width equals the spec width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                // The next row starts below the tallest child of the previous row, plus spacing.
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Children in a row share the same top, so a shorter child sits at the top of the row.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + spacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
