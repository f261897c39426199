/*
 * Supplies the initial state for the fullscreen flyer screen before any flyer is loaded.
 */
package com.caltano.platform.flyers.presentation.fullscreen;

import com.caltano.platform.domain.flyers.model.FlyerType;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class FullscreenFlyerModelStateFactory implements ModelStateFactory<FullscreenFlyerModelState> {
  @Override
  public final FullscreenFlyerModelState initialModelState() {
    // Flyer, store and postal-code strings start empty, page counts at 0, bitmap cache and tooltip
    // texts null, active tooltips empty; unlike the details factory, the flyer type defaults to
    // STATIC rather than INTERACTIVE.
    return new FullscreenFlyerModelState(
        new CommonState(), // commonState
        new CommonViewState(), // commonViewState
        "", // flyerId
        "", // storeId
        0, // currentPageNumber
        0, // totalPageCount
        null, // flyerImageBitmapCache
        FlyerType.STATIC, // flyerType
        "", // storePostalCode
        null, // descriptionTooltipText
        null, // valuesTooltipText
        EmptyList.INSTANCE // activePageTooltips
    );
  }
}
