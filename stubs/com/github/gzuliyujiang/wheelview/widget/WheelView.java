// Stand-in for the gzuliyujiang wheel (com.github.gzuliyujiang.wheelview.widget.WheelView): a small
// working vertical wheel. It shows five items with the selected one in the middle; dragging scrolls item
// by item and the wheel settles on the nearest item, reporting the new position to its listener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This wheel never loops, unlike the library's wheel, which can be made cyclic, so
 * onWheelLoopFinished is never called here.
 */
public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private static final int VISIBLE_ITEM_COUNT = 5;

    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private int positionAtTouch;
    private float scrollOffset;
    private float lastY;
    private final int itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setTextSize(textSize * 1.15f);
        selectedTextPaint.setColor(Color.BLACK);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = Math.round(textSize * 2.4f);
        setClickable(true);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    /** Selects the item equal to value, or the first item when there is none. */
    public void setDefaultValue(Object value) {
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i), value)) {
                position = i;
                break;
            }
        }
        setDefaultPosition(position);
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    protected String formatItem(Object item) {
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (selectedTextPaint.measureText("0000") + itemHeight);
        for (Object item : data) {
            desiredWidth = Math.max(desiredWidth, (int) selectedTextPaint.measureText(formatItem(item)) + itemHeight);
        }
        int desiredHeight = itemHeight * VISIBLE_ITEM_COUNT;
        setMeasuredDimension(resolveSize(desiredWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(desiredHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentPosition + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            Paint paint = i == 0 ? selectedTextPaint : textPaint;
            float y = centerY + i * itemHeight + scrollOffset;
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(formatItem(data.get(index)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                positionAtTouch = currentPosition;
                notifyScrollState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            // Release stops the wheel at once on the middle item, with no fling and no settling
            // scroll state, unlike the library's wheel, which keeps scrolling with the swipe's
            // speed before it reports the selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                scrollOffset = 0;
                invalidate();
                notifyScrollState(SCROLL_STATE_IDLE);
                if (currentPosition != positionAtTouch && onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelSelected(this, currentPosition);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the wheel by dy pixels: a drag downwards brings earlier items to the middle. */
    private void scrollBy(float dy) {
        scrollOffset += dy;
        while (scrollOffset > itemHeight / 2f && currentPosition > 0) {
            currentPosition--;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2f && currentPosition < data.size() - 1) {
            currentPosition++;
            scrollOffset += itemHeight;
        }
        scrollOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollOffset));
        invalidate();
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, Math.round(scrollOffset));
        }
    }

    private void notifyScrollState(int state) {
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }
}
