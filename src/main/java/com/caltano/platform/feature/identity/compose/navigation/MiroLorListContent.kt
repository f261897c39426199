/*
 * Fills a lazy list with the MiroLor screen's nine items, in a fixed top-to-bottom order, all
 * drawn from one view state. The object is passed around as a plain (LazyListScope,
 * MiroLorViewState) -> Unit function. Only the input item gets a callback, viewModel::onIntent, so
 * user input returns to the view model. The other items only read the state.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.caltano.platform.feature.identity.compose.mirolor.MiroLorInputContent
import com.caltano.platform.feature.identity.presentation.mirolor.AndroidMiroLorViewModel
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewState
import app.compose.content.ContentSlotLambda
import app.mirolor.MiroLorContinueButtonItem
import app.mirolor.MiroLorFooterTextItem
import app.mirolor.MiroLorHeaderTextItem
import app.mirolor.MiroLorNoIdButtonItem
import app.mirolor.MiroLorScanButtonRenderer
import app.mirolor.loyaltyScreenItemRenderer
import app.mirolor.loyaltyTextOrStoreHoursRenderer

public class MiroLorListContent(
    private val viewModel: AndroidMiroLorViewModel,
) : (LazyListScope, MiroLorViewState) -> Unit {
    override fun invoke(scope: LazyListScope, state: MiroLorViewState): Unit = with(scope) {
        item {
            // This slot lambda is invoked by hand with the current composer and a zero change
            // mask, rather than being called as a composable.
            ContentSlotLambda(state, 1).invoke(this, currentComposer, 0)
        }

        // The cast throws a ClassCastException if the renderer returns anything other than a
        // ComposableLambda; the next item relies on the same cast.
        item {
            (loyaltyScreenItemRenderer(state) as ComposableLambda).invoke(this, currentComposer, 0)
        }

        item {
            (loyaltyTextOrStoreHoursRenderer(state) as ComposableLambda).invoke(this, currentComposer, 0)
        }

        item {
            MiroLorScanButtonRenderer(state)
        }

        item {
            MiroLorHeaderTextItem(state).invoke()
        }

        item {
            MiroLorInputContent(state, viewModel::onIntent)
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
