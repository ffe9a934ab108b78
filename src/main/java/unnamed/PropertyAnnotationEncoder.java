/*
 * Singleton encoder whose class initializer layers PropertyAnnotation three times.
 * PropertyAnnotationImpl(1) is annotated and given index 2; that result is annotated and given
 * index 3; the whole is then annotated once more. encode checks the value and casts the context
 * before it throws.
 */
package unnamed;

public final class PropertyAnnotationEncoder implements ValueEncoder {
    public static final PropertyAnnotationEncoder INSTANCE = new PropertyAnnotationEncoder();

    static {
        Class<PropertyAnnotation> innerType = PropertyAnnotation.class;
        Class<PropertyAnnotation> middleType = PropertyAnnotation.class;
        DescriptorHelper.build(DescriptorHelper.annotateProperty(PropertyAnnotation.class,
                DescriptorHelper.withPropertyIndex(DescriptorHelper.annotateProperty(middleType,
                        DescriptorHelper.withPropertyIndex(DescriptorHelper.annotateProperty(innerType, new PropertyAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        DescriptorHelper.checkValue(value);
        EncoderContext context = (EncoderContext) encoderContext;
        // Always throws a NullPointerException.
        throw null;
    }
}
