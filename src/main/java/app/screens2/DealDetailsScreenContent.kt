package app.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewState

/**
 * Empty body; draws nothing for any DealDetailsViewState it is given.
 */
internal val dealDetailsScreenContent: @Composable ColumnScope.(DealDetailsViewState) -> Unit = {}
