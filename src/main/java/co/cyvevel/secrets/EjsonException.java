/*
 * Message-less checked exception, kept through shrinking, that SecretsLoader reports on decryption
 * failure.
 */
package co.cyvevel.secrets;

import androidx.annotation.Keep;

@Keep
final class EjsonException extends Exception {
    public EjsonException() {
    }
}
