package unnamed;

import android.widget.NumberPicker;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

// Reads one of a NumberPicker's private parts: 0 its selection divider (Drawable), 1 its input text (EditText),
// 2 its selector-wheel Paint; null where the platform's NumberPicker has no such field.
public final class NumberPickerFieldReader implements Function0<Object> {
    private static final String[] FIELDS = {"mSelectionDivider", "mInputText", "mSelectorWheelPaint"};

    private final NumberPicker picker;
    private final int part;

    public NumberPickerFieldReader(NumberPicker picker, int part) {
        this.picker = picker;
        this.part = part;
    }

    @Override
    public Object invoke() {
        try {
            // A part outside 0 to 2 throws ArrayIndexOutOfBoundsException, which the catch below
            // does not take. The field is looked up again on every call.
            Field field = NumberPicker.class.getDeclaredField(FIELDS[part]);
            field.setAccessible(true);
            return field.get(picker);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
