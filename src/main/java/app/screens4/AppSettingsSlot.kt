package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.appsettings.AppSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState

/**
 * Renders the state captured at construction; the state passed on each call is ignored.
 */
class AppSettingsSlot(private val state: AppSettingsViewState) : Function4<ColumnScope, AppSettingsViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: AppSettingsViewState, p3: Composer?, p4: Int): Unit {
        AppSettingsScreenContent(state, p3, 0)
    }
}
