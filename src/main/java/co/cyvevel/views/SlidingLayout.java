/*
 * Lays out its children as a vertical panel that slides by changing its own translationY between
 * expandedOffset and the collapsed position (measured height minus peekHeight), or down to the
 * full measured height when canHide is set. Direct drags reach translateBy through the intercept
 * and touch handlers. A nested-scrolling child reaches it through the nested pre-scroll and scroll
 * callbacks, via consumeScroll. Each path records lastTouchY, isDragging and lastDirection. When a
 * gesture ends, settle reads that shared state, picks a target and state, starts settleAnimator
 * toward it and notifies the holders in stateCallbacks.
 */
package co.cyvevel.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import co.cyvevel.R;
import unnamed.SettleAnimatorListener;
import unnamed.ViewUtils;
import unnamed.SettleUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.SlidingState;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import unnamed.StateListenerHolder;
import androidx.core.view.NestedScrollingParent3;

public final class SlidingLayout extends FrameLayout implements NestedScrollingParent3 {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * System touch slop in pixels; finger travel must exceed it before a gesture counts as a drag.
     */
    public final int touchSlop;

    /**
     * Scaled minimum fling velocity; settle doubles it and uses the result as a distance threshold
     * in pixels, not as a velocity.
     */
    public final int minFlingVelocity;

    /**
     * Translation in pixels at which the panel is fully expanded; the lower bound for every clamp
     * in translateBy.
     */
    public final int expandedOffset;

    /**
     * Pixels left visible when collapsed; getCollapsedTranslationY subtracts it from the measured
     * height.
     */
    public final int peekHeight;

    /**
     * Last pointer Y in raw screen coordinates, so the view's own translation does not shift the
     * measured movement.
     */
    public float lastTouchY;

    public final boolean isEnabled = true;

    public final boolean isHideable;

    /**
     * Set once a drag or nested scroll moves the panel; settle acts only when it is true and
     * clears it.
     */
    public boolean isDragging;

    /**
     * Read on ACTION_DOWN to catch a panel mid-animation, and when reporting Settling to
     * listeners.
     */
    public volatile boolean isSettling;

    /**
     * Animates from the current translation to the target that settle picks; the listeners
     * attached in the constructor receive its events.
     */
    public final ValueAnimator settleAnimator;

    /**
     * Tracks the axes of the nested scroll that is active; intercepting checks it, so a vertical
     * scrolling child keeps its own gesture.
     */
    public final NestedScrollingParentHelper nestedScrollingParentHelper;

    // 0 after moving up, 1 after moving down, -1 when no direction is known.
    public int lastDirection;

    /**
     * Raw list whose elements are cast to StateListenerHolder during dispatch.
     */
    public final ArrayList stateCallbacks;

    /**
     * Resting state chosen by settle; while dragging or settling, listeners and onMeasure report
     * Dragging or Settling instead.
     */
    public SlidingState state;

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        settleAnimator = new ValueAnimator();
        nestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        lastDirection = -1;
        stateCallbacks = new ArrayList();
        state = SlidingState.Expanded;
        setFocusable(true);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setWillNotDraw(true);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        // Must be recycled before the constructor returns; all reads below happen before recycle.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SlidingLayout, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        Intrinsics.checkNotNullExpressionValue(getContext(), "getContext(...)");
        expandedOffset = attributes.getDimensionPixelSize(R.styleable.SlidingLayout_expandedOffset, 0);
        peekHeight = attributes.getDimensionPixelSize(R.styleable.SlidingLayout_bottomPeekHeight, 0);
        // Missing initialState defaults to 2, which maps to Expanded; any value outside 0 to 2
        // throws.
        int initialStateInt = attributes.getInteger(R.styleable.SlidingLayout_initialState, 2);

        SlidingState initialState;
        switch (initialStateInt) {
            case 0: {
                initialState = SlidingState.Hidden;
                break;
            }
            case 1: {
                initialState = SlidingState.Collapsed;
                break;
            }
            case 2: {
                initialState = SlidingState.Expanded;
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid initial state sent to SlidingLayout");
            }
        }

        state = initialState;
        isHideable = attributes.getBoolean(R.styleable.SlidingLayout_canHide, false);
        
        if(!isHideable && state == SlidingState.Hidden){
            throw new IllegalArgumentException("state cannot be set to Hidden unless hiding is enabled");
        }

        // Collapsed and hidden positions coincide when peekHeight is 0. Here the measured height
        // is still 0, so the check compares -peekHeight with 0.
        if(isHideable && state == SlidingState.Collapsed) {
            if(getCollapsedTranslationY() == getMeasuredHeight()) {
                throw new IllegalArgumentException("state cannot be set to Collapsed if hiding is enabled and translationSlidingBottomLimit == translationHidden");
            }
        }

        // Attribute values are copied into fields first, so recycling here is safe for later
        // reads.
        attributes.recycle();
        settleAnimator.addListener(new SettleAnimatorListener(this));
        settleAnimator.addUpdateListener(new SettleUpdateListener(this));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (!isEnabled) {
            settle();
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Once dragging, every move is intercepted so the children stop getting the gesture.
        if (actionMasked == MotionEvent.ACTION_MOVE && isDragging) {
            lastTouchY = motionEvent.getRawY();
            return true;
        }
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = motionEvent.getRawY();
                // Touching a settling panel cancels the animation and counts as an immediate drag,
                // so the panel can be grabbed mid-flight.
                isDragging = isSettling;
                if (isSettling) {
                    settleAnimator.cancel();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                settle();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Starts a drag only past the slop and only when no vertical nested scroll is
                // active. The parent is then asked not to intercept, so outer scrolling containers
                // leave the gesture here.
                if (Math.abs(motionEvent.getRawY() - lastTouchY) > (float) touchSlop && (nestedScrollingParentHelper.getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
                    isDragging = true;
                    ViewGroup parent = ViewUtils.findParentViewGroup(this);
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                lastTouchY = motionEvent.getRawY();
            }
        }
        return false;
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!isEnabled) {
            settle();
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                isDragging = isSettling;
                if (isDragging) {
                    ViewGroup parent = ViewUtils.findParentViewGroup(this);
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (isSettling) {
                    settleAnimator.cancel();
                }
                lastTouchY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                settle();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float rawY = event.getRawY();
                // Positive when the finger moved up. With lastTouchY 600 and rawY 570, dy is 30,
                // and translateBy moves the panel 30 pixels up.
                float dy = lastTouchY - rawY;
                if (!isDragging && Math.abs(dy) > (float) touchSlop) {
                    ViewGroup parent = ViewUtils.findParentViewGroup(this);
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isDragging = true;
                }
                if (isDragging) {
                    // lastTouchY updates only while dragging, so movement within the slop adds up
                    // until it crosses the threshold.
                    lastTouchY = rawY;
                    translateBy(dy);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Moves the panel by a nested-scroll delta and adds that delta to consumed[1], so the child
     * sees it as used; a null consumed array skips that report.
     */
    public final void consumeScroll(int[] consumed, int dy) {
        if(!isEnabled) {

        } else {
            translateBy(dy);
            lastTouchY = getTranslationY();
            isDragging = true;
            dispatchSlideOffset();
            if (consumed != null) {
                consumed[1] = consumed[1] + dy;
            }


        }
    }

    /**
     * Subtracts dy from the current translation and clamps it between expandedOffset and the lower
     * limit. That limit is the measured height when hideable, otherwise the collapsed position.
     * With translation 500 and dy 30 the result is 470. The direction is recorded only if the
     * clamped value changed, so pushing against a limit leaves lastDirection as it was.
     */
    public final void translateBy(float dy) {
        float startY = getTranslationY();
        float newTranslation = startY - dy;
        float translationLimit = isHideable ? (RangesKt.coerceIn(newTranslation, (float) expandedOffset, (float) getMeasuredHeight())) : (RangesKt.coerceIn(newTranslation, (float) expandedOffset, getCollapsedTranslationY()));
        setTranslationY(translationLimit);
        if (startY > getTranslationY()) {
            lastDirection = 0;
        } else if (startY < getTranslationY()) {
            lastDirection = 1;
        }

        dispatchSlideOffset();
    }

    /**
     * Does nothing unless a drag happened. With zero measured height no target is computed, but
     * the drag flags are still reset and listeners notified.
     */
    public final void settle() {
        if (isDragging) {
            SlidingState startState = state;
            int actualHeight = getMeasuredHeight();
            if (actualHeight != 0) {
                // Used as a distance. With minFlingVelocity 50 the panel must move 100 pixels for
                // the threshold to pass.
                int flingVelocity = 2 * minFlingVelocity;
                float targetY;
                switch (this.state) {
                    case Expanded: {
                        // Moving up, or no known direction, from Expanded returns to
                        // expandedOffset.
                        if (lastDirection == -1 || lastDirection == 0) {
                            targetY = (float) expandedOffset;
                            break;
                        }
                        // Moved down from expanded: hide, collapse or return depending on how far it went.
                        boolean pastThreshold = getTranslationY() >= (float) flingVelocity + (float) expandedOffset;
                        // Hides when the panel is past the midpoint between collapsed and hidden.
                        // With height 1000 and peekHeight 200 that midpoint is 900. If the two
                        // positions coincide, the distance threshold decides instead.
                        if (isHideable && (getMeasuredHeight() == getCollapsedTranslationY() ? pastThreshold : getTranslationY() > getCollapsedTranslationY() + (float) (getMeasuredHeight() - getCollapsedTranslationY()) / (float) 2)) {
                            targetY = (float) getMeasuredHeight();
                            break;
                        }
                        // Not hidden: with expandedOffset 0 and threshold 100, translation 150
                        // collapses to 800 and translation 80 returns to 0.
                        targetY = pastThreshold ? getCollapsedTranslationY() : (float) expandedOffset;
                        break;
                    }
                    default: {
                        // From Collapsed or Hidden, moving down or not moving lands on collapsed,
                        // or on hidden past the same midpoint.
                        if (lastDirection == -1 || lastDirection == 1) {
                            if (isHideable && getTranslationY() > getCollapsedTranslationY() + (float) (getMeasuredHeight() - getCollapsedTranslationY()) / (float) 2) {
                                targetY = (float) getMeasuredHeight();
                                break;
                            }
                            targetY = getCollapsedTranslationY();
                            break;
                        }
                        // Moving up re-expands only after travelling the threshold above
                        // collapsed. With collapsed 800 and threshold 100, translation 750 returns
                        // to 800 and 650 expands.
                        targetY = getTranslationY() > getCollapsedTranslationY() - (float) flingVelocity ? getCollapsedTranslationY() : (float) expandedOffset;
                        break;
                    }
                }

                // Maps the target back to a state in this order: expanded, then hidden, then
                // collapsed. When collapsed equals the measured height, Hidden wins. Otherwise the
                // old state is kept.
                state = targetY == (float) expandedOffset ? SlidingState.Expanded : (targetY == (float) getMeasuredHeight() ? SlidingState.Hidden : (targetY == getCollapsedTranslationY() ? SlidingState.Collapsed : state));
                // Cancels any running settle first so the new one starts from the current
                // translation.
                settleAnimator.cancel();
                settleAnimator.setFloatValues(getTranslationY(), targetY);
                settleAnimator.start();
            }

            isDragging = false;
            lastDirection = -1;
            dispatchStateChange(startState);
        }
    }

    /**
     * Iterates a copy of the list so a callback can add or remove holders during dispatch. Each
     * holder gets Settling, Dragging or the resting state, in that priority.
     */
    public final void dispatchStateChange(SlidingState oldState) {
        for (StateListenerHolder callbackHolder : (List<StateListenerHolder>) CollectionsKt.toList(stateCallbacks)) {
            SlidingState newState = isSettling ? SlidingState.Settling : (isDragging ? SlidingState.Dragging : state);
            Intrinsics.checkNotNullParameter(oldState, "oldState");
            Intrinsics.checkNotNullParameter(newState, "newState");
            callbackHolder.callback.onStateChanged(newState);
        }
    }

    public final void dispatchSlideOffset() {
        // Listeners are not sent a slide offset; only the current state is checked.
        for (StateListenerHolder callbackHolder : (List<StateListenerHolder>) CollectionsKt.toList(stateCallbacks)) {
            SlidingState currentState = state;
            if (getCollapsedTranslationY() - (float) expandedOffset != 0.0F) {
                getTranslationY();
            }
            Intrinsics.checkNotNullParameter(currentState, "state");
        }
    }

    /**
     * With measured height 1000 and peekHeight 200 this returns 800; it can be negative before
     * measurement.
     */
    public final float getCollapsedTranslationY() {
        return (float) getMeasuredHeight() - peekHeight;
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int previousHeight = getMeasuredHeight();
        super.onMeasure(widthSpec, heightSpec);
        if (previousHeight != getMeasuredHeight()) {
            SlidingState currentState = this.isSettling ? SlidingState.Settling : (this.isDragging ? SlidingState.Dragging :state);
            switch (currentState.ordinal()) {
                case 0: {
                    this.setTranslationY((float) this.getMeasuredHeight());
                    break;
                }
                case 1: {
                    this.setTranslationY(this.getCollapsedTranslationY());
                    break;
                }
                case 2: {
                    this.setTranslationY((float) this.expandedOffset);
                    break;
                }
                case 3:
                case 4: {
                    this.setTranslationY(this.getTranslationY());
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            this.dispatchSlideOffset();
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");

        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes, int type) {

        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        // Recording the axes here is what onInterceptTouchEvent reads to hold back from dragging
        // during a child's vertical scroll.
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);

    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        nestedScrollingParentHelper.onStopNestedScroll(target, type);

        // A child's nested scroll ending acts like lifting the finger, so the panel snaps to a
        // state.
        settle();
    }

    @Override
    public final void onStopNestedScroll(View target) {
        Intrinsics.checkNotNullParameter(target, "target");
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        handleNestedScrollY(dyConsumed, dyUnconsumed, null);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        handleNestedScrollY(dyConsumed, dyUnconsumed, consumed);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        Intrinsics.checkNotNullParameter(target, "target");
        handleNestedScrollY(dyConsumed, dyUnconsumed, null);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        if (getTranslationY() > (float) expandedOffset && dy > 0) {
            consumeScroll(consumed, dy);
        }

    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    /**
     * Pulling down (dyUnconsumed negative) that the child could not use, while it consumed
     * nothing, moves the panel down instead.
     */
    public final void handleNestedScrollY(int dyConsumed, int dyUnconsumed, int[] consumed) {
        if ((float) dyConsumed == (float) 0 && getTranslationY() >= (float) expandedOffset && dyUnconsumed < 0) {
            consumeScroll(consumed, dyUnconsumed);
        }

    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(target, "target");
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false leaves the fling to the child.
        return false;
    }

    @Override
    public final int getNestedScrollAxes() {
        return nestedScrollingParentHelper.getNestedScrollAxes();
    }
}
