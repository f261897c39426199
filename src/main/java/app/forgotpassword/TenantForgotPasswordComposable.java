/*
 * Compose restart callback for the tenant forgot-password screen. The constructor captures the
 * modifier, title and body text, two button states, the alert state and two Function0 callbacks.
 * Each invoke passes them, in that same order, to TenantForgotPasswordScreen with the given
 * Composer and returns Unit. The Integer argument is only unboxed, so a null there throws
 * NullPointerException.
 */
package app.forgotpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.identity.compose.tenantlogin.forgotpassword.TenantForgotPasswordScreenKt;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TenantForgotPasswordComposable implements Function2 {
    public final Modifier modifier;
    public final String titleText;
    public final String bodyText;
    public final SwiftlyButtonViewState primaryButton;
    public final SwiftlyButtonViewState secondaryButton;
    public final InContentAlertViewState alert;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public TenantForgotPasswordComposable(Modifier modifier, String str, String str2, SwiftlyButtonViewState swiftlyButtonViewState, SwiftlyButtonViewState swiftlyButtonViewState2, InContentAlertViewState inContentAlertViewState, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier;
        this.titleText = str;
        this.bodyText = str2;
        this.primaryButton = swiftlyButtonViewState;
        this.secondaryButton = swiftlyButtonViewState2;
        this.alert = inContentAlertViewState;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The flags come from the constant 1 rather than from any captured value. Every restart
        // therefore passes the same forced flags whatever the screen's earlier call state was.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing 0 is the default mask, so no parameter falls back to a default. Each
        // captured value, the modifier included, is used exactly as stored.
        TenantForgotPasswordScreenKt.TenantForgotPasswordScreen(this.modifier, this.titleText, this.bodyText, this.primaryButton, this.secondaryButton, this.alert, this.onPrimaryClick, this.onSecondaryClick, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
