/*
 * Replaces the value held in a Compose MutableState with a new shared-image share sheet state.
 * That state is built from fixed sample text and a remote image, so composables that read it
 * recompose with the new value.
 */
package app.samples;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetLabelStyle;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSharedImageAction implements Function0 {
    public final MutableState imageState;

    public SetSharedImageAction(MutableState imageState) {
        this.imageState = imageState;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh SharedImage, and its trailing callback does nothing but return
        // Unit.
        SwiftlyShareSheetViewState.SharedImage image = new SwiftlyShareSheetViewState.SharedImage("", "Preview Title", new SwiftlyImageSource.Remote("https://img.dev.media.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png", SwiftlyImageSource.ImageType.ImageEngine, 1.0F), new SwiftlyShareSheetLabelStyle.Text(), () -> Unit.INSTANCE);
        // Writing the state schedules recomposition for every reader of imageState.
        imageState.setValue(image);
        return Unit.INSTANCE;
    }
}
