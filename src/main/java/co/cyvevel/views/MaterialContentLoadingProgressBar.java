/*
 * Wraps an indeterminate progress indicator, centred in a FrameLayout, and controls when it
 * becomes visible. Calls to setVisibility are posted to the view's queue instead of being applied
 * at once, and the real change goes through setVisibilityDirectly. requestShow records
 * showStartTime when it shows the view. requestHide uses that time to keep the indicator up for at
 * least 500 ms, posting hideRunnable for the remainder. A showStartTime of -1 means no recorded
 * show; completeHide resets it along with hideScheduled, and pending runnables are dropped on
 * attach and detach.
 */
package co.cyvevel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Sg2;
import unnamed.jr0;
import unnamed.pD1;
import unnamed.sT;
import unnamed.uT;
import unnamed.wT;
import unnamed.xT;

public final class MaterialContentLoadingProgressBar extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    public boolean hideRequested;
    public final Sg2 hideRunnable;
    public boolean hideScheduled;
    public final Sg2 showRunnable;
    public long showStartTime;
    public boolean showScheduled;

    public MaterialContentLoadingProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        wT indicator = new wT(context, null, 2130968805, 2131952728);
        Context context2 = indicator.getContext();
        xT spec = (xT) indicator.b0;
        indicator.setIndeterminateDrawable(new pD1(context2, spec, new sT(spec), new uT(spec)));
        Context context3 = indicator.getContext();
        indicator.setProgressDrawable(new jr0(context3, spec, new sT(spec)));
        indicator.setIndeterminate(true);
        addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // -1 marks no recorded show, which requestHide treats as free to hide at once.
        this.showStartTime = -1L;
        this.hideRunnable = new Sg2(this, 0);
        this.showRunnable = new Sg2(this, 1);
    }

    /**
     * Clears the schedule flag and start time so a later requestHide measures from a fresh show.
     */
    public static void completeHide(MaterialContentLoadingProgressBar view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.hideScheduled = false;
        view.showStartTime = -1L;
        view.setVisibilityDirectly(View.GONE);
    }

    // Keeps a shown indicator visible for at least 500 ms before hiding it
    public static void requestHide(MaterialContentLoadingProgressBar view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        // Once set, this flag makes every later requestShow leave the view alone.
        view.hideRequested = true;
        // Cancels a pending show so it cannot make the view visible after this hide.
        view.removeCallbacks(view.showRunnable);
        view.showScheduled = false;
        long now = System.currentTimeMillis();
        long startTime = view.showStartTime;
        // Example: shown at 10000 ms and hide requested at 10200 ms gives 200 < 500, so
        // hideRunnable is posted with a 300 ms delay; a request at 10600 ms gives 600 >= 500 and
        // hides at once.
        if (now - startTime >= 500 || startTime == -1) {
            view.setVisibilityDirectly(View.GONE);
        } else {
            // A hide already pending keeps its original delay; posting again would queue a second
            // runnable.
            if (view.hideScheduled) {
                return;
            }
            view.postDelayed(view.hideRunnable, 500 - (now - startTime));
            view.hideScheduled = true;
        }
    }

    public static void requestShow(MaterialContentLoadingProgressBar view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.showScheduled = false;
        // After any hide request, this only clears showScheduled and leaves visibility unchanged.
        if (!view.hideRequested) {
            view.showStartTime = System.currentTimeMillis();
            view.setVisibilityDirectly(View.VISIBLE);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drops runnables left from an earlier attachment so stale shows or hides do not fire.
        removeCallbacks(this.hideRunnable);
        removeCallbacks(this.showRunnable);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this.hideRunnable);
        removeCallbacks(this.showRunnable);
    }

    @Override
    public final void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            // The change is deferred to the view's message queue; posted work runs later, in
            // posting order.
            post(new Sg2(this, 2));
        } else {
            post(new Sg2(this, 3));
        }
    }

    private void setVisibilityDirectly(int visibility) {
        // Calls the FrameLayout implementation so the change is not posted again by the override
        // above.
        super.setVisibility(visibility);
    }
}
