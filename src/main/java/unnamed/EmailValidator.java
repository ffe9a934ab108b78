/*
 * Checks an address against Android's Patterns.EMAIL_ADDRESS after trimming surrounding
 * whitespace; a null address throws.
 */
package unnamed;

import android.util.Patterns;

public final class EmailValidator {
    public boolean isValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
