/*
 * Renders the connected-org user info list from one set of items and checks which rows it keeps,
 * what each input shows, and how typing writes back to the UserInfoStore. The expected ids show
 * that only the text and date items are kept, in input order, and the photo item is dropped.
 */
package co.cyvevel.covid.connected_org

import android.widget.EditText
import co.cyvevel.R
import co.cyvevel.covid.connected_org.user_info.ConnectedOrgUserInfoListController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.render
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DateInputPhrases
import unnamed.UserInfoData
import unnamed.UserInfoItem
import unnamed.UserInfoStore

@RunWith(RobolectricTestRunner::class)
class ConnectedOrgUserInfoListControllerTest {
    @Test
    fun textAndDateRowsOnlyWithTypedValuesKept() {
        // A value already in the store is shown instead of the item's own value, so the first
        // input reads the stored value.
        val store = UserInfoStore().apply { put("Employee ID", "E-7") }
        val rows = ConnectedOrgUserInfoListController(
            DateInputPhrases("MM/DD/YYYY", "Not a date"), store, DateTimeFormatter.ofPattern("MM/dd/yyyy"), null,
        ).render(
            UserInfoData(listOf(
                UserInfoItem("text", "Employee ID", "E-1"), UserInfoItem("photo", "Badge", "b.png"),
                UserInfoItem("date", "Start date", "2020-01-31"), UserInfoItem("text", "Team", ""),
            )),
        )
        assertEquals(listOf("Employee ID", "Start date", "Team").map(::idOf), rows.ids())
        // The date item's ISO value is shown in the display pattern given to the controller, and
        // the empty text item shows an empty input.
        assertEquals(listOf("E-7", "01/31/2020", ""), rows.map { it.find<EditText>(R.id.input).text.toString() })
        assertEquals("Start date", rows[1].text(R.id.label))

        val date = rows[1].find<EditText>(R.id.input)
        // A day its month lacks sets the phrases' error text and leaves no stored value for the
        // label. A valid date clears the error and is stored back in ISO form.
        date.setText("02/30/2020")
        assertEquals("Not a date" to null, date.error?.toString() to store.get("Start date"))
        date.setText("03/01/2021")
        assertNull(date.error)
        assertEquals("2021-03-01", store.get("Start date"))
        rows[2].find<EditText>(R.id.input).setText("Blue")
        assertEquals("Blue", store.get("Team"))
    }
}
