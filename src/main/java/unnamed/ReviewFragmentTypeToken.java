/*
 * Kodein TypeReference subclass that captures ReviewFragment for runtime type lookup; its
 * constructors are empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class ReviewFragmentTypeToken extends TypeReference<ReviewFragment> {
    public ReviewFragmentTypeToken() { }

    public ReviewFragmentTypeToken(int i) { }
}
