package freeze.coil.request;

/**
 * Implements Disposable while declaring no members of its own.
 */
public final class BaseTargetDisposable implements Disposable {
}
