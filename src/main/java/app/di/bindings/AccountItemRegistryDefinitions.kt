package app.di.bindings

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry

/** Koin definition of the account settings item registry: a new, empty registry each time. */
class AccountItemRegistryDefinitions(@JvmField val `$id`: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = AccountItemRegistry()
}
