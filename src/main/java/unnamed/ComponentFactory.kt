package unnamed

import android.app.Application
import android.content.Context
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance

/** The app's bindings. */
class ComponentFactory(
    private val app: Application,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : (DI.MainBuilder) -> Unit {
    override fun invoke(builder: DI.MainBuilder) = with(builder) {
        bind<Context>() with instance(app)
    }
}
