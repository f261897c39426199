/*
 * Supplies the token-override screen's starting model state through one shared, stateless factory
 * instance.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class TokenOverrideModelStateFactory implements ModelStateFactory<TokenOverrideModelState> {
    public static final TokenOverrideModelStateFactory INSTANCE = new TokenOverrideModelStateFactory();

    @Override
    public final TokenOverrideModelState initialModelState() {
        // Starts with a fresh CommonState and a null second field, so code reading that field must
        // allow for null at first.
        return new TokenOverrideModelState(new CommonState(), null);
    }
}
