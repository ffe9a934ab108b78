/*
 * Provides one shared ValueEncoder instance and, when the class loads, registers a FieldKey
 * descriptor built by chaining field numbers. encode checks the value before casting the encoder
 * context.
 */
package unnamed;

public final class SerializerRegistry implements ValueEncoder {
    public static final SerializerRegistry instance;

    static {
        SerializerRegistry serializerRegistry = new SerializerRegistry();
        // The instance is assigned before the descriptor is registered, so it already exists
        // during registration.
        instance = serializerRegistry;
        // Registers the descriptor built from field numbers 1, 2 and 3.
        Class<FieldKey> keyType = FieldKey.class;
        FieldDescriptors.register(FieldDescriptors.attach(FieldKey.class, FieldDescriptors.withNumber(FieldDescriptors.attach(keyType, FieldDescriptors.withNumber(FieldDescriptors.attach(keyType, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        FieldDescriptors.checkValue(value);
        EncoderContext target = (EncoderContext) encoderContext;
        throw null;
    }
}
