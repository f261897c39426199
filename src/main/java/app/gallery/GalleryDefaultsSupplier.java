/*
 * Returns a value chosen by the variant fixed at construction. Variant 0 gives the serializer of
 * GalleryIntent.OnSubmitPressed and variant 1 gives
 * RewardPointsHistoryArguments.createSerializer(). Any other variant gives the IO scheduler.
 */
package app.gallery;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryIntent;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryArguments;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class GalleryDefaultsSupplier implements Function0 {
    public final int variant;

    public GalleryDefaultsSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GalleryIntent.OnSubmitPressed.INSTANCE.serializer();
            case 1:
                return RewardPointsHistoryArguments.createSerializer();
            // Every variant other than 0 or 1, for example 2 or -1, returns
            // DefaultIoScheduler.INSTANCE.
            default:
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return DefaultIoScheduler.INSTANCE;
        }
    }
}
