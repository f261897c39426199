package com.caltano.platform.feature.routinglinktool.alllinks;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * The external event type is Object, so no specific event is declared.
 */
public interface TordaTecToolViewLinksViewModel extends ScreenViewModel<TordaTecToolViewLinksArguments, TordaTecToolViewLinksIntent, TordaTecToolViewLinksViewState, Object> {
}
