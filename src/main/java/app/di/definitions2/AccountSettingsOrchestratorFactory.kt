/*
 * Picks one of three jobs at invoke time from the kind value fixed at construction: kind 0 builds
 * an AccountSettingsOrchestrator from a Koin Scope, kind 1 renders the coupon sample screen, and
 * any other kind renders a preview through JavaComposeBridge. Each branch casts p1, so the caller
 * must pass a Scope or a Composer that matches the kind, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoPreview
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCouponCoreSampleScreenKt
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSettingsOrchestrator
import com.caltano.platform.framework.compose.JavaComposeBridge
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Several two-argument definitions share this class; kind selects which one runs.
class AccountSettingsOrchestratorFactory : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * The no-argument form yields kind 0, which is the orchestrator definition.
     */
    constructor() {
        kind = 0
    }

    constructor(ignored: Int, kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                // Both dependencies resolve by type with no qualifier, and Koin throws if either
                // one has no definition.
                AccountSettingsOrchestrator(
                    sectionBuilder = scope.get(qualifier = null, parameters = null),
                    viewStateConverter = scope.get(qualifier = null, parameters = null),
                    )
            }
            1 -> {
                val composer = p1 as Composer
                SwiftlyCouponCoreSampleScreenKt.SwiftlyCouponCoreSampleScreen(updateChangedFlags(1), composer)
                Unit
            }
            else -> {
                // Every kind other than 0 and 1 ends up here, so kind 2 and kind 9 both render
                // this same preview.
                val composer = p1 as Composer
                val preview: @Composable () -> Unit = { SwiftlyMelroZoPreview() }
                JavaComposeBridge.invoke(preview, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
