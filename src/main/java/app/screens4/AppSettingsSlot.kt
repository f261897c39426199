/*
 * Supplies the app settings screen as a slot that always draws the state captured at construction,
 * so the view state, scope and int given to each call have no effect on what is shown.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.appsettings.AppSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class AppSettingsSlot(private val state: AppSettingsViewState) : Function4<ColumnScope, AppSettingsViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: AppSettingsViewState, p3: Composer?, p4: Int): Unit {
        // The content runs as a composable under the given composer.
        val content: @Composable () -> Unit = { AppSettingsScreenContent(state) }
        // The composer must not be null, or this throws before the content composes.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
