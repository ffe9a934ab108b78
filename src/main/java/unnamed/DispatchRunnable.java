/*
 * Bundles a kind code, a target and an argument into one Runnable, so many unrelated deferred
 * actions share a single class. run() switches on kind, casts target and argument back to the
 * types that case expects, and performs the action on whatever thread runs it. Kinds 0 to 28 each
 * have their own case, and every other value reaches the default branch. Two longer actions sit in
 * private helpers: one waits on a surface's termination future, and the other stores an event and
 * may start an emission. Callers must pair each kind with matching target and argument types, or
 * the casts throw ClassCastException when the task runs.
 */
package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the case in run(); it is fixed at construction, so an instance always performs the
     * same action.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which is not the field order.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Waits for the surface's termination future. On success it updates the shared counters and
     * calls surface.e(). On failure it logs the stack-trace text held in argument and throws with
     * the surface's closed flag and use count.
     */
    private final void checkSurfaceTermination() {
        gp0 surface = (gp0) this.target;
        String stackTrace = (String) this.argument;
        surface.getClass();
        try {
            // get() blocks until the future completes; it throws if the future failed or the wait
            // was interrupted, which sends control to the catch block.
            surface.e.get();
            // gp0.n and gp0.m are static, so this update is shared by every gp0 instance.
            gp0.n.decrementAndGet();
            gp0.m.get();
            surface.e();
            return;
        } catch (Exception e) {
            IH5.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            // Closed flag and use count are read under surface.a so the message shows one
            // consistent snapshot; throwing inside the block still releases the lock.
            synchronized (surface.a) {
                Object[] formatArgs = new Object[3];
                Boolean closed = surface.c;
                int useCount = surface.b;
                formatArgs[0] = surface;
                formatArgs[1] = closed;
                formatArgs[2] = useCount;
                // %b prints false for a null closed value, so formatting cannot fail on it.
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        formatArgs);
                throw new IllegalArgumentException(message, e);
            }
        }
    }

    /**
     * Stores the payload, then counts the stored events; when the count reaches emitter.u.X, it
     * starts an emission unless the flag c already marks one as running.
     */
    private final void storeEventAndEmit() {
        lA0 emitter = (lA0) this.target;
        HG4 payload = (HG4) this.argument;
        Intrinsics.checkNotNullParameter(emitter, "this$0");
        Intrinsics.checkNotNullParameter(payload, "$payload");
        qp3 store = emitter.m;
        store.getClass();
        // store.b() chooses the backing: false keeps events in the in-memory list c, and true goes
        // through store.d() and store.c(payload).
        if (!store.b()) {
            // Adds to the plain ArrayList under the store's monitor so concurrent adds cannot
            // corrupt it.
            synchronized (store) {
                ((ArrayList) store.c).add(payload);
            }
        } else {
            store.d();
            store.c(payload);
        }
        qp3 countStore = emitter.m;
        long queryNumEntries;
        // Counting follows the same backing choice: the row count of the SQLite table events, or
        // the size of the list.
        if (countStore.b()) {
            countStore.d();
            queryNumEntries = DatabaseUtils.queryNumEntries((SQLiteDatabase) countStore.d, "events");
        } else {
            queryNumEntries = ((ArrayList) countStore.c).size();
        }
        // compareAndSet lets only one caller flip the flag and emit. For example, with X at 10,
        // the tenth stored event triggers emission, and later calls skip while the flag stays
        // true.
        if (queryNumEntries >= emitter.u.X && emitter.c.compareAndSet(false, true)) {
            try {
                emitter.c();
                emitter.a((Bt2) emitter.y.get());
            } catch (Throwable e) {
                Object[] logArgs = {e};
                // Clearing the flag after a failure lets a later event retry the emission.
                emitter.c.set(false);
                String tag = emitter.a;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                wu5.b(tag, "Received error during emission process: %s", logArgs);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                K8.a((M8) this.target, (LongSparseArray) this.argument);
                return;
            case 1: {
                s9 source = (s9) this.target;
                source.getClass();
                ((Xo1) this.argument).g(source);
                return;
            }
            case 2: {
                Km executor = (Km) this.target;
                Runnable runnable = (Runnable) this.argument;
                executor.getClass();
                // finally makes executor.a() run after the task even when the task throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            }
            case 3: {
                dE1 owner = (dE1) this.target;
                owner.getClass();
                int value = ZX4.a;
                Hm0 listener = ((DE0) owner.Z).X.q0;
                // Takes the event time from listener.R() and reports code 1012 with a Gm0 built
                // from that time and the string argument.
                B6 eventTime = listener.R();
                listener.S(eventTime, 1012, new Gm0(eventTime, (String) this.argument, 7));
                return;
            }
            case 4: {
                QF qf = ((HF) this.target).V0;
                // qf.b is created on first use, so the argument always reaches a non-null NF.
                if (qf.b == null) {
                    qf.b = new NF();
                }
                qf.b.e((LF) this.argument);
                return;
            }
            case 5: {
                iK registry = ((lK) this.target).w;
                HashSet commands = (HashSet) registry.b;
                OK command = (OK) this.argument;
                // Removes the command from both the set and the map so the registry's two
                // collections stay in step.
                commands.remove(command);
                ((ArrayMap) registry.c).remove(command);
                return;
            }
            case 6: {
                lK pipeline = (lK) this.target;
                long millis = pipeline.w();
                hu5.j(MF5.c(new gK(pipeline, millis)), (OJ) this.argument);
                return;
            }
            case 7: {
                jK listener = (jK) this.target;
                listener.getClass();
                // Matches are collected in done and removed after the loop, because removing from
                // a HashSet during for-each iteration throws ConcurrentModificationException. Each
                // kK whose c() accepts the capture result is dropped.
                HashSet<kK> done = new HashSet<>();
                HashSet<kK> pending = (HashSet<kK>) listener.b;
                for (kK next : pending) {
                    if (next.c((TotalCaptureResult) this.argument)) {
                        done.add(next);
                    }
                }
                if (!done.isEmpty()) {
                    pending.removeAll(done);
                }
                return;
            }
            case 8: {
                xK camera = (xK) this.target;
                Gl2 current = camera.q0;
                OJ completer = (OJ) this.argument;
                // Without a current Gl2 the completer receives FALSE; otherwise it receives
                // camera.X.d for that entry's id.
                if (current == null) {
                    completer.b(Boolean.FALSE);
                } else {
                    String id = xK.u(current);
                    completer.b(camera.X.d(id));
                }
                return;
            }
            // Releases the Surface first, then the SurfaceTexture held in argument.
            case 9:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            case 10: {
                xK camera = (xK) this.target;
                camera.getClass();
                String useCaseId = (String) this.argument;
                camera.r("Use case " + useCaseId + " INACTIVE");
                LinkedHashMap attachments = camera.X.a;
                // Here an attachment only loses its f flag; the entry leaves the map only when e
                // is also false, so an entry with e true stays.
                if (attachments.containsKey(useCaseId)) {
                    IW4 attachment = (IW4) attachments.get(useCaseId);
                    attachment.f = false;
                    if (!attachment.e) {
                        attachments.remove(useCaseId);
                    }
                }
                // K() runs whether or not the id was present.
                camera.K();
                return;
            }
            case 11: {
                I40 activity = (I40) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Cz2 dispatcher = (Cz2) this.argument;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                int unusedValue = I40.r0;
                B40 observer = new B40(dispatcher, activity);
                activity.X.n0(observer);
                return;
            }
            case 12: {
                RM2 provider = (RM2) this.target;
                s63 supplier = (s63) this.argument;
                // Single use: b starts as the sentinel RM2.d, so a second call finds a stored
                // supplier and throws IllegalStateException.
                if (provider.b != RM2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                hp0 pending;
                // Under the lock it swaps out the pending hp0 and stores the supplier, then
                // notifies the pending hp0 outside the lock.
                synchronized (provider) {
                    pending = provider.a;
                    provider.a = null;
                    provider.b = supplier;
                }
                pending.e(supplier);
                return;
            }
            case 13: {
                dT1 collector = (dT1) this.target;
                s63 supplier = (s63) this.argument;
                synchronized (collector) {
                    // Until collector.b exists, suppliers are queued unevaluated in a; after that,
                    // each supplier is evaluated at once with get() and its value is added to b.
                    if (collector.b == null) {
                        collector.a.add(supplier);
                    } else {
                        collector.b.add(supplier.get());
                    }
                }
                return;
            }
            case 14: {
                My2 callback = (My2) this.argument;
                b80 source = (b80) this.target;
                source.getClass();
                Exception failure;
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // On success, source.X.Y goes to callback.b; a caught ExecutionException or
                    // InterruptedException goes to callback.a instead.
                    callback.b(source.X.Y);
                    return;
                } catch (ExecutionException e) {
                    failure = e;
                } catch (InterruptedException e) {
                    failure = e;
                }
                callback.a(failure);
                return;
            }
            case 15: {
                List listenersList = (List) this.target;
                Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                y80 owner = (y80) this.argument;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Each listener receives owner.e in list order; an empty list does nothing.
                for (i80 listener : (List<i80>) listenersList) {
                    listener.a(owner.e);
                }
                return;
            }
            case 16: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.argument;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Under worker.d0, e0 decides the outcome. When it is set, the future completes
                // with Retry. Otherwise the future is chained to innerFuture and completes with
                // that future's result.
                synchronized (worker.d0) {
                    if (worker.e0) {
                        SettableFuture future = worker.f0;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = A80.a;
                        future.set(new ListenableWorker.Result.Retry());
                    } else {
                        worker.f0.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 17: {
                Jg0 config = (Jg0) this.target;
                // Priority and StrictMode policy are applied to the current thread before the
                // argument runs, so the runnable executes under them; a null policy leaves the
                // current one in place.
                android.os.Process.setThreadPriority(config.c);
                StrictMode.ThreadPolicy policy = config.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 18: {
                dE1 listener = ((Zh2) ((hS1) this.target).Y).C1;
                Handler handler = (Handler) listener.Y;
                // With no Handler the event is dropped; otherwise it is posted inside an Lu to
                // that handler's thread.
                if (handler != null) {
                    y54 event = (y54) this.argument;
                    handler.post(new Lu(listener, event, 1));
                }
                return;
            }
            case 19: {
                final nn0 reference = (nn0) this.target;
                final on0 manager = reference.b0;
                // manager.a runs only when manager.p is non-zero and reference.Z is false;
                // otherwise nothing changes.
                if (!(manager.p == 0 || reference.Z)) {
                    final XQ0 format = (XQ0) this.argument;
                    Looper looper = manager.t;
                    // A null manager.t throws NullPointerException here, before manager.a runs.
                    Objects.requireNonNull(looper);
                    reference.Y = manager.a(looper, reference.X, format, false);
                    manager.n.add(reference);
                    return;
                }
                return;
            }
            case 20: {
                Eo0 controller = (Eo0) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                ViewGroup container = (ViewGroup) this.argument;
                Intrinsics.checkNotNullParameter(container, "$container");
                for (Fo0 operation : (List<Fo0>) controller.c) {
                    lF3 state = (lF3) operation.Y;
                    View view = state.c.D0;
                    // Operations whose state has no view are skipped.
                    if (view != null) {
                        state.a.a(view, container);
                    }
                }
                return;
            }
            case 21: {
                Jo0 processor = (Jo0) this.target;
                hQ3 output = (hQ3) this.argument;
                L91 executor = processor.Z;
                iN listener = new iN(processor, 1, output);
                boolean closed;
                // Executor and listener are installed and f0 is read under output.X in one step;
                // if output was already closed, c() runs after the lock is released.
                synchronized (output.X) {
                    output.e0 = executor;
                    output.d0 = listener;
                    closed = output.f0;
                }
                if (closed) {
                    output.c();
                }
                Surface surface = output.Y;
                bM2 renderer = processor.X;
                renderer.d(true);
                renderer.c();
                HashMap surfaces = renderer.b;
                // Puts the surface into the renderer's map only once, with bM2.w as its value, and
                // then maps the output to its surface in f0.
                if (!surfaces.containsKey(surface)) {
                    surfaces.put(surface, bM2.w);
                }
                processor.f0.put(output, surface);
                return;
            }
            case 22: {
                Jo0 processor = (Jo0) this.target;
                // Increments g0, builds a SurfaceTexture on the renderer's texture j, sizes it to
                // the request, and gives the request a Surface plus an Io0 that holds both.
                processor.g0++;
                processor.X.d(true);
                processor.X.c();
                final SurfaceTexture surfaceTexture = new SurfaceTexture(processor.X.j);
                final oQ3 request = (oQ3) this.argument;
                surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                request.b(surface, processor.Z, new Io0(processor, surfaceTexture, surface));
                // Frame-available callbacks are delivered to processor on the handler b0.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.b0);
                return;
            }
            case 23:
                checkSurfaceTermination();
                return;
            case 24: {
                Callable callable = (Callable) this.target;
                L42 completer = (L42) this.argument;
                // Completes completer.X with the callable's value or with the thrown Exception;
                // Errors are not caught and escape run().
                try {
                    Object value = callable.call();
                    ((Cp0) completer.X).j(value);
                } catch (Exception e) {
                    ((Cp0) completer.X).k(e);
                }
                return;
            }
            case 25:
                storeEventAndEmit();
                return;
            case 26:
                ((BB0) this.target).m.remove((SD1) this.argument);
                return;
            case 27: {
                Executor executor = (Executor) this.target;
                zB0 owner = (zB0) this.argument;
                // A null owner throws here, before anything is scheduled on the executor.
                Objects.requireNonNull(owner);
                executor.execute(new xy0(2, owner));
                return;
            }
            case 28:
                ((BB0) this.target).l.remove((OJ) this.argument);
                return;
            // Any kind outside 0 to 28 lands here: target must be a Map.Entry whose key is an My2,
            // and that key receives the argument.
            default:
                ((My2) ((Map.Entry) this.target).getKey()).b((AI) this.argument);
                return;
        }
    }
}
