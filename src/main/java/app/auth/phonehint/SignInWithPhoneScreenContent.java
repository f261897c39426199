/*
 * Restart lambda for the phone sign-in screen: each call re-invokes SignInWithPhoneScreenContent
 * with the captured state and four callbacks plus the given Composer, returning Unit. The
 * constructor's int argument is not stored, and the Integer passed to invoke is only cast, so a
 * null or non-Integer second argument throws before the screen is called.
 */
package app.auth.phonehint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.phonesignin.SignInWithPhoneScreenContentKt;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInWithPhoneScreenContent implements Function2 {
    public final Function0 $onNavigateBack;
    public final Function1 $onCountrySelected;
    public final Function1 $onValueChange;
    public final SignInWithPhoneViewState $state;
    public final Function0 $submit;

    /**
     * Order matters: the first Function0 is stored as the submit action and the second as back
     * navigation.
     */
    public SignInWithPhoneScreenContent(SignInWithPhoneViewState signInWithPhoneViewState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.$state = signInWithPhoneViewState;
        this.$onValueChange = function1;
        this.$submit = function0;
        this.$onNavigateBack = function02;
        this.$onCountrySelected = function12;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SignInWithPhoneScreenContentKt.SignInWithPhoneScreenContent(this.$state, this.$onValueChange, this.$submit, this.$onNavigateBack, this.$onCountrySelected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
