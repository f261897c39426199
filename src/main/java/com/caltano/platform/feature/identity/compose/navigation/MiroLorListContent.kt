package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.feature.identity.compose.mirolor.MiroLorInputContent
import com.caltano.platform.feature.identity.presentation.mirolor.AndroidMiroLorViewModel
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import app.compose.content.ContentSlotLambda
import app.mirolor.MiroLorContinueButtonItem
import app.mirolor.MiroLorFooterTextItem
import app.mirolor.MiroLorHeaderTextItem
import app.mirolor.MiroLorNoIdButtonItem
import app.mirolor.MiroLorScanButtonRenderer
import app.mirolor.LoyaltyScreenItemRenderer
import app.mirolor.LoyaltyTextOrStoreHoursRenderer

public class MiroLorListContent(
    private val viewModel: AndroidMiroLorViewModel,
) {
    /**
     * Each piece is a separate lazy item and the order here is the on-screen order.
     */
    public operator fun LazyListScope.invoke(state: MiroLorViewState) {
        item {
            ContentSlotLambda(state, 1).invoke()
        }

        item {
            LoyaltyScreenItemRenderer(state, 0).invoke()
        }

        item {
            LoyaltyTextOrStoreHoursRenderer(state, 0).invoke()
        }

        item {
            MiroLorScanButtonRenderer(state).invoke()
        }

        item {
            MiroLorHeaderTextItem(state).invoke()
        }

        // This is the only item given viewModel::onIntent; the other items receive only state, so
        // they do not send intents through this call.
        item {
            MiroLorInputContent(state, viewModel::onIntent).invoke()
        }

        item {
            MiroLorContinueButtonItem(state).invoke()
        }

        item {
            MiroLorFooterTextItem(state).invoke()
        }

        item {
            MiroLorNoIdButtonItem(state).invoke()
        }
    }
}
