/*
 * Supplies the initial state for the flyer details screen, returned by initialModelState to
 * whatever consumes this ModelStateFactory.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.domain.flyers.model.FlyerType;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class EnhancedFlyerDetailsModelStateFactory implements ModelStateFactory<SwiftlyFlyerScreenModelState> {
  @Override
  public final SwiftlyFlyerScreenModelState initialModelState() {
    // Starts at page 0 of 0 with empty name and download strings, no cached bitmap or tooltip
    // texts, not favorited, and the INTERACTIVE flyer type; each call creates new common state
    // objects.
    return new SwiftlyFlyerScreenModelState(
        0, // currentPageNumber
        0, // totalPageCount
        "", // userDefinedName
        "", // fileDownloadString
        null, // flyerImageBitmapCache
        FlyerType.INTERACTIVE, // flyerType
        false, // isFlyerFavorited
        null, // descriptionTooltipText
        null, // valuesTooltipText
        new CommonState(), // commonState
        new CommonViewState() // commonViewState
    );
  }
}
