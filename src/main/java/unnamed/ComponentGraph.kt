package unnamed

import org.kodein.di.DI

/** The app's DI: every service the app's workers resolve is bound in [ComponentFactory]. */
interface ComponentGraph : DI
