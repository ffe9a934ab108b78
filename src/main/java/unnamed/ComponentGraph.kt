package unnamed

import org.kodein.di.DI

/** The app's DI: every service a job resolves is bound in [ComponentFactory]. */
interface ComponentGraph : DI
