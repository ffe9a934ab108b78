/*
 * Singleton encoder whose class initializer builds a descriptor from FieldAnnotation applied
 * twice: FieldAnnotationImpl(1) is annotated, given index 2, then annotated again. encode checks
 * the value and casts the context before it throws.
 */
package unnamed;

public final class NestedFieldEncoder implements ValueEncoder {
    public static final NestedFieldEncoder INSTANCE = new NestedFieldEncoder();

    static {
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        DescriptorHelper.build(DescriptorHelper.annotate(FieldAnnotation.class,
                DescriptorHelper.withIndex(DescriptorHelper.annotate(annotationType, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        DescriptorHelper.checkValue(value);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
