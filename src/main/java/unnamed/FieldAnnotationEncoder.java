package unnamed;

public final class FieldAnnotationEncoder implements ValueEncoder {
    public static final FieldAnnotationEncoder INSTANCE = new FieldAnnotationEncoder();

    static {
        DescriptorHelper.build(DescriptorHelper.annotate(FieldAnnotation.class, new FieldAnnotationImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DescriptorHelper.checkValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
