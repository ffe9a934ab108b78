/*
 * Value class holding five mm3 shapes from extraSmall to extraLarge, with equals, hashCode and
 * toString all covering the five fields in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes {

    public final mm3 extraSmall;
    public final mm3 small;
    public final mm3 medium;
    public final mm3 large;
    public final mm3 extraLarge;

    public Shapes(mm3 extraSmall, mm3 small, mm3 medium, mm3 large, mm3 extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns early for the same instance; null or foreign types fail the instanceof check.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) other;
        return Intrinsics.areEqual(this.extraSmall, shapes.extraSmall) && Intrinsics.areEqual(this.small, shapes.small) && Intrinsics.areEqual(this.medium, shapes.medium) && Intrinsics.areEqual(this.large, shapes.large) && Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31: ((((xs*31+s)*31+m)*31+l)*31+xl). For example,
        // if every hash is 1 the result is 954305. Every field must be non-null here.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
