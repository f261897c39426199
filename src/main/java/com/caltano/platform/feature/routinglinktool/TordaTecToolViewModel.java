/*
 * Screen-level view model contract for the link tool, with GenerateAllLinksForUrl as its external
 * event.
 */
package com.caltano.platform.feature.routinglinktool;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface TordaTecToolViewModel extends ScreenViewModel<TordaTecToolArguments, TordaTecToolIntent, TordaTecToolViewState, TordaTecToolExternalEvent.GenerateAllLinksForUrl> {
}
