/*
 * Wraps a ScrollableController and hands raw deltas, scroll blocks and the in-progress check to
 * the delegate. isAtStart and isAtEnd are answered from two derived states built over the same
 * list scroll handler, not from the delegate. Apart from those two checks, this wrapper behaves
 * exactly like the delegate.
 */
package unnamed;

public final class LazyFlingBehavior implements ScrollableController {
    public final ScrollableController delegate;
    public final StateValue isAtEndState;
    public final StateValue isAtStartState;

    public LazyFlingBehavior(ScrollableController delegate, ListScrollHandler horizontalOrVerticalListScrollHandler) {
        this.delegate = delegate;
        // The edge checks pass flag 1 for the end and flag 0 for the start.
        this.isAtEndState = StateFactory.derive(new ScrollEdgeCheck(horizontalOrVerticalListScrollHandler, 1));
        this.isAtStartState = StateFactory.derive(new ScrollEdgeCheck(horizontalOrVerticalListScrollHandler, 0));
    }

    @Override
    public final boolean isAtStart() {
        // Unboxes the derived value, which must hold a Boolean or the cast fails.
        return ((Boolean) this.isAtStartState.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean isAtEnd() {
        return ((Boolean) this.isAtEndState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }

    @Override
    public final Object scroll(ScrollPriority priority, CoroutineLambda block, ContinuationCallback continuationCallback) {
        return this.delegate.scroll(priority, block, continuationCallback);
    }
}
