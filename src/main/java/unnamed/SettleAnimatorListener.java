package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import co.cyvevel.views.SlidingLayout;

// A SlidingLayout settles while its settle animation runs; at the end its state callbacks are told the state it reached.
public final class SettleAnimatorListener extends AnimatorListenerAdapter {
    private final SlidingLayout layout;

    public SettleAnimatorListener(SlidingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.isSettling = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.isSettling = false;
        layout.dispatchStateChange(SlidingState.Settling);
    }
}
