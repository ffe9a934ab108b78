/*
 * Pins TypeCapture's type argument to WorkerState; both constructors are empty.
 */
package unnamed;

public final class WorkerStateAdapter extends TypeCapture<WorkerState> {
    public WorkerStateAdapter() {
    }

    public WorkerStateAdapter(int i) {
    }
}
