/*
 * Moves a SlidingLayout to each animated value of its settle animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import co.cyvevel.views.SlidingLayout;

// A settling SlidingLayout follows the animated translation.
public final class SettleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SlidingLayout layout;

    public SettleUpdateListener(SlidingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.setTranslationY((Float) animation.getAnimatedValue());
        // The offset is dispatched after the translation is set, so listeners read the new
        // position.
        layout.dispatchSlideOffset();
    }
}
