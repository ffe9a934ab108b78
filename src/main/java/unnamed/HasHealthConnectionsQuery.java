/*
 * Wraps a database query that asks whether the HealthConnection table holds any row. It exposes
 * the single Boolean result as a flow and offers true as its default value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HasHealthConnectionsQuery extends QueryFlowSource {
    public final MappedFlow flow;

    public HasHealthConnectionsQuery(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.flow = FlowMapping.map(FlowMapping.asFlow(QueryBuilder.create(-272824903, new String[]{"HealthConnection"}, (DatabaseDriver) database.driverHolder.driver, "HealthConnection.sq", "hasHealthConnections", "SELECT EXISTS(\n  SELECT * FROM HealthConnection\n)", RowMapper.BOOLEAN_ROW)), ResultMapper.SINGLE_VALUE);
    }

    @Override
    public DataFlow asFlow() {
        return this.flow;
    }

    @Override
    public Object getDefaultValue() {
        return Boolean.TRUE;
    }
}
