/*
 * Checks that NotificationExtraData extras survive parceling. Each value is written to a Parcel,
 * read back through its own CREATOR and compared with a separate equal value, so the check relies
 * on equality comparing contents.
 */
package co.cyvevel.notifications

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationExtraDataTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so without this rewind the read would find
            // no data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // The parcel goes back to the pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun extrasComeBackEqualFromAParcel() {
        assertEquals(NotificationExtraData.BoundaryColor(0x336699), roundTrip(NotificationExtraData.BoundaryColor(0x336699), NotificationExtraData.BoundaryColor.CREATOR))
        assertEquals(NotificationExtraData.Route("passport/42"), roundTrip(NotificationExtraData.Route("passport/42"), NotificationExtraData.Route.CREATOR))
    }
}
