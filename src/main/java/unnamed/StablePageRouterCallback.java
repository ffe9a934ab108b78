/*
 * Callback that turns a page index into navigation: invoke reads the argument as an int and calls
 * PageNavigation.navigateTo with the router's state and the stored destination. Case 0 and the
 * default branch take the same steps, so the variant does not change the outcome.
 */
package unnamed;

public final class StablePageRouterCallback extends LambdaBase implements EventCallback {
    public final StablePageRouter routerHolder;
    public final PageDestination destination;
    public final int variant;

    public StablePageRouterCallback(StablePageRouter router, PageDestination destination, int variant) {
        super(1);
        this.variant = variant;
        this.routerHolder = router;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // A non-Number argument throws ClassCastException; a Long or Double is narrowed by
                // intValue.
                final int pageIndex = ((Number) obj).intValue();
                StablePageRouter router = this.routerHolder;
                // The router is checked at each call, not at construction, so a null router only
                // fails when the callback fires, with IllegalArgumentException.
                if (router == null) {
                    throw new IllegalArgumentException("StablePageRouter should never be null. Did you remember to provide it?".toString());
                }
                final PageDestination destination = this.destination;
                PageNavigation.navigateTo(router.state, destination, pageIndex);
                return UnitResult.INSTANCE;
            }
            default: {
                final int pageIndex = ((Number) obj).intValue();
                StablePageRouter router = this.routerHolder;
                if (router == null) {
                    throw new IllegalArgumentException("StablePageRouter should never be null. Did you remember to provide it?".toString());
                }
                final PageDestination destination = this.destination;
                PageNavigation.navigateTo(router.state, destination, pageIndex);
                return UnitResult.INSTANCE;
            }
        }
    }
}
