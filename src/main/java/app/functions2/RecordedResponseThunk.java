package app.functions2;

import com.caltano.platform.net.client.recordreplay.RecordedResponse;

import kotlin.jvm.functions.Function0;

/**
 * Returns RecordedResponse child serializers on every call; there is no kind switch.
 */
public final class RecordedResponseThunk implements Function0 {
    @Override
    public final Object invoke() {
        return RecordedResponse.childSerializers();
    }
}
