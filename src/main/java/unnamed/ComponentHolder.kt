package unnamed

import org.kodein.di.DI
import org.kodein.di.LazyDI

/** The application's component: the DI that [ComponentModule] builds on first use. */
class ComponentHolder(module: ComponentModule) : ComponentGraph, DI by LazyDI(module)
