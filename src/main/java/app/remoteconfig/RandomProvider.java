/*
 * Provider of Random whose get reads the static RemoteConfigComponent.j and then returns null on
 * every call.
 */
package app.remoteconfig;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Random;

public final class RandomProvider implements Provider<Random> {
    @Override
    public final Random get() {
        Random random = RemoteConfigComponent.j;
        return null;
    }
}
