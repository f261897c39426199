/*
 * Runs one of two no-argument actions chosen by variant. Variant 0 treats target as an
 * InMemoryPropertiesLogger and removes every recorded key from its properties map, then empties
 * the record. Any other variant treats target as an operation name and returns a retry message
 * built from it.
 */
package app.logging2;

import com.caltano.platform.framework.log.InMemoryPropertiesLogger;

import app.logging.StringConcat3;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PropertyCleanupOrRetryAction implements Function0 {
    public final int variant;
    public final Object target;

    public PropertyCleanupOrRetryAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                InMemoryPropertiesLogger inMemoryPropertiesLogger = (InMemoryPropertiesLogger) target;
                Set<String> propertyKeys = inMemoryPropertiesLogger.propertyKeys;
                for (String key : propertyKeys) {
                    inMemoryPropertiesLogger.properties.remove(key);
                }
                // The set is cleared only after the loop, so it is never modified while being
                // iterated.
                propertyKeys.clear();
                return Unit.INSTANCE;
            }
            default: {
                return StringConcat3.concat3("Operation ", (String) target, " failed with exception. Retrying");
            }
        }
    }
}
