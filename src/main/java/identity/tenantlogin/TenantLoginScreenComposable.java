/*
 * Captures every argument of one TenantLoginScreen call so the login screen can be drawn again
 * with identical values: modifier, title, the entered email and password text, the input, button
 * and alert view states, and the login, input-change and forgot-password callbacks. Each invoke
 * passes all eleven values, in the screen's own parameter order, with the composer it is given.
 * The callbacks are only stored and handed on.
 */
package identity.tenantlogin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.feature.identity.compose.tenantlogin.TenantLoginScreenKt;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs TenantLoginScreen with the captured arguments.
public final class TenantLoginScreenComposable implements Function2
{

	public final Modifier modifier;
	public final String title;
	public final String emailValue;
	/**
	 * Held as plain text for the replay, exactly as it was when this object was built.
	 */
	public final String passwordValue;
	public final SwiftlyTextInputViewState textInputState;
	public final SwiftlyButtonViewState primaryButtonState;
	/**
	 * A second button state, passed to the screen straight after primaryButtonState. Both share
	 * the SwiftlyButtonViewState type, so keep their order.
	 */
	public final SwiftlyButtonViewState secondaryButtonState;
	public final InContentAlertViewState alertState;
	public final Function0 onLoginClick;
	public final Function1 onInputChange;
	public final Function0 onForgotPasswordClick;

	public TenantLoginScreenComposable(Modifier modifier, String title, String emailValue, String passwordValue, SwiftlyTextInputViewState textInputState, SwiftlyButtonViewState primaryButtonState, SwiftlyButtonViewState secondaryButtonState, InContentAlertViewState alertState, Function0 onLoginClick, Function1 onInputChange, Function0 onForgotPasswordClick, int flags)
	{
		this.modifier = modifier;
		this.title = title;
		this.emailValue = emailValue;
		this.passwordValue = passwordValue;
		this.textInputState = textInputState;
		this.primaryButtonState = primaryButtonState;
		this.secondaryButtonState = secondaryButtonState;
		this.alertState = alertState;
		this.onLoginClick = onLoginClick;
		this.onInputChange = onInputChange;
		this.onForgotPasswordClick = onForgotPasswordClick;
	}

	@Override
	public final Object invoke(Object composer, Object changed)
	{
		// The changed bits are the constant 1, which forces the screen to run instead of being
		// skipped. The flags given to the constructor and the changed argument of invoke are not
		// used. The two trailing zero ints are passed as they stand.
		TenantLoginScreenKt.TenantLoginScreen(this.modifier, this.title, this.emailValue, this.passwordValue, this.textInputState, this.primaryButtonState, this.secondaryButtonState, this.alertState, this.onLoginClick, this.onInputChange, this.onForgotPasswordClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
		return Unit.INSTANCE;
	}
}
