/*
 * Navigation screen for the main tenant login step. It is a stateless singleton whose
 * getScreenName always returns the ScreenName constant AuthenticationTenantLogin, and any two
 * instances compare equal.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class TenantLoginScreen$TenantLogin extends TenantLoginScreen {
    public static final TenantLoginScreen$TenantLogin instance = new TenantLoginScreen$TenantLogin();
    /**
     * Static, so every instance reports one and the same name.
     */
    @NotNull
    public static final ScreenName screenName = ScreenName.AuthenticationTenantLogin;

    @Override // com.caltano.platform.framework.ui.navigation.NavigationScreen
    @NotNull
    public ScreenName getScreenName() {
        return TenantLoginScreen$TenantLogin.screenName;
    }

    @Override
    @NotNull
    public String toString() {
        return "TenantLogin";
    }

    /**
     * The fixed hash keeps equals and hashCode consistent, because all instances of this class are
     * equal.
     */
    @Override
    public int hashCode() {
        return 634047373;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check, not identity, so instances other than the shared one also match.
        return this == other || (other instanceof TenantLoginScreen$TenantLogin);
    }
}
