/*
 * Tests SlidingLayout's positions and reported states. Each layout is built from string attributes
 * and laid out at 400x800. After a touch drag or a nested scroll from a child, the test checks
 * translationY and the states the listener heard. The main looper is run a second ahead so that
 * any settle animation ends before the asserts. attributes and laidOut are shared with other view
 * tests in this package.
 */
package co.cyvevel.views

import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import co.cyvevel.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SlidingState
import unnamed.SlidingState.Collapsed
import unnamed.SlidingState.Expanded
import unnamed.SlidingState.Hidden
import unnamed.SlidingState.Settling
import unnamed.StateListenerHolder

/**
 * Builds an AttributeSet from attribute id and string value pairs, so each view under test reads
 * its settings through its normal constructor.
 */
fun attributes(vararg values: Pair<Int, String>): AttributeSet =
    Robolectric.buildAttributeSet().apply { values.forEach { addAttribute(it.first, it.second) } }.build()

// Measures and lays out the view in a 400x800 parent.
fun <T : View> laidOut(view: T): T {
    // EXACTLY specs impose the given size whatever the view asks for.
    val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
    // A FrameLayout gives a child added without params MATCH_PARENT in both directions, so the
    // view also ends up 400x800.
    FrameLayout(view.context).apply { addView(view); measure(exactly(400), exactly(800)); layout(0, 0, 400, 800) }
    return view
}

@RunWith(RobolectricTestRunner::class)
class SlidingLayoutTest {
    /**
     * Every state the listener receives, in order, across one test.
     */
    private val heard = mutableListOf<SlidingState>()

    // 800px tall: expanded at 50, collapsed at 700, hidden at 800.
    private fun slidingLayout(initialState: String, hideable: Boolean): SlidingLayout {
        // Collapsed comes from the peek height: 800 − 100 = 700. In these tests initialState "1"
        // starts collapsed, "0" means hidden, "3" is refused, and "2" is the state that a 60px
        // scroll moves from 50 to 110.
        val layout = SlidingLayout(RuntimeEnvironment.getApplication(), attributes(R.attr.bottomPeekHeight to "100px",
            R.attr.canHide to "$hideable", R.attr.expandedOffset to "50px", R.attr.initialState to initialState))
        // The listener is added after construction, so the initial state is never in heard.
        layout.stateCallbacks.add(StateListenerHolder { heard.add(it) })
        return laidOut(layout)
    }

    /**
     * Sends down, move and up at one x, so only the vertical distance matters.
     */
    private fun SlidingLayout.drag(fromY: Float, toY: Float) {
        listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .forEach { (action, y) -> onTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0)) }
        // Runs the main looper a second ahead so the layout finishes settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun draggedPastTheThresholdItSettlesInTheNextState() {
        val layout = slidingLayout("1", hideable = true)
        assertEquals(700f, layout.translationY)

        // A 200px upward drag from collapsed at 700 ends settled at expanded, 50.
        layout.drag(500f, 300f)
        assertEquals(50f, layout.translationY)
        assertEquals(Expanded, layout.state)

        // A 710px downward drag from expanded goes past collapsed to hidden at 800, which canHide
        // allows.
        layout.drag(100f, 810f)
        assertEquals(800f, layout.translationY)
        // Each settle reports Settling first and then the state it ends in.
        assertEquals(listOf(Settling, Expanded, Settling, Hidden), heard)
    }

    @Test
    fun scrolledShortOfTheThresholdByItsChildItSettlesBack() {
        val layout = slidingLayout("2", hideable = false)
        val child = View(layout.context).also { layout.addView(it) }
        val consumed = IntArray(2)
        layout.onStartNestedScroll(child, child, View.SCROLL_AXIS_VERTICAL, 0)
        layout.onNestedScrollAccepted(child, child, View.SCROLL_AXIS_VERTICAL, 0)
        // An unconsumed dy of -60 moves the layout down 60px, from 50 to 110, and the layout
        // records the full -60 as consumed.
        layout.onNestedScroll(child, 0, 0, 0, -60, 0, consumed)
        assertEquals(110f, layout.translationY)
        assertEquals(-60, consumed[1])

        // Ending the scroll 60px from expanded settles back to 50 once the looper has run.
        layout.onStopNestedScroll(child, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(50f, layout.translationY)
        assertEquals(listOf(Settling, Expanded), heard)
    }

    @Test
    fun anUnknownInitialStateOrHiddenWithoutHidingIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        // Both checks run in the constructor, so a bad attribute fails before the layout can be
        // used.
        assertEquals("Invalid initial state sent to SlidingLayout", assertThrows(IllegalArgumentException::class.java) {
            SlidingLayout(context, attributes(R.attr.initialState to "3"))
        }.message)
        // No canHide is given here, so hiding is off by default and initial state "0" is refused.
        assertEquals("state cannot be set to Hidden unless hiding is enabled", assertThrows(IllegalArgumentException::class.java) {
            SlidingLayout(context, attributes(R.attr.initialState to "0"))
        }.message)
    }
}
