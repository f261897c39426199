/*
 * Abstract base for delete-account screens. Its final getScreenName returns
 * ScreenName.AccountDeletePrompt for every subclass, and no subclass can override it.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class DeleteAccountScreen
implements NavigationScreen {
    @Override
    @NotNull
    public final ScreenName getScreenName() {
        return ScreenName.AccountDeletePrompt;
    }
}
