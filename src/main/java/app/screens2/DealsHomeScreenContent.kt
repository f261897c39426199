package app.screens2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewState

/**
 * Empty body; draws nothing for any DealsHomeViewState it is given.
 */
internal val dealsHomeScreenContent: @Composable ColumnScope.(DealsHomeViewState) -> Unit = {}
