/*
 * Builds one of three services on each get call, choosing by the kind set in the constructor: kind
 * 0 makes an EventDispatcher from five injected providers, kind 1 an SqlEventStore and kind 2 a
 * TransportCore, the last two with fixed clock providers. Providers are resolved at every get, so
 * each call yields a new object built from current provider values.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements FactoryProvider {
    /**
     * 0, 1 or 2, fixed by which constructor ran; get treats any value besides 0 and 1 as kind 2.
     */
    public final int kind;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final ValueProvider fifthProvider;

    public ServiceFactory(ValueProvider executorProvider, ValueProvider backendProvider, WorkSchedulerProvider schedulerProvider, ValueProvider eventStoreProvider, ValueProvider guardProvider) {
        this.kind = 0;
        this.firstProvider = executorProvider;
        this.secondProvider = backendProvider;
        this.thirdProvider = schedulerProvider;
        this.fourthProvider = eventStoreProvider;
        this.fifthProvider = guardProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type its slot expects; a provider of the wrong type
        // throws ClassCastException here rather than at construction.
        switch (this.kind) {
            case 0:
                Executor executor = (Executor) this.firstProvider.get();
                BackendLookup backendLookup = (BackendLookup) this.secondProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) this.thirdProvider.get();
                EventStore eventStore = (EventStore) this.fourthProvider.get();
                SyncGuard syncGuard = (SyncGuard) this.fifthProvider.get();
                return new EventDispatcher(executor, backendLookup, workScheduler, eventStore, syncGuard);
            case 1:
                // The fifth provider is passed itself, not its value, so SqlEventStore receives it
                // unresolved.
                return new SqlEventStore((TimeSource) this.firstProvider.get(), (TimeSource) this.secondProvider.get(), (StoreConfig) this.thirdProvider.get(), (SchemaHelper) this.fourthProvider.get(), this.fifthProvider);
            default:
                // The third slot here holds a ServiceFactory, whose get result must be an
                // EventScheduler.
                return new TransportCore((TimeSource) this.firstProvider.get(), (TimeSource) this.secondProvider.get(), (EventScheduler) this.thirdProvider.get(), (EventUploader) this.fourthProvider.get(), (WorkInitializer) this.fifthProvider.get());
        }
    }

    public ServiceFactory(ValueProvider schemaProvider, ValueProvider nameProvider) {
        this.kind = 1;
        PrimaryClockProvider primaryClock = PrimaryClockModule.INSTANCE;
        SecondaryClockProvider secondaryClock = SecondaryClockModule.INSTANCE;
        StoreConfigProvider storeConfig = StoreConfigModule.PROVIDER;
        this.firstProvider = primaryClock;
        this.secondProvider = secondaryClock;
        this.thirdProvider = storeConfig;
        this.fourthProvider = schemaProvider;
        this.fifthProvider = nameProvider;
    }

    public ServiceFactory(ServiceFactory schedulerFactory, UploaderProvider uploaderProvider, InitializerProvider initializerProvider) {
        this.kind = 2;
        PrimaryClockProvider primaryClock = PrimaryClockModule.INSTANCE;
        SecondaryClockProvider secondaryClock = SecondaryClockModule.INSTANCE;
        this.firstProvider = primaryClock;
        this.secondProvider = secondaryClock;
        this.thirdProvider = schedulerFactory;
        this.fourthProvider = uploaderProvider;
        this.fifthProvider = initializerProvider;
    }
}
