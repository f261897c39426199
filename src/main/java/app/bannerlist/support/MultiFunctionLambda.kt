@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bannerlist.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextDecoration
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionPreviewKt
import com.caltano.platform.feature.bannerlist.presentation.AndroidBannerListViewModel
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewModel
import org.koin.core.scope.Scope

/**
 * A lambda whose body is selected by [kind].
 *
 * Usage:
 * - Preview wrapper: `MultiFunctionLambda(kind = 0)`
 * - Saver save: `MultiFunctionLambda(kind = 1)`
 * - Koin ViewModel creator: `MultiFunctionLambda(kind = 2)` (any other kind)
 */
class MultiFunctionLambda(val kind: Int = 0) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind other than 0 and 1 falls to the view-model branch, so an unknown kind never throws
     * here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                // p1 must be a Composer; p2 is ignored and the result is always Unit.
                SwiftlySectionPreviewKt.SwiftlySectionPreview(updateChangedFlags(1), p1 as Composer)
                Unit
            }
            1 -> {
                // (SaverScope, TextDecoration) -> Any: saves the decoration mask
                val text = p2 as TextDecoration
                // Only the mask is stored, so restoring must rebuild the decoration from this
                // number.
                text.mask
            }
            else -> {
                // p1 must be a Koin Scope holding a BannerListViewModel; p2 is ignored.
                val scope = p1 as Scope
                AndroidBannerListViewModel(
                    scope.get<BannerListViewModel>(),
                )
            }
        }
}
