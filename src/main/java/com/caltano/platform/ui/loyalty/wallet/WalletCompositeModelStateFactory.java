/*
 * Supplies the wallet composite screen's initial model state from a shared factory, with fresh
 * common and view states and the three remaining arguments null.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class WalletCompositeModelStateFactory implements ModelStateFactory<WalletCompositeModelState> {
    public static final WalletCompositeModelStateFactory INSTANCE = new WalletCompositeModelStateFactory();

    @Override
    public WalletCompositeModelState initialModelState() {
        // Each call builds new CommonState and CommonViewState objects rather than reusing any.
        return new WalletCompositeModelState(
                new CommonState(),
                new CommonViewState(),
                null,
                null,
                null
        );
    }
}
