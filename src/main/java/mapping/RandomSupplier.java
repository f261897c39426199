/*
 * Supplies the current thread's ThreadLocalRandom, which belongs to the thread that called get.
 */
package mapping;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class RandomSupplier implements Supplier {
    @Override
    public final Object get() {
        return ThreadLocalRandom.current();
    }
}
