/*
 * Holds one static bh0, built by FB5.c when the class initializes.
 */
package unnamed;

public abstract class CoroutineScopeHolder {

    public static final bh0 scope = FB5.c(yn3.c, IA4.Y);
}
