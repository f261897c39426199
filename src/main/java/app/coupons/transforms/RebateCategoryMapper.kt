package app.coupons.transforms

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import java.util.UUID

// Holds several single-argument lambdas; [caseIndex] selects which one runs.
class RebateCategoryMapper(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each case returns a different type, so callers must pair the index with the right input
        // and result type.
        when (caseIndex) {
            0 -> {
                val value = (p1 as List<Rebate>)
                // Rebates with no category or a null category id are skipped; distinct keeps
                // first-seen order.
                return value.mapNotNull {
                        it.category?.id
                    }
                    .distinct()
            }

            1 -> {
                val modelState = (p1 as BriveTecPageVideoModelState)
                return modelState.copy(hasErrored = false)
            }

            2 -> {
                // Clears the flags and zeroes the count; all other list state is kept.
                return (p1 as ProductListModelState).copy(flags = emptyList(), productsCount = 0)
            }

            3 -> {
                return SettingsInteractor.SettingsError.UnknownError
            }

            4 -> {
                return Unit
            }

            else -> {
                // Every index from 5 up lands here, and p1 must then be a String.
                // The discount card's caption text (its valid dates and current price): caption
                // typography in the surface colour, with a fresh id.
                return SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(p1 as String),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface
                )
            }
        }
    }
}
