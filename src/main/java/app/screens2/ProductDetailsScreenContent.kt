/*
 * Supplies the product details screen content as a composable column extension that draws nothing
 * for any view state.
 */
package app.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState

internal val productDetailsScreenContent: @Composable ColumnScope.(ProductDetailsScreenViewState) -> Unit = {}
