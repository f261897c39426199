/*
 * MviViewModel restricted to view states that also carry a CommonScreenViewState.
 */
package com.caltano.platform.framework.mvi;

public interface ScreenViewModel<TArgs extends Arguments, TIntent extends Intent, TViewState extends ScreenViewState<?>, TExternalEvent extends ExternalEvent> extends MviViewModel<TArgs, TIntent, TViewState, TExternalEvent> {
}
