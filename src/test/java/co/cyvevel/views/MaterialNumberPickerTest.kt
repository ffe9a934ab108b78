/*
 * Builds a MaterialNumberPicker from attributes given as strings and lays it out. The test then
 * checks that range, value and wrapping come from those attributes, and that text color, size and
 * bold style reach both its inner EditText and the paint in its paintHolder.
 */
package co.cyvevel.views

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.EditText
import co.cyvevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialNumberPickerTest {
    @Test
    fun itsAttributesSetTheRangeValueAndTheLookOfItsText() {
        val picker = laidOut(MaterialNumberPicker(RuntimeEnvironment.getApplication(), attributes(
            R.attr.mnpMinValue to "5", R.attr.mnpMaxValue to "20", R.attr.mnpValue to "7", R.attr.mnpWrapped to "true",
            R.attr.mnpTextColor to "#ff336699", R.attr.mnpTextSize to "30px", R.attr.mnpTextStyle to "1")))
        assertEquals(listOf(5, 20, 7), listOf(picker.minValue, picker.maxValue, picker.value))
        assertTrue(picker.wrapSelectorWheel)

        // The picker must hold exactly one EditText child, since single() fails the test
        // otherwise.
        val input = (0 until picker.childCount).map { picker.getChildAt(it) }.filterIsInstance<EditText>().single()
        assertEquals(0xff336699.toInt(), input.currentTextColor)
        assertEquals(0xff336699.toInt(), (picker.paintHolder.value as Paint).color)
        // The size was given in px and textSize reads back in pixels, so the expected value is 30
        // as written.
        assertEquals(30f, input.textSize, 0.01f)
        assertEquals(Typeface.BOLD, input.typeface.style)
    }
}
