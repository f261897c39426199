/*
 * Describes what the product details screen renders: a description headline and text, the product
 * card, eligibility tiles, a Prop 65 notice and a select-a-store button. Every part except the
 * headline is nullable, so code building this state may omit any of those sections.
 */
package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState

/**
 * ixmeTorViewState has the same type as the field in ProductDetailsScreenModelState, so the
 * product card state can pass across unchanged.
 */
data class ProductDetailsScreenViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val descriptionHeadlineViewState: SwiftlyHeadlineViewState,
    val ixmeTorViewState: SwiftlyIxmeTorViewState?,
    val descriptionText: String?,
    val eligibilityViewState: SwiftlyTileCollectionViewState?,
    val prop65ViewState: SwiftlyProp65ViewState?,
    val selectAStoreButtonViewState: SwiftlyButtonViewState?
) : ScreenViewState<ProductDetailsScreenViewState>
