/*
 * Depending on caseIndex, maps an AnimationVector2D back to a Size, clears isSettingUpAnonymous on
 * a NoLoyaltyCardModelState, or adds two sample items to lazy list content. The file-level
 * suppression lets the code reference declarations that are not normally visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.ui.geometry.Size
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt`
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState

// Several single-argument lambdas merged into one class; caseIndex selects the body.
class SizeVectorLazyListLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val vector = p1 as AnimationVector2D
            // Inverse of SizeVectorLambda case 0: v1 becomes the width and v2 the height.
            Size(vector.v1, vector.v2)
        }
        1 -> (p1 as NoLoyaltyCardModelState).copy(isSettingUpAnonymous = false)
        2 -> {
            val listContent = p1 as LazyListIntervalContent
            // Items are appended in call order, so sample 1 precedes sample 2, and neither item is
            // given a key.
            listContent.item(content = `ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt`.singleChoiceFilterSample1)
            listContent.item(content = `ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt`.singleChoiceFilterSample2)
            Unit
        }
        3 -> Unit
        else -> Unit
    }
}
