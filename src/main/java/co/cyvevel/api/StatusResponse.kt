/*
 * Data class holding one status string; @Keep protects it from code shrinking.
 */
package co.cyvevel.api

import androidx.annotation.Keep

@Keep
data class StatusResponse(val status: String)
