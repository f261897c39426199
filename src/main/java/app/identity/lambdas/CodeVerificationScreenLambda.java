/*
 * Compose content callback that captures the code verification view state and four event handlers.
 * It forwards them to the screen content composable whenever Compose invokes it.
 */
package app.identity.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenContentKt;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeVerificationScreenLambda implements Function2 {
    public final CodeVerificationViewState viewState;
    public final Function0 onBackClick;
    public final Function1 onValueChange;
    public final Function0 onVerifyClick;
    public final Function0 onResendClick;

    /**
     * The changed argument is not stored, and invoke supplies its own flags.
     */
    public CodeVerificationScreenLambda(CodeVerificationViewState viewState, Function0 onBackClick, Function1 onValueChange, Function0 onVerifyClick, Function0 onResendClick, int changed) {
        this.viewState = viewState;
        this.onBackClick = onBackClick;
        this.onValueChange = onValueChange;
        this.onVerifyClick = onVerifyClick;
        this.onResendClick = onResendClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The argument order must match the composable's parameters: back, then value change, then
        // verify, then resend. Swapping two Function0 handlers would still compile but would wire
        // the wrong buttons.
        CodeVerificationScreenContentKt.CodeVerificationScreenContent(this.viewState, this.onBackClick, this.onValueChange, this.onVerifyClick, this.onResendClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
