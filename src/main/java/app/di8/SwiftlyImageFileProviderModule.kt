package app.di8

import android.content.Context
import com.caltano.platform.app.koin.ApplicationKoinModuleProvider
import com.caltano.platform.componentlibrary.compose.util.SwiftlyImageFileProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers singletons for
 * - Android [Context]
 * - [SwiftlyImageFileProvider]
 */
public class SwiftlyImageFileProviderModule(val provider: ApplicationKoinModuleProvider) : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(module: Module) {
    // The application, read from the provider when the singleton is first requested.
    module.single<Context> { provider.application }
    // The factory returns DefaultSwiftlyImageFileProvider; bind also lets it be resolved as
    // SwiftlyImageFileProvider.
    module.single(definition = ImageFileProviderFactory()) bind SwiftlyImageFileProvider::class
  }
}
