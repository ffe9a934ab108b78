package unnamed;

public final class SerializerRegistry implements ValueEncoder {
    public static final SerializerRegistry instance;

    static {
        SerializerRegistry serializerRegistry = new SerializerRegistry();
        instance = serializerRegistry;
        // Registers the descriptor built from field numbers 1, 2 and 3.
        Class<FieldKey> cls = FieldKey.class;
        FieldDescriptors.register(FieldDescriptors.attach(FieldKey.class, FieldDescriptors.withNumber(FieldDescriptors.attach(cls, FieldDescriptors.withNumber(FieldDescriptors.attach(cls, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        FieldDescriptors.checkValue(obj);
        EncoderContext target = (EncoderContext) obj2;
        throw null;
    }
}
