/*
 * Builds objects for dependency definitions, plus one composable list body, with caseIndex
 * choosing the branch. Cases 0 to 2 cast p1 to a Koin Scope, resolve constructor arguments from it
 * and return the new instance, so the needed types must be defined in that scope or the lookup
 * fails. Case 3 treats p1 as a Composer and p2 as the changed bitmask, and draws a padded,
 * full-size LazyColumn. Case 3 returns Unit, as does any index outside 0 to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.koin.definitions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.samples.LazyColumnItemsLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.data.flyers.impl.DefaultFlyersApi
import com.caltano.platform.data.priretix.DefaultAddressResultErrorMapper
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.data.priretix.DefaultShoppersAddressApi
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.DefaultBriveTecPageRecipeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class DataSourceFactoryLambda(val caseIndex: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                // ModuleLambda registers case 0 as the factory for DefaultFlyersApi. It therefore
                // needs a SwiftlyFlyerApi definition, which that same module supplies through
                // ServiceFactoryLambda case 0.
                val swiftlyFlyerApi: SwiftlyFlyerApi = (p1 as Scope).get()

                return DefaultFlyersApi(swiftlyFlyerApi)
            }

            1 -> {
                val swiftlyShopperAddressApi: DefaultShoppersAddressApi = (p1 as Scope).get()
                // The cast on the previous line has already smart-cast p1 to Scope, so this lookup
                // needs no second cast.
                val defaultAddressResultErrorMapper: DefaultAddressResultErrorMapper = p1.get()

                return DefaultShopperAddressRemoteDataSource(swiftlyShopperAddressApi, defaultAddressResultErrorMapper)
            }

            2 -> {
                // The dispatcher must be bound under the viewModelDispatcher qualifier; an
                // unqualified CoroutineDispatcher definition would not match.
                val dispatcher: CoroutineDispatcher = (p1 as Scope).get(qualifier = viewModelDispatcher)
                val viewModelDependencies: ViewModelDependencies = p1.get()

                return DefaultBriveTecPageRecipeViewModel(
                    singleThreadDispatcher = dispatcher,
                    viewModelDependencies = viewModelDependencies,
                )
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                // Only the two low bits of changed are tested. A result of 2 passes false and
                // leaves the choice to the composer's own skipping state, while any other pattern,
                // such as changed = 0, passes true.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxSize().padding(SwiftlySpacing.contentPadding)
                    // List content is created once and remembered across recompositions
                    var content = impl.rememberedValue()
                    // Composer.Empty marks a slot with no stored value, so LazyColumnItemsLambda is
                    // created only on first composition and reused afterwards.
                    if (content === Composer.Empty) {
                        content = LazyColumnItemsLambda()
                        impl.updateRememberedValue(content)
                    }
                    // The cast relies on the slot holding the LazyColumnItemsLambda stored above,
                    // since this branch writes nothing else to it.
                    val listContent = content as LazyListScope.() -> Unit
                    val list: @Composable () -> Unit = { LazyColumn(modifier, content = listContent) }
                    JavaComposeBridge.invoke(list, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
            }
        }
        return Unit
    }
}
