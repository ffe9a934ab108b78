package unnamed;

public final class Shapes {

    public final mm3 extraSmall;
    public final mm3 small;
    public final mm3 medium;
    public final mm3 large;
    public final mm3 extraLarge;

    public Shapes(mm3 extraSmall2, mm3 small2, mm3 medium2, mm3 large2, mm3 extraLarge2) {
        this.extraSmall = extraSmall2;
        this.small = small2;
        this.medium = medium2;
        this.large = large2;
        this.extraLarge = extraLarge2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) other;
        return Intrinsics.b(this.extraSmall, shapes.extraSmall) && Intrinsics.b(this.small, shapes.small) && Intrinsics.b(this.medium, shapes.medium) && Intrinsics.b(this.large, shapes.large) && Intrinsics.b(this.extraLarge, shapes.extraLarge);
    }

    @Override
    public final int hashCode() {
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
