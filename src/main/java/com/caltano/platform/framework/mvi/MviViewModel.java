/*
 * Contract on top of LifecycleAware: intents come in through onIntent, as screen-specific TIntent
 * or shared CommonIntent, and view states go out as a current value and as a Flow.
 */
package com.caltano.platform.framework.mvi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface MviViewModel<TArgs extends Arguments, TIntent extends Intent, TViewState extends ViewState, TExternalEvent extends ExternalEvent> extends LifecycleAware<TArgs> {
    void cancelCallbackSubscriptions();

    @NotNull
    Flow<ExternalEvent> getExternalEventFlow();

    @NotNull
    TViewState getViewState();

    @NotNull
    Flow<TViewState> getViewStateFlow();

    void onIntent(@NotNull CommonIntent commonIntent);

    void onIntent(@NotNull TIntent intent);

    /**
     * Both external event paths, this listener and getExternalEventFlow, use plain ExternalEvent,
     * not TExternalEvent.
     */
    void subscribeExternalEvents(@NotNull Function1<? super ExternalEvent, Unit> listener);
}
