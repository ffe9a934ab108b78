/*
 * Specializes ListAdapterBase for ImmunizationGroupsListController. Neither constructor does any
 * work, and the int is ignored.
 */
package unnamed;

import co.cyvevel.covid.immunizations.groups.ImmunizationGroupsListController;

public final class ImmunizationGroupsListControllerFactory extends ListAdapterBase<ImmunizationGroupsListController> {
    public ImmunizationGroupsListControllerFactory() {}

    public ImmunizationGroupsListControllerFactory(int i) {}
}
