package com.caltano.platform.resources.images;

import app.preview.PreviewStateLambda;

import java.util.LinkedHashMap;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SwiftlyImageResources {

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the first read of lazyHolder must stay on one
     * thread; concurrent first access has undefined behaviour.
     */
    public static final Object lazyHolder = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new PreviewStateLambda(1)
    );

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

}
