/*
 * Renders a controller's data the way a RecyclerView would show it. It sets the data and drains
 * the main looper so Epoxy builds its models, then creates and binds one view holder per model
 * through the adapter. Where a holder wraps a model group, its inner holders become separate rows,
 * so one group can yield several rows.
 */
package co.cyvevel.epoxy

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelGroupHolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** As [render], binding each model through the controller's adapter, and the rows of a group in its place. */
@Suppress("UNCHECKED_CAST")
fun <T> TwentyListController<T>.renderGroups(data: T): List<Row> {
    setData(data)
    shadowOf(Looper.getMainLooper()).idle()
    val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
    return adapter.copyOfModels.indices.flatMap { i ->
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i))
        adapter.onBindViewHolder(holder, i)
        // For a plain model the holder is not a ModelGroupHolder, so the cast gives null and the
        // outer holder becomes the single row.
        val group = holder.holder as? ModelGroupHolder
        (group?.viewHolders ?: listOf(holder)).map { Row(it.model as EpoxyModel<View>, it.itemView) }
    }
}
