/*
 * Provides, through the shared instance, the starting state for filing a claim: a fresh
 * CommonState, claim state NotStarted and nine null fields.
 */
package com.caltano.platform.ui.cashback.claim;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class FileAClaimModelStateFactory implements ModelStateFactory<FileAClaimModelState> {

    public static final FileAClaimModelStateFactory instance = new FileAClaimModelStateFactory();

    @Override
    public FileAClaimModelState initialModelState() {
        // Nine nulls follow NotStarted, and each call builds a new state object, so callers never
        // share one.
        FileAClaimModelState fileAClaimModelState = new FileAClaimModelState(
                new CommonState(),
                ClaimState.NotStarted,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        return fileAClaimModelState;
    }
}
