package freeze.coil.memory;

/**
 * Empty abstract base type, extended by the immutable variant in this package.
 */
public abstract class HardwareBitmapService {
}
