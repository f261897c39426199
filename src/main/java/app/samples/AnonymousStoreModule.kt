package app.samples

import org.koin.core.module.Module

import com.caltano.platform.feature.identity.domain.DefaultAnonymousStoreInteractor
import org.koin.dsl.module

// Ignores the text it receives.
internal val textConsumer: (String) -> Unit = {}

internal val anonymousStoreModule = module {
    // Koin builds one shared instance on first request and reuses it.
    single<DefaultAnonymousStoreInteractor> {
        DefaultAnonymousStoreInteractor()
    }
}

/**
 * The module declaration the Koin start-up installs: the anonymous store bindings.
 */
class AnonymousStoreModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(anonymousStoreModule)
    }
}
