/*
 * Singleton encoder whose class initializer builds one descriptor from FieldAnnotation with a
 * FieldAnnotationImpl(1) value. encode checks the value and casts the context before it throws.
 */
package unnamed;

public final class FieldAnnotationEncoder implements ValueEncoder {
    public static final FieldAnnotationEncoder INSTANCE = new FieldAnnotationEncoder();

    static {
        DescriptorHelper.build(DescriptorHelper.annotate(FieldAnnotation.class, new FieldAnnotationImpl(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        DescriptorHelper.checkValue(value);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
