/*
 * Wraps a raw MviViewModel delegate as a ShareSheetDemoViewModel, binding the external event type
 * to the DidClickOnShare case rather than the whole ShareSheetDemoExternalEvent type.
 */
package com.caltano.platform.feature.componentlibrary.presentation;

import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoArguments;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoExternalEvent;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel;
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class ShareSheetDemoViewModelAndroid extends MviViewModelWrapper<ShareSheetDemoArguments, ShareSheetDemoIntent, ShareSheetDemoViewState, ShareSheetDemoExternalEvent.DidClickOnShare> implements ShareSheetDemoViewModel {

	/**
	 * Because the parameter is a raw MviViewModel, the compiler accepts any delegate; callers must
	 * pass one built for the share-sheet demo types.
	 */
	public ShareSheetDemoViewModelAndroid(MviViewModel delegate) {
		super(delegate);
	}
}
