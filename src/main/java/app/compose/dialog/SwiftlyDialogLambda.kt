package app.compose.dialog

import com.caltano.platform.app.koin.ApplicationKoinModuleProvider
import org.koin.core.module.Module

// Registers the value held by the provider as a Koin singleton.
internal fun Module.singleApplication(provider: ApplicationKoinModuleProvider) {
    // provider.application is read when the singleton is first requested and cached after that.
    single { provider.application }
}
