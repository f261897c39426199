/*
 * Fixes ScreenViewModel to the MiroLor arguments, intent, view state and external event types, and
 * adds no members of its own.
 */
package com.caltano.platform.feature.identity.presentation.mirolor;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface MiroLorViewModel
extends ScreenViewModel<MiroLorArguments, MiroLorIntent, MiroLorViewState, MiroLorExternalEvent> {
}
