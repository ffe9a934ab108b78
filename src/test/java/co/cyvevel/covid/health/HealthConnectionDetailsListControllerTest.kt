/*
 * Renders health connection details through renderGroups and checks the full run of spacer,
 * header, shared item, detail and button rows by id. It also checks their texts and images, and
 * that the remove button sends Unit to the controller's click flow. Labels come partly from the
 * LocaleResources map and partly from the app's strings for the default Locale, which each test
 * sets. The second test shows which rows are left out when the sharing text, shared items and
 * optional details are null or empty.
 */
package co.cyvevel.covid.health

import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import co.cyvevel.R
import co.cyvevel.covid.health.connection.details.HealthConnectionDetailsListController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.renderGroups
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectionDetails
import unnamed.CurrentUser
import unnamed.DetailsData
import unnamed.EventChannel
import unnamed.HeaderData
import unnamed.LocaleResources
import unnamed.MediaApi
import unnamed.PhrasesHolder
import unnamed.SharedItem

@RunWith(RobolectricTestRunner::class)
class HealthConnectionDetailsListControllerTest {
    private val language = Locale.getDefault()
    private val clicks = EventChannel<Any>()
    /**
     * Only the connection status title is given in the phrases map, so only that label reads the
     * same whatever the Locale.
     */
    private val controller = HealthConnectionDetailsListController(
        PhrasesHolder(LocaleResources(mapOf("connected_health_connection_status_detail_title" to "State")), CurrentUser()),
        MediaApi(), clicks,
    )

    @After
    fun restoreLanguage() = Locale.setDefault(language)

    @Test
    fun headerSharedItemsDetailsAndRemoveButton() {
        Locale.setDefault(Locale.forLanguageTag("es"))
        val rows = controller.renderGroups(ConnectionDetails(
            HeaderData(Uri.parse("media/clinic.png"), "Clinic", "Shares with you:",
                listOf(SharedItem(Uri.parse("media/lab.png"), "Lab results"), SharedItem(Uri.parse("media/vax.png"), "Vaccines"))),
            DetailsData("Ana Diaz", "01/31/1990", "Today", "Connected"),
        ))
        // Each group is framed by top and bottom padding rows, with margin rows between parts;
        // shared items get ids by their list index.
        val ids = listOf("header-group-top-padding", "header", "sharing-details-top-margin", "sharing-details",
            "shared-items-top-margin", "shared-item-0", "shared-item-1", "header-group-bottom-padding",
            "connection-details-header-top-margin", "connection-details-header", "connection-details-group-top-margin",
            "connection-details-group-top-padding", "patient-name", "date-of-birth", "last-updated", "connection-status",
            "connection-details-group-bottom-padding", "remove-account-top-margin", "button")
        assertEquals(ids.map(::idOf), rows.ids())
        // Pairs each expected id with its row, so the checks below can pick rows by name.
        val row = ids.zip(rows).toMap()
        // The image view's tag holds the image address as a string.
        assertEquals("media/clinic.png", row.getValue("header").find<ImageView>(R.id.image).tag)
        assertEquals("Clinic", row.getValue("header").text(R.id.title))
        assertEquals("Shares with you:", row.getValue("sharing-details").view.let { (it as TextView).text.toString() })
        assertEquals("media/vax.png" to "Vaccines", row.getValue("shared-item-1").let { it.find<ImageView>(R.id.image).tag to it.text(R.id.text) })
        assertEquals("Detalle de conexión", row.getValue("connection-details-header").view.let { (it as TextView).text.toString() })
        // Every label is Spanish except the status label, which reads the phrases map value.
        assertEquals(
            listOf("Nombre del paciente" to "Ana Diaz", "Fecha de nacimiento" to "01/31/1990", "Última actualización" to "Today", "State" to "Connected"),
            listOf("patient-name", "date-of-birth", "last-updated", "connection-status").map { row.getValue(it).run { text(R.id.label) to text(R.id.value) } },
        )
        val remove = row.getValue("button").find<Button>(R.id.button)
        assertEquals("Eliminar cuenta", remove.text.toString())
        remove.performClick()
        // The remove click arrives as Unit; withTimeout fails the test if nothing comes within a
        // second.
        assertEquals(Unit, runBlocking { withTimeout(1000) { controller.clicks().first() } })
    }

    @Test
    fun withoutSharingDetailsItemsOrOptionalDetails() {
        // The Russian test expects the English button label.
        Locale.setDefault(Locale.forLanguageTag("ru"))
        val rows = controller.renderGroups(ConnectionDetails(
            HeaderData(Uri.parse("media/clinic.png"), "Clinic", null, emptyList()), DetailsData(null, null, null, "Pending"),
        ))
        // With a null sharing text, no shared items, and a null name, birth date and update time,
        // those rows and their margins go. The group padding, header, status and remove button
        // stay.
        assertEquals(listOf("header-group-top-padding", "header", "header-group-bottom-padding",
            "connection-details-header-top-margin", "connection-details-header", "connection-details-group-top-margin",
            "connection-details-group-top-padding", "connection-status", "connection-details-group-bottom-padding",
            "remove-account-top-margin", "button").map(::idOf), rows.ids())
        assertEquals("Remove Account", rows.last().find<Button>(R.id.button).text.toString())
    }
}
