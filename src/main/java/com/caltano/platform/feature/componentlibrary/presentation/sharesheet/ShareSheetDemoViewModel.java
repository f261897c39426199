/*
 * Types the share-sheet demo screen view model by its arguments, intents, view state and
 * share-click event.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface ShareSheetDemoViewModel extends ScreenViewModel<ShareSheetDemoArguments, ShareSheetDemoIntent, ShareSheetDemoViewState, ShareSheetDemoExternalEvent.DidClickOnShare> {
}
