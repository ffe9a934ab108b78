package co.cyvevel.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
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
import unnamed.Xg2;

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
        this.textColor = -16777216;
        this.textSize = 40;
        Xg2 inputTextFactory = new Xg2(this, 1);
        Lazy inputText = LazyKt.lazy(inputTextFactory);
        Xg2 paintFactory = new Xg2(this, 2);
        this.paintHolder = LazyKt.lazy(paintFactory);
        Xg2 dividerFactory = new Xg2(this, 0);
        Lazy divider = LazyKt.lazy(dividerFactory);
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MaterialNumberPicker, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        setMinValue(array.getInteger(3, 1));
        setMaxValue(array.getInteger(2, 10));
        setValue(array.getInteger(8, 1));
        this.filterColor = array.getColor(4, 0);
        Drawable dividerDrawable = (Drawable) divider.getValue();
        if (dividerDrawable != null) {
            dividerDrawable.setColorFilter(new PorterDuffColorFilter(this.filterColor, PorterDuff.Mode.SRC_IN));
        }
        this.textColor = array.getColor(5, -16777216);
        applyTextStyle();
        this.textSize = array.getDimensionPixelSize(6, 40);
        applyTextStyle();
        this.typefaceStyle = array.getInt(7, 0);
        applyTextStyle();
        setDescendantFocusability(array.getBoolean(0, false) ? 262144 : 393216);
        setWrapSelectorWheel(array.getBoolean(9, false));
        this.fontPath = array.getString(1);
        applyTextStyle();
        array.recycle();
        TextView editText = (EditText) inputText.getValue();
        if (editText != null) {
            editText.setFilters(new InputFilter[0]);
        }
    }

    public final void applyTextStyle() {
        Typeface typeface;
        if (this.fontPath == null) {
            typeface = Typeface.create(Typeface.DEFAULT, this.typefaceStyle);
        } else {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + this.fontPath);
        }
        Paint paint = (Paint) this.paintHolder.getValue();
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
            TextView textView = (EditText) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(children));
            if (textView != null) {
                textView.setTextColor(this.textColor);
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textView.setTextSize(2, this.textSize / context.getResources().getDisplayMetrics().scaledDensity);
                textView.setInputType(2);
                textView.setTypeface(typeface);
                invalidate();
            }
        }
    }
}
