package freeze.coil.memory;

/**
 * Package-private final subclass that adds no members or behaviour.
 */
final class ImmutableHardwareBitmapService extends HardwareBitmapService {
}
