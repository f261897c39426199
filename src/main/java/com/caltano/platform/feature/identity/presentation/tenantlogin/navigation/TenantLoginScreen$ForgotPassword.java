/*
 * Navigation screen for the forgot-password step of tenant login. It is a stateless singleton
 * whose getScreenName always returns the ScreenName constant PasswordResetViaEmail, and it has
 * value-style equality, so any two instances are interchangeable.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class TenantLoginScreen$ForgotPassword extends TenantLoginScreen {
    public static final TenantLoginScreen$ForgotPassword instance = new TenantLoginScreen$ForgotPassword();
    /**
     * Static, so every instance reports the same name, not only the shared one.
     */
    @NotNull
    public static final ScreenName screenName = ScreenName.PasswordResetViaEmail;

    @Override // com.caltano.platform.framework.ui.navigation.NavigationScreen
    @NotNull
    public ScreenName getScreenName() {
        return TenantLoginScreen$ForgotPassword.screenName;
    }

    @Override
    @NotNull
    public String toString() {
        return "ForgotPassword";
    }

    /**
     * The constant hash matches equals, which accepts any instance of this class.
     */
    @Override
    public int hashCode() {
        return 1105276272;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check rather than identity, so a separately created instance still compares
        // equal.
        return this == other || (other instanceof TenantLoginScreen$ForgotPassword);
    }
}
