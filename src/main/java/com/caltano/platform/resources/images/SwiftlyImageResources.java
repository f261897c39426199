package com.caltano.platform.resources.images;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SwiftlyImageResources {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the first read of lazyHolder must stay on one
     * thread; concurrent first access has undefined behaviour.
     */
    public static final Object lazyHolder = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            SwiftlyImageResources::createLazyValue
    );
    /**
     * The shared instance, taken from lazyHolder when the class is first used.
     */
    public static final SwiftlyImageResources instance = (SwiftlyImageResources) ((Lazy) lazyHolder).getValue();

    /**
     * Both maps start empty and iterate in insertion order.
     */
    public final LinkedHashMap imagesByKey;
    public final LinkedHashMap imagesByAlias;

    private SwiftlyImageResources() {
        this.imagesByKey = new LinkedHashMap();
        this.imagesByAlias = new LinkedHashMap();
    }

    /**
     * The constructor is private, so this is the only way to get an instance.
     */
    public static SwiftlyImageResources create() {
        return new SwiftlyImageResources();
    }

    /**
     * Builds the shared instance that lazyHolder holds.
     */
    public static SwiftlyImageResources createLazyValue() {
        return new SwiftlyImageResources();
    }

    /**
     * Registers the image shown for a semantic image; it replaces any earlier one.
     */
    public void setImage(SemanticImage image, Object value) {
        imagesByKey.put(image, value);
    }

    /**
     * Registers the icon shown for a semantic icon; it replaces any earlier one.
     */
    public void setIcon(SemanticIcon icon, Object value) {
        imagesByAlias.put(icon, value);
    }

    /**
     * The icon registered for a semantic icon, or null.
     */
    public Object resolve(SemanticIcon icon) {
        return imagesByAlias.get(icon);
    }

}
