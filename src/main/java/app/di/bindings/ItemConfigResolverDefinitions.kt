package app.di.bindings

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ItemConfigResolver

/** Koin definition of the account settings item config resolver. */
class ItemConfigResolverDefinitions(@JvmField val `$id`: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = ItemConfigResolver
}
