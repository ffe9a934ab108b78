/*
 * Immutable set of three flags copied from a ReviewOptionsBuilder, with DEFAULT built from a fresh
 * builder's values; equality compares all three flags and requires the exact class.
 */
package unnamed;

public final class ReviewOptions {
    public static final ReviewOptions DEFAULT = new ReviewOptionsBuilder().build();

    public final boolean strict;
    public final boolean verbose;
    public final boolean cached;

    public ReviewOptions(ReviewOptionsBuilder builder) {
        strict = builder.strict;
        verbose = builder.verbose;
        cached = builder.cached;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (ReviewOptions.class != obj.getClass()) return false;
        ReviewOptions other = (ReviewOptions) obj;
        if (strict != other.strict) return false;
        if (verbose != other.verbose) return false;
        if (cached != other.cached) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into distinct bits, strict 4, verbose 2, cached 1, so each of the eight
        // combinations gets its own hash, e.g. strict and cached give 5.
        int bits = 0;
        bits += this.strict ? (1 << 2) : 0;
        bits += this.verbose ? (1 << 1) : 0;
        bits += this.cached ? (1 << 0) : 0;

        return bits;
    }

}
