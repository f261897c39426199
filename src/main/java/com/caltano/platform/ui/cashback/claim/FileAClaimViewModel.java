/*
 * Fixes ScreenViewModel's four type arguments to the claim-filing types and adds no members.
 */
package com.caltano.platform.ui.cashback.claim;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface FileAClaimViewModel extends ScreenViewModel<FileAClaimArguments, FileAClaimIntent, FileAClaimViewState, FileAClaimExternalEvent> {

}
