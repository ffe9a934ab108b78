package unnamed

import org.kodein.di.DI

/** Builds the app's DI from its bindings when it is first used. */
class ComponentModule(
    private val allowSilentOverride: Boolean,
    private val bindings: ComponentFactory,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : () -> DI {
    override fun invoke(): DI = DI(allowSilentOverride, bindings)
}
