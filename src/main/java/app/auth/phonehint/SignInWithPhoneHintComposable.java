/*
 * Restart lambda that redraws the phone-number input with hint by calling
 * SwiftlyTextInputWithPhoneNumberHint with the captured state, the value-change callback and the
 * Composer it is given.
 */
package app.auth.phonehint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.phonesignin.SignInWithPhoneScreenContentKt;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInWithPhoneHintComposable implements Function2 {
    public final SignInWithPhoneViewState $state;
    public final Function1 $onValueChange;

    public SignInWithPhoneHintComposable(SignInWithPhoneViewState signInWithPhoneViewState, Function1 function1, int i) {
        this.$state = signInWithPhoneViewState;
        this.$onValueChange = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The incoming Integer is only cast, never read; the callee gets a fresh changed mask
        // built from 1, whose force bit makes it run again rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SignInWithPhoneScreenContentKt.SwiftlyTextInputWithPhoneNumberHint(this.$state, this.$onValueChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
