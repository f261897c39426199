@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di2

import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

public object ModuleBinder {
    /**
     * Only module, primary and prototype are read, and source and targetName are ignored. The
     * indexed factory and the eager one can be different objects.
     */
    @JvmStatic
    public fun registerSingle(module: Module, primary: SingleInstanceFactory<*>, prototype: SingleInstanceFactory<*>, source: Module, targetName: String) {
        // Indexes the definition's primary type, then marks the factory for eager creation.
        module.indexPrimaryType(primary)
        module.prepareForCreationAtStart(prototype)
    }
}
