package location;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.feature.storedirectory.data.DataSourceResult$Error;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Turns a canceled fused location task into an error result on the producer channel. The send does
 * not suspend, so this callback never blocks.
 */
public final class LocationLookupCancelListener implements OnCanceledListener {
    public final ProducerScope scope;

    public LocationLookupCancelListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onCanceled() {
        Exception exception = new Exception("fused location lookup canceled");
        DataSourceResult$Error error = new DataSourceResult$Error(exception);
        ((ChannelCoroutine) this.scope).trySend_JP2dKIU(error);
    }
}
