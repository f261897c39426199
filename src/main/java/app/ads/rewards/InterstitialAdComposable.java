/*
 * Acts as a composable body that calls the interstitial ad component again with the eleven
 * arguments captured at construction, taking a composer and an integer as its two arguments. Every
 * captured argument is passed through unchanged and in the same order as the constructor's. The
 * integer given to invoke is only checked, never used; the changed-flags word captured at
 * construction drives the flags instead.
 */
package app.ads.rewards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinterstitialad.SwiftlyInterstitialAdKt;
import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState;
import com.caltano.platform.xandr.DefaultAndroidXandrSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class InterstitialAdComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyInterstitialAdViewState viewState;
    public final DefaultAndroidXandrSdk adSdk;
    public final Function1 onAdLoaded;
    public final Function4 onAdAction;
    public final String title;
    public final String accessibilityLabel;
    public final Function2 onClick;
    public final Function2 onDismiss;
    public final Function3 onEvent;
    public final Function3 onNavigate;
    /**
     * The changed-flags word from the call that built this object; it feeds updateChangedFlags,
     * not the integer passed to invoke.
     */
    public final int changed;


    public InterstitialAdComposable(Modifier modifier,
                                    SwiftlyInterstitialAdViewState viewState,
                                    DefaultAndroidXandrSdk adSdk,
                                    Function1 onAdLoaded,
                                    Function4 onAdAction,
                                    String title,
                                    String accessibilityLabel,
                                    Function2 onClick,
                                    Function2 onDismiss,
                                    Function3 onEvent,
                                    Function3 onNavigate,
                                    int changed) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.adSdk = adSdk;
        this.onAdLoaded = onAdLoaded;
        this.onAdAction = onAdAction;
        this.title = title;
        this.accessibilityLabel = accessibilityLabel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The cast and getClass() reject a null or non-Integer second argument with an exception;
        // apart from that check, its value is ignored.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // changed | 1 sets bit 0 before updateChangedFlags: changed 0 becomes 1 and changed 6
        // becomes 7. The composer and the adjusted flags go last, after the eleven captured
        // arguments, then the second changed word and the default mask, both 0.
        SwiftlyInterstitialAdKt.SwiftlyInterstitialAd(
                modifier, viewState, adSdk, onAdLoaded, onAdAction, title, accessibilityLabel, onClick, onDismiss, onEvent, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0, 0);
        return Unit.INSTANCE;
    }
}
