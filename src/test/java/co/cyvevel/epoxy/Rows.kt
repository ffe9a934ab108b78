package co.cyvevel.epoxy

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EventChannel

/** A row as the list draws it: its model and the view the model was bound to. */
class Row(val model: EpoxyModel<View>, val view: View) {
    /**
     * !! makes a missing view fail at the lookup rather than later.
     */
    fun <V : View> find(id: Int): V = view.findViewById<V>(id)!!

    /**
     * A view that is not VISIBLE reads as null, so a hidden text can be asserted as absent.
     */
    fun text(id: Int): String? = find<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()
}

/** Sets the controller's data, lets Epoxy build on the main looper, and draws each row it built. */
@Suppress("UNCHECKED_CAST")
fun <T> TwentyListController<T>.render(data: T): List<Row> {
    setData(data)
    shadowOf(Looper.getMainLooper()).idle()
    val parent = FrameLayout(RuntimeEnvironment.getApplication())
    return adapter.copyOfModels.map { model ->
        val m = model as EpoxyModel<View>
        // Each model is built and bound on its own, not through the adapter, so a group stays a
        // single row here.
        Row(m, m.buildView(parent).also { m.bind(it) })
    }
}

/** The id that Epoxy gives a model made with this key. */
fun idOf(key: String): Long = object : EpoxyModel<View>() {
    override fun getDefaultLayout() = 0
}.id(key).id()

fun List<Row>.ids() = map { it.model.id() }

/**
 * Waits up to one second for the next event and fails with a timeout if none arrives.
 */
fun <T> EventChannel<T>.next(): T = runBlocking { withTimeout(1000) { asFlow().first() } }
