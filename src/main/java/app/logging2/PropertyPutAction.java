/*
 * Puts one key/value pair into an InMemoryPropertiesLogger's properties map when invoked,
 * replacing any earlier value for that key, and returns Unit.
 */
package app.logging2;

import com.caltano.platform.framework.log.InMemoryPropertiesLogger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PropertyPutAction implements Function0 {
    public final InMemoryPropertiesLogger logger;
    public final String key;
    public final String value;
    /**
     * When false, the entry stays in the map after a cleanup pass, because cleanup removes only
     * keys listed in propertyKeys.
     */
    public final boolean recordKey;

    public PropertyPutAction(InMemoryPropertiesLogger inMemoryPropertiesLogger, String propertyKey, String propertyValue, boolean recordKey) {
        this.logger = inMemoryPropertiesLogger;
        this.key = propertyKey;
        this.value = propertyValue;
        this.recordKey = recordKey;
    }

    @Override
    public final Object invoke() {
        InMemoryPropertiesLogger inMemoryPropertiesLogger = logger;
        Map properties = inMemoryPropertiesLogger.properties;
        properties.put(key, value);
        // Recorded keys are the ones removed again by the cleanup action.
        if (recordKey) {
            // Adding a key already in the set changes nothing, so repeated puts of one key leave
            // it recorded once.
            inMemoryPropertiesLogger.propertyKeys.add(key);
        }
        return Unit.INSTANCE;
    }
}
