/*
 * Picks one of three jobs by id. Id 0 builds a DefaultShopperAddressRepository from the remote
 * data source in a Koin scope. Id 1 builds a fresh AndroidAppLifecycleMonitor. Any other id acts
 * as a composable body that draws a filter options component with a tappable headline that toggles
 * its expansion. That branch keeps a Boolean MutableState and a toggle action in two of the
 * Composer's remembered slots and reads them back on recomposition, so the expanded flag survives
 * between runs. The two slots are read in a fixed order, and both reads must happen on every
 * execution so each finds its own value.
 */
@file:OptIn(InternalComposeApi::class)

package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfilteroptions.SwiftlyFilterOptions
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressRepository
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.samples.ToggleStateAction
import com.caltano.platform.framework.compose.JavaComposeBridge

class ShopperAddressRepositoryFactory(
    val id: Int
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any) = when (id) {
        0 -> {
            p1 as Scope
            p2 as ParametersHolder
            // The remote data source is the repository's only dependency. It is fetched from the
            // same scope with no qualifier.
            DefaultShopperAddressRepository(p1.get<DefaultShopperAddressRemoteDataSource>(null, null))
        }

        1 -> {
            p1 as Scope
            p2 as ParametersHolder
            AndroidAppLifecycleMonitor()
        }

        else -> {
            p1 as Composer
            // p2 carries the change flags as an Int. Its low two bits are compared with 2, and bit
            // 0 is passed as the second argument. For example, p2 = 2 gives false and 0, while p2
            // = 0 gives true and 0.
            if (p1.shouldExecute(p2 as Int and 3 != 2, 1 and p2)) {
                var composerObj = p1.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot that was never written, so the state is created only
                // on the first execution and kept afterwards.
                if (composerObj == empty) {
                    // The filter starts collapsed because the initial value is false.
                    composerObj = mutableStateOf(false)
                    p1.updateRememberedValue(composerObj)
                }
                var state = composerObj as MutableState<Boolean>
                // The icon is ArrowDropDown while the state is true and ArrowDropUp while it is
                // false. It is recomputed each time this body runs.
                val icon = (if (state.value) SemanticIcon.ArrowDropDown else SemanticIcon.ArrowDropUp)
                composerObj = p1.rememberedValue()
                // The second slot holds a ToggleStateAction bound to the same state. It is created
                // once, so the tap action keeps the same object across runs.
                val onToggle = (if (composerObj == empty) {
                    composerObj = ToggleStateAction(state)
                    p1.updateRememberedValue(composerObj)
                    composerObj
                } else {
                    composerObj
                }) as (String) -> Unit
                val trailingIcon = SwiftlyHeadlineViewState.TrailingIcon(
                    title = SemanticText.Raw("Brand"), iconTrailing = icon, tapAction = onToggle,
                )
                // Four fixed entries, and only the first starts checked. Their checked flags do
                // not follow the toggle state.
                val pribeRo = listOf(
                    SwiftlyRalvaRexViewState(
                        text = "Detergent", isChecked = true,
                    ),
                    SwiftlyRalvaRexViewState(text = "Tide", isChecked = false), SwiftlyRalvaRexViewState(
                        text = "Sample", isChecked = false,
                    ),
                    SwiftlyRalvaRexViewState(
                        text = "Tide Simply Odor Rescue", isChecked = false,
                    ),
                )
                // The lambda reads state.value when it runs, so isExpanded follows the latest
                // toggled value.
                val filterOptions: @Composable () -> Unit = {
                    SwiftlyFilterOptions(
                        viewState = SwiftlyFilterOptionsViewState(
                            headlineViewState = trailingIcon,
                            pribeRo = pribeRo,
                            isExpanded = state.value,
                        ),
                    )
                }
                JavaComposeBridge.invoke(filterOptions, p1, 0)
            } else {
                // When execution is skipped, skipToGroupEnd moves past this group's recorded
                // content, so what was drawn before stays in place.
                p1.skipToGroupEnd()
            }
        }
    }
}
