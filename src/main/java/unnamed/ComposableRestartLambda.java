/*
 * Holds every argument of one of two calls and replays that call each time it is invoked with a
 * composer and an int. The int is unboxed and then ignored. The constructor decides variant: the
 * one taking a Function2 first stores 0 and replays JB5.b, and the one taking a vi1 first stores 1
 * and replays lj1.a. The two variants store different types in the same fields, so each branch of
 * invoke casts the fields back the way its own constructor stored them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRestartLambda extends Lambda implements Function2 {

    /**
     * 0 or 1, set by the constructor used; it picks the branch in invoke.
     */
    public final int variant;
    public final Object bodyFn;
    public final Object headerFn;
    public final Uo2 modifier;
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int changed;
    public final int changed1;

    public ComposableRestartLambda(vi1 body, String text, Ci1 first, Ci1 header, Function1 third, Function1 fourth, E90 fifth, boolean flag, Uo2 modifier, int changed, int changed1) {
        // Arity 2 matches invoke's composer and int parameters.
        super(2);
        this.variant = 1;
        this.bodyFn = body;
        // The field order differs from the parameter order: text goes to arg1 and header to
        // headerFn, which is where the default branch reads them.
        this.arg1 = text;
        this.arg2 = first;
        this.headerFn = header;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg5 = fifth;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposableRestartLambda(Function2 body, MT0 header, Uo2 modifier, Function2 first, Function2 second, boolean flag, jk2 third, XN2 fourth, Jr2 fifth, int changed, int changed1) {
        super(2);
        this.variant = 0;
        this.bodyFn = body;
        this.headerFn = header;
        this.modifier = modifier;
        this.arg1 = first;
        this.arg2 = second;
        this.flag = flag;
        this.arg3 = third;
        this.arg4 = fourth;
        this.arg5 = fifth;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                e60 composer = (e60) p1;
                ((Number) p2).intValue();
                // changed | 1 sets the lowest bit before nA5.b, so 6 becomes 7 and 7 stays 7;
                // changed1 is passed on unchanged.
                JB5.b((Function2) bodyFn, (MT0) headerFn, modifier, (Function2) arg1, (Function2) arg2, flag, (jk2) arg3, (XN2) arg4, (Jr2) arg5, composer, nA5.b(changed | 1), changed1);
                return Unit.INSTANCE;
            }
            // Handles variant 1, which only the vi1 constructor sets.
            default: {
                e60 composer = (e60) p1;
                ((Number) p2).intValue();
                lj1.a((vi1) bodyFn, (String) arg1, (Ci1) arg2, (Ci1) headerFn, (Function1) arg3, (Function1) arg4, (E90) arg5, flag, modifier, composer, nA5.b(changed | 1), changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
