/*
 * Chooses by kind between two Koin definitions and one Compose sample. Kind 0 builds
 * DefaultAccountSettingsViewModel, kind 1 wraps a CouponsAndRebatesListScreenViewModel in its
 * Android view model, and any other kind renders the date-input sample screen. The definition
 * branches read p1 as a Scope and return the new object, while the sample branch reads p1 as a
 * Composer and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.accountsettings.DefaultAccountSettingsViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// Several two-argument definitions share this class; kind selects which one runs.
class AccountSettingsViewModelFactory : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    /**
     * The one-argument form always yields kind 2, which falls through to the sample-screen branch.
     */
    constructor(ignored: Int) {
        kind = 2
    }

    /**
     * The Byte parameter keeps this signature apart from the one-Int constructor, so callers can
     * give kinds 0 and 1 explicitly.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                // The dispatcher is looked up under the viewModelDispatcher qualifier, and the
                // other seven dependencies resolve by type alone, so each of them must be
                // registered without a qualifier.
                DefaultAccountSettingsViewModel(
                    singleThreadDispatcher = scope.get(qualifier = viewModelDispatcher, parameters = null),
                    viewModelDependencies = scope.get(qualifier = null, parameters = null),
                    shopperAccountInteractor = scope.get(qualifier = null, parameters = null),
                    sessionInteractor = scope.get(qualifier = null, parameters = null),
                    phoneNumberFormatter = scope.get(qualifier = null, parameters = null),
                    userHomeStoreInteractor = scope.get(qualifier = null, parameters = null),
                    cartInteractor = scope.get(qualifier = null, parameters = null),
                    orchestrator = scope.get(qualifier = null, parameters = null),
                    )
            }
            1 -> {
                val scope = p1 as Scope
                // The CouponsAndRebatesListScreenViewModel is fetched from the scope and handed to
                // the Android wrapper, so the wrapper receives whatever instance that definition
                // supplies.
                AndroidCouponsAndRebatesListScreenViewModel(
                    scope.get<CouponsAndRebatesListScreenViewModel>(qualifier = null, parameters = null),
                    )
            }
            else -> {
                val composer = p1 as Composer
                Component.SwiftlyDateInput.SampleScreen(updateChangedFlags(1), composer)
                Unit
            }
        }
    }
}
