package unnamed;

public final class ComposableLambdaImpl2 extends ArityLambda implements CoroutineLambda {
    public final int variant;
    public final EventCallback callback;
    public final ContentModel content;
    public final int argument;
    public final int changed;

    public ComposableLambdaImpl2(EventCallback eventCallback, ContentModel contentModel, int i, int i2) {
        super(2);
        this.variant = 0;
        this.callback = eventCallback;
        this.content = contentModel;
        this.argument = i;
        this.changed = i2;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        int variant = this.variant;
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                int flags = RecomposeFlags.update(this.changed | 1);
                ContentModel contentModel = this.content;
                PrimarySection.draw(this.argument, flags, composer, this.callback, contentModel);
                return UnitValue.INSTANCE;
            }
            default: {
                int flags = RecomposeFlags.update(this.changed | 1);
                SecondarySection.draw(this.argument, flags, composer, this.callback, this.content);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ComposableLambdaImpl2(ContentModel contentModel, int i, EventCallback eventCallback, int i2) {
        super(2);
        this.variant = 1;
        this.content = contentModel;
        this.argument = i;
        this.callback = eventCallback;
        this.changed = i2;
    }
}
