/*
 * Abstract base that marks phone-screen intents as framework Intent values.
 */
package com.caltano.platform.ui.loyalty.common.phone;

import com.caltano.platform.framework.mvi.Intent;

public abstract class PhoneValroVanIntent implements Intent {
}
