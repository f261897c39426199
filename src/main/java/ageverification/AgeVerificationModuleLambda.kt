/*
 * When built with selector 0, registers a Koin singleton definition for
 * DefaultAgeVerificationLocalDataSource into the Module it is invoked with. The definition is
 * wrapped in a SingleInstanceFactory and handed to ModuleBinder.registerSingle. Any other selector
 * leaves the argument untouched.
 */
package ageverification

import org.koin.core.qualifier._q
import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.data.ageverification.impl.koin.AgeVerificationLocalDataSourceSingle
import com.caltano.platform.di.clearables
import app.di2.ModuleBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

class AgeVerificationModuleLambda(private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // The cast throws ClassCastException when selector 0 is invoked with anything but
                // a Koin Module, null included.
                val module = value as Module
                // A singleton in the root scope with no qualifier and no secondary types, built by
                // AgeVerificationLocalDataSourceSingle(clearables).
                val definition =
                    BeanDefinition(
                        _q("_root_"),
                        DefaultAgeVerificationLocalDataSource::class,
                        null,
                        AgeVerificationLocalDataSourceSingle(clearables),
                        Kind.Singleton,
                        emptyList(),
                    )
                // One factory wraps the definition, and that same instance is passed twice to
                // registerSingle.
                val factory = SingleInstanceFactory(definition)
                ModuleBinder.registerSingle(module, factory, factory, module, "module")
            }
            // Any other selector is a no-op callback taking a String.
            else -> Unit
        }
    }
}
