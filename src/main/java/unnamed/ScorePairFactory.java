/*
 * Specializes ListAdapterBase for ScorePair; both constructors are empty.
 */
package unnamed;

public final class ScorePairFactory extends ListAdapterBase<ScorePair> {
    public ScorePairFactory() {}

    public ScorePairFactory(int i) {}
}
