/*
 * Runs one of two actions, chosen by which constructor built the instance. The composer form
 * returns ComposerImpl.a(composer, null). The MutableState form replaces the state's value with a
 * new shared-link share-sheet view state and returns Unit. Each instance keeps the same action for
 * all of its calls.
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.resources.images.SemanticImage;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetSupplier implements Function0 {
    public final int variant;
    public final Object capture;

    /**
     * Sets variant 0 and keeps only the composer as the capture.
     */
    public ShareSheetSupplier(ComposerImpl composer, MovableContentStateReference reference) {
        variant = 0;
        this.capture = composer;
    }

    /**
     * Sets variant 1; every invoke after this overwrites the state's value with a newly built
     * SharedLink.
     */
    public ShareSheetSupplier(MutableState shareSheetViewState) {
        variant = 1;
        this.capture = shareSheetViewState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object capture = this.capture;
        switch (variant) {
            case 0:
                return ComposerImpl.a((ComposerImpl) capture, null);
            default:
                {
                    MutableState shareSheetViewState = (MutableState) capture;
                    SwiftlyImageSource.Semantic semantic = new SwiftlyImageSource.Semantic(SemanticImage.ShoppingListOnboardingNarrative1);
                    shareSheetViewState.setValue(new SwiftlyShareSheetViewState.SharedLink(null,
                            "https://developer.android.com/training/sharing/send", "Title", semantic, null, null, 49,
                            null));
                    return Unit.INSTANCE;
                }
        }
    }
}
