/*
 * Wraps a magic-link login view state and an event callback as a two-argument Compose content
 * callback. When invoked with a Composer and an Integer, it renders the Firebase magic-link login
 * screen with the stored state and callback and returns Unit.
 */
package app.magiclink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.firebasemagiclink.FirebaseMagicLinkLoginScreenKt;
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirebaseMagicLinkLoginContent implements Function2 {
    public final FirebaseMagicLinkLoginViewState state;
    public final Function1 onEvent;

    /**
     * The mask argument is not stored.
     */
    public FirebaseMagicLinkLoginContent(FirebaseMagicLinkLoginViewState firebaseMagicLinkLoginViewState, Function1 function1, int mask) {
        this.state = firebaseMagicLinkLoginViewState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object state, Object mask) {
        Composer composer = (Composer) state;
        ((Integer) mask).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The qualified this is needed because invoke's first parameter, also named state, shadows
        // the field.
        FirebaseMagicLinkLoginScreenKt.FirebaseMagicLinkLoginScreen(FirebaseMagicLinkLoginContent.this.state, FirebaseMagicLinkLoginContent.this.onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
