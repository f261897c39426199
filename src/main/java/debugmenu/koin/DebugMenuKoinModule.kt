/*
 * Registers the debug menu and token override view models as Koin factories, so each request
 * builds a new instance.
 */
package debugmenu.koin

import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun DebugMenuKoinModule() = module {
  factoryOf(::AndroidDebugMenuViewModel)
  factoryOf(::AndroidTokenOverrideViewModel)
}
