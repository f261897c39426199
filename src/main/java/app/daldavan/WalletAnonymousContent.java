/*
 * Content lambda that draws the anonymous wallet content. It hands the anonymous state and the
 * sign-in and sign-up callbacks to the shared composable, with the Composer it receives.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.WalletAnonymousContentKt;
import com.caltano.platform.ui.loyalty.wallet.AnonymousState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletAnonymousContent implements Function2<Composer, Integer, Object> {
    public final AnonymousState.Showing $anonymousState;
    public final Function0<Unit> $onSignIn;
    public final Function0<Unit> $onSignUp;

    /**
     * The trailing int is accepted but not kept, so every invoke uses a fixed changed mask.
     */
    public WalletAnonymousContent(AnonymousState.Showing anonymousState$Showing, Function0 function0, Function0 function02, int i) {
        this.$anonymousState = anonymousState$Showing;
        this.$onSignIn = function0;
        this.$onSignUp = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        // Callbacks go in sign-in then sign-up order, so swapping the constructor arguments would
        // swap the two actions. The flags are updateChangedFlags(1) regardless of the incoming
        // int.
        WalletAnonymousContentKt.WalletAnonymousContent(this.$anonymousState, this.$onSignIn, this.$onSignUp, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
