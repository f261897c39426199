/*
 * Turns the same two-argument call into one of several outcomes, chosen by kind. Kinds 0 and 1,
 * and any kind other than 0, 1 or 2, treat p1 as a Koin Scope and resolve the built object's
 * dependencies from it by class, with no qualifier and no parameters. Kind 2 instead treats p1 as
 * a Compose Composer and renders the dialog sample screen, returning Unit. Koin definitions
 * elsewhere in the document create instances with kind 0, passing the definition scope as p1, so
 * the resulting instance is registered as a singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules2

class AppDefinitionFactory(val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    // Always selects the dialog sample screen branch; the argument is ignored.
    constructor(ignored: Int) : this(2, 0)

    /**
     * Any kind other than 2 throws ClassCastException if p1 is not a Scope; each get resolves by
     * class alone.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor(forceUpdateRepository = (p1 as org.koin.core.scope.Scope).get(com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository::class, null, null), appConfigurationProvider = p1.get(com.caltano.platform.framework.config.AppConfigurationProvider::class, null, null))
        1 -> com.caltano.platform.ui.loyalty.rewards.AndroidRewardListViewModel(((p1 as org.koin.core.scope.Scope).get(com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel::class, null, null)))
        // Kind 2 throws ClassCastException unless p1 is a Composer and p2 is an Int; p2 is only
        // checked and its value is not passed on.
        2 -> { val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        val screen: @androidx.compose.runtime.Composable () -> Unit = { com.caltano.platform.compose.lanrarel.ui.SwiftlyDialogSampleScreenKt.SwiftlyDialogSampleScreen(0, androidx.compose.runtime.currentComposer) }
        // Invokes the composable directly with the given composer, forcing recomposition.
        @Suppress("UNCHECKED_CAST")
        val restart = screen as (androidx.compose.runtime.Composer, Int) -> Unit
        restart(composer, androidx.compose.runtime.updateChangedFlags(1))
        // Kind 2 returns Unit, so every branch yields a non-null result.
        Unit }
        else -> com.caltano.platform.data.products.impl.DefaultProductsRepository(productsDataSource = (p1 as org.koin.core.scope.Scope).get(com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource::class, null, null), searchRepository = p1.get(com.caltano.platform.data.search.impl.DefaultSearchRepository::class, null, null), configurationProvider = p1.get(com.caltano.platform.framework.config.AppConfigurationProvider::class, null, null))
    }
}
