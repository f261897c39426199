/*
 * Two unrelated extensions share one name. On a navigation argument builder, it sets the string
 * type. On a Koin module, it registers HomeStoreStateNameInteractor as a factory, so each
 * injection builds a new instance.
 */
package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.loyalty.rebates.HomeStoreStateNameInteractor
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

fun NavArgumentBuilder.NavModuleConfig() {
    type = NavType.StringType
}

fun Module.NavModuleConfig() {
    factoryOf(::HomeStoreStateNameInteractor)
}
