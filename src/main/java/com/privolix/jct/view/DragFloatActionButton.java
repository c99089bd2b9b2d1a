package com.privolix.jct.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag anywhere inside its parent; a touch that doesn't
 * move past the touch slop is a click.
 */
public class DragFloatActionButton extends FloatingActionButton {
    /**
     * The system's distance in pixels a finger must travel before a touch becomes a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility") // a touch without a drag still goes to performClick
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the button itself moves while dragging,
                // so coordinates local to the view would shift under the finger.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Example with a slop of 24 px: a move of 10 by 10 (about 14 px) stays a press,
                // while 20 by 20 (about 28 px) starts dragging.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Clears the pressed look that the press begun on ACTION_DOWN gave the button.
                    setPressed(false);
                }
                if (mDragging) {
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Consuming the release of a drag keeps the button's own handling from seeing it,
                // so a drag never ends in a click.
                if (mDragging) {
                    mDragging = false;
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Moves by translation, kept inside the parent's bounds. */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // A translation of -getLeft() puts the left edge at the parent's left, and parent
            // width minus getRight() puts the right edge at its right; the vertical axis works the
            // same way.
            translationX = Math.max(-getLeft(), Math.min(translationX, parent.getWidth() - getRight()));
            translationY = Math.max(-getTop(), Math.min(translationY, parent.getHeight() - getBottom()));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
