/*
 * Specializes ListAdapterBase for DataRecord items; neither constructor adds any state.
 */
package unnamed;

public final class DataRecordProvider extends ListAdapterBase<DataRecord> {
    public DataRecordProvider() {
    }

    public DataRecordProvider(int i) {
    }
}
