/*
 * Specializes ListAdapterBase for ImmunizationStateComponent; both constructors are empty.
 */
package unnamed;

public final class ImmunizationStateComponentFactory extends ListAdapterBase<ImmunizationStateComponent> {
    public ImmunizationStateComponentFactory() {}

    public ImmunizationStateComponentFactory(int i) {}
}
