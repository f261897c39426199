/*
 * Display state for one cart row, combining title, image, price text, stepper and divider, with an
 * optional click callback tied to the row's id.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyCartItemViewState(
    public override val id: String = "",
    public val cartTitle: String,
    public val imageViewState: SwiftlyImageViewState,
    public val priceTemplate: PriceTemplate,
    public val stepperViewState: SwiftlyStepperViewState,
    public val dividerViewState: SwiftlyDividerViewState = SwiftlyDividerViewState(),
    private val onClick: ((clickedId: String) -> Unit)? = null,
    public val skeleton: Boolean = false
): ViewState {
    public companion object {}

    /**
     * Null when no handler was given; otherwise a no-argument closure that passes this row's id,
     * so tapping row "a7" calls onClick("a7").
     */
    public val tapAction: (() -> Unit)?
        get() = onClick?.let { { it(id) } }

    /**
     * Only the total list price is required; the discount fields and savings may be null.
     */
    @Serializable
    public data class PriceTemplate(
        public val totalListPrice: String,
        public val discountPrice: String?,
        public val discountTitle: String?,
        public val savings: String?,
    ) {
        public companion object {}
    }
}
