/*
 * Provides the starting model state for the share-sheet demo through one shared static factory
 * instance.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class ShareSheetDemoModelStateFactory implements ModelStateFactory {
    public static final ShareSheetDemoModelStateFactory instance = new ShareSheetDemoModelStateFactory();

    @Override
    public final ModelState initialModelState() {
        // A new object is returned on each call: common state built from two nulls and 255, paired
        // with an empty string.
        return new ShareSheetDemoModelState(new CommonState(null, null, 255), "");
    }

    public ShareSheetDemoModelStateFactory() {
    }
}
