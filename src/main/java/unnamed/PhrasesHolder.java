/*
 * Holds locale phrases; the current user is null-checked but not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhrasesHolder {
    public final LocaleResources phrases;

    public PhrasesHolder(LocaleResources phrases, CurrentUser currentUser) {
        Intrinsics.checkNotNullParameter(phrases, "phrases");
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        this.phrases = phrases;
    }
}
