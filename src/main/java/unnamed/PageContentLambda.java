/*
 * Captures every argument of a PageContentComposables.pageContent call so the call can be repeated
 * later with a new composer. invoke casts its first argument to the recomposer, copies the
 * captured fields to locals and forwards them unchanged, adjusting only the two flag words before
 * the call. The captured values are final and never altered, so each invocation renders the same
 * inputs.
 */
package unnamed;

public final class PageContentLambda extends LambdaBase implements TwoArgFunction {
    public final ComposeModifier modifier;
    public final PageLayoutSpec layoutSpec;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final TwoArgFunction topContent;
    public final TextSpec textSpec;
    public final float elevation;
    public final HorizontalSpacing horizontalSpacing;
    public final VerticalSpacing verticalSpacing;
    public final int itemCount;
    public final boolean enabled;
    public final TwoArgFunction startContent;
    public final TwoArgFunction endContent;
    /**
     * The two changed-flag words passed through to pageContent; only changedFlags gets its lowest
     * bit set at call time.
     */
    public final int changedFlags;
    public final int extraChangedFlags;

    public PageContentLambda(ComposeModifier composeModifier, PageLayoutSpec layoutSpec, long backgroundColor, long contentColor, long borderColor, TwoArgFunction topContent, TextSpec textSpec, float elevation, HorizontalSpacing horizontalSpacing, VerticalSpacing verticalSpacing, int itemCount, boolean enabled, TwoArgFunction startContent, TwoArgFunction endContent, int changedFlags, int extraChangedFlags) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.modifier = composeModifier;
        this.layoutSpec = layoutSpec;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.topContent = topContent;
        this.textSpec = textSpec;
        this.elevation = elevation;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.itemCount = itemCount;
        this.enabled = enabled;
        this.startContent = startContent;
        this.endContent = endContent;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any other argument type throws ClassCastException; the second argument is only converted
        // to int and its value discarded, so it must be a Number.
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) composerArg;
        ((Number) changedArg).intValue();
        TwoArgFunction endContent = this.endContent;
        ComposeModifier composeModifier = this.modifier;
        PageLayoutSpec layoutSpec = this.layoutSpec;
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        long borderColor = this.borderColor;
        TwoArgFunction topContent = this.topContent;
        TextSpec textSpec = this.textSpec;
        float elevation = this.elevation;
        HorizontalSpacing horizontalSpacing = this.horizontalSpacing;
        VerticalSpacing verticalSpacing = this.verticalSpacing;
        int itemCount = this.itemCount;
        boolean enabled = this.enabled;
        TwoArgFunction startContent = this.startContent;
        // changedFlags has bit 0 set before updateChangedFlags runs, e.g. 4 becomes 5;
        // extraChangedFlags goes through updateChangedFlags as captured.
        PageContentComposables.pageContent(composeModifier, layoutSpec, backgroundColor, contentColor, borderColor, topContent, textSpec, elevation, horizontalSpacing, verticalSpacing, itemCount, enabled, startContent, endContent, composeRecomposer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), ComposeFlags.updateChangedFlags(this.extraChangedFlags));
        // The result carries no data; callers get the shared UnitResult instance.
        return UnitResult.INSTANCE;
    }
}
