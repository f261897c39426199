/*
 * Network observer that always reports online and does nothing on shutdown. Callers can share its
 * single INSTANCE, since it holds no state.
 */
package freeze.coil.network;

final class EmptyNetworkObserver implements NetworkObserver {
    public static final EmptyNetworkObserver INSTANCE = new EmptyNetworkObserver();

    @Override
    public final boolean isOnline() {
        return true;
    }

    @Override
    public final void shutdown() {
    }

    public EmptyNetworkObserver() {
    }
}
