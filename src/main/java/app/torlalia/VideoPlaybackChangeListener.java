/*
 * Visibility listener that mirrors a boolean into a Compose state and reports it to the page video
 * state, acting only when the value changes.
 */
package app.torlalia;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPlaybackChangeListener implements Function1 {
    public final BriveTecPageVideoViewState $viewState;
    public final MutableState $selectedState;

    public VideoPlaybackChangeListener(BriveTecPageVideoViewState briveTecPageVideoViewState, MutableState mutableState) {
        this.$viewState = briveTecPageVideoViewState;
        this.$selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        // Duplicate values are ignored. With the state at false, invoke(true) stores true and
        // notifies once, and a second invoke(true) does nothing.
        if (z != ((Boolean) this.$selectedState.getValue()).booleanValue()) {
            this.$selectedState.setValue(Boolean.valueOf(z));
            // The state is updated before this callback, so it already holds the new value when
            // the callback runs.
            this.$viewState.onVisibilityChanged.invoke(Boolean.valueOf(z));
        }
        return Unit.INSTANCE;
    }
}
