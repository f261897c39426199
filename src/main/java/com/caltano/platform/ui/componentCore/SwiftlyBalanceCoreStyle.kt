/*
 * Models three display states of a balance block: Top without a divider, Collapsed with a headline
 * row pointing down (or a skeleton placeholder while loading), and Expanded with a headline row
 * pointing up plus its balance rows. Headline row view states are rebuilt on every property read,
 * each with a new random UUID string as its first argument.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyBalanceCoreStyle {
    /**
     * The when covers every sealed subclass, so adding a subclass fails to compile until it is
     * handled here; only Top hides the divider.
     */
    public val showDivider: Boolean
        get() = when (this) {
            is Collapsed -> true
            is Expanded -> true
            is Top -> false
        }

    @Serializable
    public data object Top : SwiftlyBalanceCoreStyle()

    @Serializable
    public data class Collapsed public constructor(
        private val headlineRowText: SemanticText.Raw,
        private val headlineRowTapped: (String) -> Unit = {},
        private val isSkeleton: Boolean = false,
    ) : SwiftlyBalanceCoreStyle() {

        // While isSkeleton is true, headlineRowText and headlineRowTapped are ignored and a
        // Skeleton row is returned.
        public val headlineRowViewState: SwiftlyRowViewState get() = if (isSkeleton) {
            SwiftlyRowViewState.Skeleton(UUID.randomUUID().toString(), null, SemanticColor.Clear, false)
        } else {
            SwiftlyRowViewState.WithChevron(
                UUID.randomUUID().toString(),
                null,
                labelText = headlineRowText.text,
                rowArrowIcon = SwiftlyRowArrowIcon.Down,
                showDivider = false,
                tapAction = headlineRowTapped,
            )
        }
    }

    @Serializable
    public data class Expanded public constructor(
        private val headlineRowText: SemanticText.Raw,
        private val headlineRowTapped: (String) -> Unit = {},
        val balanceRows: List<SwiftlyRowViewState.TintedTexts>,
    ) : SwiftlyBalanceCoreStyle() {

        // Expanded has no skeleton case, so the type is narrowed to WithChevron.
        public val headlineRowViewState: SwiftlyRowViewState.WithChevron get() = SwiftlyRowViewState.WithChevron(
            UUID.randomUUID().toString(),
            null,
            labelText = headlineRowText.text,
            rowArrowIcon = SwiftlyRowArrowIcon.Up,
            showDivider = false,
            tapAction = headlineRowTapped,
        )
    }
}
