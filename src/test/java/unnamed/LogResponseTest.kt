/*
 * Checks LogResponse.parse. nextRequestWaitMillis is read from either a JSON number or a numeric
 * string, and other fields are ignored. A body without it fails with an IOException whose message
 * the test pins.
 */
package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogResponseTest {
    /**
     * Wraps the string in a reader so parse reads it as it would a response body.
     */
    private fun parse(body: String) = LogResponse.parse(BufferedReader(StringReader(body)))

    @Test
    fun readsTheWaitAsANumberOrAString() {
        assertEquals(LogResponse(1500), parse("""{"status":"ok","nextRequestWaitMillis":1500}"""))
        assertEquals(LogResponse(2500), parse("""{"nextRequestWaitMillis":"2500"}"""))
    }

    @Test
    fun failsWithoutTheWait() {
        val error = assertThrows(IOException::class.java) { parse("""{"status":"ok"}""") }
        assertEquals("Response is missing nextRequestWaitMillis field.", error.message)
    }
}
