/*
 * Writes each value it receives into a Compose MutableState, so composables that read that state
 * see the new MultipleBannerAd. A null passes the cast, but any other type throws
 * ClassCastException.
 */
package ads.carousel;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.xandr.model.MultipleBannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultipleBannerAdSetter implements Function1 {
    public final MutableState<MultipleBannerAd> state;

    public MultipleBannerAdSetter(MutableState<MultipleBannerAd> mutableState) {
        this.state = mutableState;
    }

    public final Object invoke(Object obj) {
        this.state.setValue((MultipleBannerAd) obj);
        return Unit.INSTANCE;
    }
}
