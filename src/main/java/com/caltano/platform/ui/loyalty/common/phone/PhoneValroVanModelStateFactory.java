/*
 * A shared factory for the phone screen's starting state: a new CommonState, nulls and false flags
 * elsewhere, and PhoneValroVanContext.Challenge passed as the context.
 */
package com.caltano.platform.ui.loyalty.common.phone;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class PhoneValroVanModelStateFactory implements ModelStateFactory<PhoneValroVanModelState> {
    public static final PhoneValroVanModelStateFactory INSTANCE = new PhoneValroVanModelStateFactory();

    @Override
    public PhoneValroVanModelState initialModelState() {
        return new PhoneValroVanModelState(new CommonState(), null, null, false, false, PhoneValroVanContext.Challenge, false);
    }
}
