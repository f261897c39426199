package app.xandr

import app.home.compose.HomeScreenContentFactory
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import com.caltano.platform.xandr.XandrSdk
import com.caltano.platform.xandr.di.AndroidXandrKoinModuleProvider
import org.koin.core.module.Module

/**
 * The Xandr module: the SDK, built once by the provider's factory from the configured Xandr
 * settings and service environment (HomeScreenContentFactory's definition branch).
 */
class XandrKoinModule(private val provider: AndroidXandrKoinModuleProvider) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val sdkDefinition = HomeScreenContentFactory(provider, 1)
        module.single<XandrSdk> { parameters -> sdkDefinition(this, parameters) as DefaultAndroidXandrSdk }
    }
}
