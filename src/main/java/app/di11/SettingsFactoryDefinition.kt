/*
 * Supplies a Koin definition that builds an AndroidSwiftlySettingsFactory from the scope's
 * ioDispatcher-qualified CoroutineDispatcher and its Context.
 */
package app.di11

import android.content.Context
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsFactoryDefinition : (Scope, ParametersHolder) -> AndroidSwiftlySettingsFactory {
    /**
     * The parameter holder is ignored, so both arguments must be resolvable from the scope itself.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = AndroidSwiftlySettingsFactory(scope.get<CoroutineDispatcher>(ioDispatcher) , scope.get<Context>())
}
