/*
 * Holds a signer's name, which SignerRef.resolveSigner may leave null.
 */
package unnamed;

public final class Signer {
    public final String name;

    public Signer(String name) {
        this.name = name;
    }
}
