/*
 * Extends the platform NumberPicker with styling from the MaterialNumberPicker XML attributes:
 * range and start value, divider tint, text colour, size, style and font, editability and
 * wrapping. The picker's input field, wheel Paint and divider Drawable are reached through three
 * lazily created NumberPickerFieldReader instances. Each may yield null, and every use checks for
 * it. applyTextStyle pushes the current colour, size and typeface to both the wheel Paint and the
 * first EditText child, and the constructor calls it after each text attribute is read.
 */
package co.cyvevel.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

import co.cyvevel.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import unnamed.NumberPickerFieldReader;

@SuppressLint("PrivateApi")
public final class MaterialNumberPicker extends NumberPicker {
    public final String fontPath;
    public final int filterColor;
    public final Lazy paintHolder;
    public int textColor;
    public int textSize;
    public final int typefaceStyle;

    public MaterialNumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.textColor = Color.BLACK;
        this.textSize = 40;
        // Going by how each value is cast below, mode 1 yields the input EditText, 2 the wheel
        // Paint and 0 the divider Drawable.
        NumberPickerFieldReader inputTextFactory = new NumberPickerFieldReader(this, 1);
        Lazy inputText = LazyKt.lazy(inputTextFactory);
        NumberPickerFieldReader paintFactory = new NumberPickerFieldReader(this, 2);
        this.paintHolder = LazyKt.lazy(paintFactory);
        NumberPickerFieldReader dividerFactory = new NumberPickerFieldReader(this, 0);
        Lazy divider = LazyKt.lazy(dividerFactory);
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MaterialNumberPicker, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        // The range is set before the value because NumberPicker clamps the value to the range;
        // the defaults give 1..10 starting at 1.
        setMinValue(array.getInteger(R.styleable.MaterialNumberPicker_mnpMinValue, 1));
        setMaxValue(array.getInteger(R.styleable.MaterialNumberPicker_mnpMaxValue, 10));
        setValue(array.getInteger(R.styleable.MaterialNumberPicker_mnpValue, 1));
        // The default 0 is fully transparent, and SRC_IN keeps only the divider's shape, so
        // without this attribute the divider is drawn invisible.
        this.filterColor = array.getColor(R.styleable.MaterialNumberPicker_mnpSeparatorColor, 0);
        Drawable dividerDrawable = (Drawable) divider.getValue();
        if (dividerDrawable != null) {
            dividerDrawable.setColorFilter(new PorterDuffColorFilter(this.filterColor, PorterDuff.Mode.SRC_IN));
        }
        this.textColor = array.getColor(R.styleable.MaterialNumberPicker_mnpTextColor, Color.BLACK);
        // Earlier calls run before typefaceStyle and fontPath are assigned, so Java's defaults 0
        // and null apply until those attributes are read; only the call after fontPath uses every
        // attribute.
        applyTextStyle();
        // Read as whole pixels, with a default of 40 px.
        this.textSize = array.getDimensionPixelSize(R.styleable.MaterialNumberPicker_mnpTextSize, 40);
        applyTextStyle();
        this.typefaceStyle = array.getInt(R.styleable.MaterialNumberPicker_mnpTextStyle, 0);
        applyTextStyle();
        // When editable, focus may reach the input field so the user can type; otherwise
        // descendants are blocked from focus.
        setDescendantFocusability(array.getBoolean(R.styleable.MaterialNumberPicker_mnpEditable, false) ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(array.getBoolean(R.styleable.MaterialNumberPicker_mnpWrapped, false));
        this.fontPath = array.getString(R.styleable.MaterialNumberPicker_mnpFontname);
        applyTextStyle();
        array.recycle();
        TextView editText = (EditText) inputText.getValue();
        if (editText != null) {
            // An empty filter array removes every input filter the field had, so typed text is not
            // filtered by them.
            editText.setFilters(new InputFilter[0]);
        }
    }

    public final void applyTextStyle() {
        Typeface typeface;
        // With a font name, the typeface is loaded from assets under fonts/ and typefaceStyle is
        // not applied; without one, the style (0 is normal) is applied to the default typeface.
        if (this.fontPath == null) {
            typeface = Typeface.create(Typeface.DEFAULT, this.typefaceStyle);
        } else {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + this.fontPath);
        }
        Paint paint = (Paint) this.paintHolder.getValue();
        // When the Paint cannot be reached, nothing is styled, including the input field.
        if (paint != null) {
            paint.setColor(this.textColor);
            paint.setTextSize(this.textSize);
            paint.setTypeface(typeface);
            // Find the picker's input field among its children
            IntRange indices = RangesKt.until(0, getChildCount());
            ArrayList children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IntIterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                View child = getChildAt(iterator.nextInt());
                children.add(child instanceof EditText ? (EditText) child : null);
            }
            // Only the first EditText child is styled, and nothing happens if there is none.
            TextView textView = (EditText) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(children));
            if (textView != null) {
                textView.setTextColor(this.textColor);
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // textSize is in pixels while this call takes sp, so it is divided by
                // scaledDensity: 40 px at a scaledDensity of 2.0 becomes 20 sp, matching the wheel
                // Paint's 40 px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize / context.getResources().getDisplayMetrics().scaledDensity);
                textView.setInputType(InputType.TYPE_CLASS_NUMBER);
                textView.setTypeface(typeface);
                // Redraws so the wheel uses the new Paint settings.
                invalidate();
            }
        }
    }
}
