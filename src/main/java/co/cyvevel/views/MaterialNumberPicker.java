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

import unnamed.SlidingLayoutAttrs;
import unnamed.UX4;
import unnamed.Wm4;
import unnamed.Xg2;
import unnamed.gA5;
import unnamed.iF1;
import unnamed.jF1;
import unnamed.sX;
import unnamed.uX;

@SuppressLint("PrivateApi")
public final class MaterialNumberPicker extends NumberPicker {
    public final String fontPath;
    public final int filterColor;
    public final Wm4 paintHolder;
    public int textColor;
    public int textSize;
    public final int typefaceStyle;

    public MaterialNumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        UX4.g(context, "context");
        this.textColor = -16777216;
        this.textSize = 40;
        Xg2 inputTextFactory = new Xg2(this, 1);
        Wm4 inputText = new Wm4(inputTextFactory);
        Xg2 paintFactory = new Xg2(this, 2);
        this.paintHolder = new Wm4(paintFactory);
        Xg2 dividerFactory = new Xg2(this, 0);
        Wm4 divider = new Wm4(dividerFactory);
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, SlidingLayoutAttrs.c, 0, 0);
        UX4.f(array, "obtainStyledAttributes(...)");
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
        this.typefaceStyle = array.getInt(5, 0);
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
            iF1 indices = gA5.m(0, getChildCount());
            ArrayList children = new ArrayList<>(uX.m(indices, 10));
            jF1 iterator = indices.iterator();
            while (iterator.Z) {
                View child = getChildAt(iterator.a());
                children.add(child instanceof EditText ? (EditText) child : null);
            }
            TextView textView = (EditText) sX.D(children);
            if (textView != null) {
                textView.setTextColor(this.textColor);
                Context context = getContext();
                UX4.f(context, "getContext(...)");
                textView.setTextSize(2, this.textSize / context.getResources().getDisplayMetrics().scaledDensity);
                textView.setInputType(2);
                textView.setTypeface(typeface);
                invalidate();
            }
        }
    }
}
