/*
 * Supplies a kotlinx.serialization serializer chosen by the variant fixed at construction.
 */
package app.gallery;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryViewState;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GalleryStateSupplier implements Function0 {
    public final int variant;

    public GalleryStateSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 gets a serializer for a list of strings. Every other value, for example 1
        // or -1, gets RewardPointsHistoryContentState's sealed serializer.
        if (this.variant != 0) {
            return RewardPointsHistoryContentState.createSealedSerializer();
        }
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}
