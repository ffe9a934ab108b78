/*
 * A two-argument lambda that, given a composer, draws one section with the captured callback,
 * content, argument and change flags. The constructor used fixes the variant: the first sets 0 and
 * draws PrimarySection, the second sets 1 and draws SecondarySection. Both paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class SectionRestartLambda extends ArityLambda implements CoroutineLambda {
    public final int variant;
    public final EventCallback callback;
    public final ContentModel content;
    public final int argument;
    public final int changed;

    public SectionRestartLambda(EventCallback callback, ContentModel content, int argument, int changed) {
        super(2);
        this.variant = 0;
        this.callback = callback;
        this.content = content;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object render(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ComposeRecomposer composer = (ComposeRecomposer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Sets the lowest bit of the captured flags before RecomposeFlags.update; for
                // example, a stored 6 is passed on as 7.
                int flags = RecomposeFlags.update(this.changed | 1);
                ContentModel contentModel = this.content;
                PrimarySection.draw(this.argument, flags, composer, this.callback, contentModel);
                return UnitValue.INSTANCE;
            }
            // Taken for any variant but 0, which with these constructors means only 1.
            default: {
                int flags = RecomposeFlags.update(this.changed | 1);
                SecondarySection.draw(this.argument, flags, composer, this.callback, this.content);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Told apart from the first constructor only by the order of its parameters.
     */
    public SectionRestartLambda(ContentModel content, int argument, EventCallback callback, int changed) {
        super(2);
        this.variant = 1;
        this.content = content;
        this.argument = argument;
        this.callback = callback;
        this.changed = changed;
    }
}
