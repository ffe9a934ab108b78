/*
 * Each measure pass stores the incoming constraints in sizeState, then places the child at its own
 * measured size. j hands that state to DM0.k.
 */
package unnamed;

public final class LayoutMeasurer implements iD3, yR1 {

    /**
     * Starts from jY4.a until the first measure pass runs.
     */
    public final tJ3 sizeState = Zy5.a(new G80(jY4.a));

    @Override
    public final Fh2 h(Gh2 measureScope, Ch2 measurable, long constraints) {
        sizeState.i(new G80(constraints));
        UY2 placeable = measurable.b(constraints);
        int actualWidth = placeable.X;
        int height = placeable.Y;
        return measureScope.o0(actualWidth, height, bB0.X, new Pc(placeable, 3));
    }

    @Override
    public final Object j(t93 dest) {
        return DM0.k(new N1(this.sizeState, 10), dest);
    }
}
