/*
 * Holds one static context combining the default dispatcher with StateElement, built at class
 * initialization.
 */
package unnamed;

public abstract class StateFlowHolder {
    public static final ScopeContext scope = ContextFactory.combine(AppDispatchers.DEFAULT, StateElement.INSTANCE);
}
