/*
 * Registers the default scan interactor as one shared Koin instance.
 */
package framework.scan.koin

import com.caltano.platform.framework.scan.DefaultScanInteractor
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun ScanKoinModule() = module {
  singleOf(::DefaultScanInteractor)
}
