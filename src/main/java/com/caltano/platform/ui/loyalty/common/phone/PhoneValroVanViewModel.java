package com.caltano.platform.ui.loyalty.common.phone;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * A screen-level model whose intents are limited to PhoneValroVanIntent subclasses.
 */
public interface PhoneValroVanViewModel extends ScreenViewModel<PhoneValroVanArguments, PhoneValroVanIntent, PhoneValroVanViewState, PhoneValroVanExternalEvent> {
}
