/*
 * Callback that, by kind, answers true for any pointer change without consuming it, or registers
 * AnalyticsInteractorImpl as a Koin singleton built by AnalyticsInteractorDefinition.
 */
package app.callbacks3

import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import androidx.compose.ui.input.pointer.PointerInputChange
import app.di.definitions4.AnalyticsInteractorDefinition

class AnalyticsModuleDefinition(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { val pointerInputChange = p1 as PointerInputChange; true }
        else -> { val module = p1 as org.koin.core.module.Module; module.single<AnalyticsInteractorImpl>(definition = AnalyticsInteractorDefinition); Unit }
    }
}
