/*
 * Switches on kind between building AppSettingsViewModelAndroid from a Koin Scope at kind 0 and
 * rendering a Compose screen through JavaComposeBridge for any other kind. Kind 1 renders the
 * category-grid sample, and every other kind renders the product-card preview. The composable
 * branches return Unit, so only kind 0 yields an object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardPreview
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCategoryGridSampleScreen
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid
import com.caltano.platform.framework.compose.JavaComposeBridge
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Several two-argument definitions share this class; kind selects which one runs.
class AppSettingsViewModelFactory : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    constructor() {
        kind = 0
    }

    /**
     * The no-argument constructor covers kind 0, while this one sets any kind, such as 1 for the
     * category grid.
     */
    constructor(ignored: Int, kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                AppSettingsViewModelAndroid(
                    scope.get(qualifier = null, parameters = null),
                    )
            }
            1 -> {
                val composer = p1 as Composer
                // The composable is wrapped in a lambda and passed to JavaComposeBridge together
                // with the Composer taken from p1.
                JavaComposeBridge.invoke({ SwiftlyCategoryGridSampleScreen() }, composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                val composer = p1 as Composer
                JavaComposeBridge.invoke({ SwiftlyHProductCardPreview() }, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
