/*
 * Stores the arguments of a PageRouteComposables.pageRoute call and repeats that call each time
 * invoke runs with a recomposer. The variant field selects a switch branch, but case 0 and the
 * default branch take the same steps, so any variant value gives the same call.
 */
package unnamed;

public final class PageRouteLambda extends LambdaBase implements TwoArgFunction {
    public final int variant;
    public final RouteState routeState;
    public final EventCallback onEvent;
    public final RouteOptions options;
    public final MissingArgsInfo primaryArgsInfo;
    public final MissingArgsInfo secondaryArgsInfo;
    /**
     * Caller's changed-flag word; on every invoke it gets bit 0 set and then passes through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public PageRouteLambda(RouteState routeState, EventCallback eventCallback, RouteOptions options, MissingArgsInfo primaryArgsInfo, MissingArgsInfo secondaryArgsInfo, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.routeState = routeState;
        this.onEvent = eventCallback;
        this.options = options;
        this.primaryArgsInfo = primaryArgsInfo;
        this.secondaryArgsInfo = secondaryArgsInfo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The first argument must be a ComposeRecomposer and the second a Number, else a
                // ClassCastException is thrown; the number's value is not used.
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                // Example: captured flags 6 become 7 before updateChangedFlags; secondaryArgsInfo
                // is read straight from the field in the call below.
                int flags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                RouteState routeState = this.routeState;
                EventCallback eventCallback = this.onEvent;
                RouteOptions options = this.options;
                MissingArgsInfo primaryArgsInfo = this.primaryArgsInfo;
                PageRouteComposables.pageRoute(routeState, eventCallback, options, primaryArgsInfo, this.secondaryArgsInfo, composeRecomposer, flags);
                return UnitResult.INSTANCE;
            }
            default: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) composerArg;
                ((Number) changedArg).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                RouteState routeState = this.routeState;
                EventCallback eventCallback = this.onEvent;
                RouteOptions options = this.options;
                MissingArgsInfo primaryArgsInfo = this.primaryArgsInfo;
                PageRouteComposables.pageRoute(routeState, eventCallback, options, primaryArgsInfo, this.secondaryArgsInfo, composeRecomposer, flags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
