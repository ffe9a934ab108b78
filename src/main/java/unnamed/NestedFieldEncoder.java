package unnamed;

public final class NestedFieldEncoder implements ValueEncoder {
    public static final NestedFieldEncoder INSTANCE = new NestedFieldEncoder();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        DescriptorHelper.build(DescriptorHelper.annotate(FieldAnnotation.class,
                DescriptorHelper.withIndex(DescriptorHelper.annotate(annotationType, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DescriptorHelper.checkValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
