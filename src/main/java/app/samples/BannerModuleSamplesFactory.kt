/*
 * Builds the banner list resource provider manager as a Koin definition: invoke takes a scope and
 * parameters and hands them to createResourceProviderManager. The file also holds two sample
 * composables and a helper that saves a TextIndent as two units. The file-level suppression lets
 * this code reach members that would otherwise not be visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.samples

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepperPreviewKt
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListResourceProviderManager
import com.caltano.platform.feature.bannerlist.presentation.koin.resourceProvidersQualifier
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BannerModuleSamplesFactory(private val kind: Int = 1) : (Scope, ParametersHolder) -> DefaultBannerListResourceProviderManager {
    // As a Koin definition it builds the banner list resource provider manager.
    override fun invoke(scope: Scope, params: ParametersHolder) = createResourceProviderManager(scope, params)

    @Composable
    fun BannerLazyColumn() {
        LazyColumn { }
    }

    @Composable
    fun StepperPreview() {
        SwiftlyStepperPreviewKt.SwiftlyStepperPreview(0, currentComposer)
    }

    /**
     * Returns exactly two entries in a fixed order: index 0 holds firstLine and index 1 holds
     * restLine, each saved through TextUnit.Saver in the given scope. Anything that reads this
     * list back must keep that order.
     */
    fun saveTextIndent(saver: SaverScope, textIndent: TextIndent): List<Any> {
        return listOf(
            save(textIndent.firstLine, TextUnit.Saver, saver),
            save(textIndent.restLine, TextUnit.Saver, saver),
        )
    }

    /**
     * params is not read, and each call constructs a new manager.
     */
    fun createResourceProviderManager(
        scope: Scope, params: ParametersHolder ) : DefaultBannerListResourceProviderManager{
        scope.getSet<Any>(resourceProvidersQualifier)
        return DefaultBannerListResourceProviderManager()
    }

}
