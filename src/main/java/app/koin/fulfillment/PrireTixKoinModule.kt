@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.fulfillment

import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.di2.ModuleBinder
import com.caltano.platform.compose.priretix.koin.NavigationEventHandlerSingle
import com.caltano.platform.compose.priretix.koin.NavigationContextConfigSingle
import com.caltano.platform.compose.priretix.koin.prireTixQualifier
import com.caltano.platform.compose.priretix.navigation.PrireTixNavigationContextConfig
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// kind selects which module body or mapper this instance runs.
class PrireTixKoinModule(
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Kind 0 registers definitions and returns Unit, and kind 1 parses a String into Expired. Kind
     * 2 wraps a String, and any other kind copies AccountSettingsModelState with only
     * miroLorUrl cleared.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val module = p1 as Module
            val frameworkQualifier = navigationEventHandlerQualifier
            // prireTixQualifier keeps this NavigationEventHandler singleton distinct
            // from handlers registered under other qualifiers in the root scope.
            module.single<NavigationEventHandler>(prireTixQualifier, createdAtStart = true) { (NavigationEventHandlerSingle(frameworkQualifier))(this, it) }
            val navigationContextQualifier = navigationContextConfigQualifier
            // This config is unqualified, so only one PrireTixNavigationContextConfig
            // definition can exist in the root scope without clashing.
            module.single<PrireTixNavigationContextConfig>(createdAtStart = true) { (NavigationContextConfigSingle(navigationContextQualifier))(this, it) }
            Unit
        }

        // A null or non-String argument throws on the cast.
        1 -> {
            p1 as String
            Unit
        }
        // The annotation marks the string so text-to-speech reads it verbatim.
        2 -> VerbatimTtsAnnotation(p1 as String)
        else -> (p1 as AccountSettingsModelState).copy(
            miroLorUrl = null,
        )
    }
}
