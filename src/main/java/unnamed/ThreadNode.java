/*
 * Linked node that records a thread. The no-argument constructor stores the calling thread through
 * the atomic helper, while the int form leaves it unset for SENTINEL.
 */
package unnamed;

public final class ThreadNode {
    public static final ThreadNode SENTINEL = new ThreadNode(0);
    public volatile ThreadNode next;
    public volatile Thread owner;

    public ThreadNode() {
        AbstractFutureSupport.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public ThreadNode(int unused) {}
}
