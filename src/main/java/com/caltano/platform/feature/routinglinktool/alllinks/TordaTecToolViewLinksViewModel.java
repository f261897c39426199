package com.caltano.platform.feature.routinglinktool.alllinks;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * The external event type is the base type, so no specific event is declared.
 */
public interface TordaTecToolViewLinksViewModel extends ScreenViewModel<TordaTecToolViewLinksArguments, TordaTecToolViewLinksIntent, TordaTecToolViewLinksViewState, ExternalEvent> {
}
