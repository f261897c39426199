/*
 * Defines one shared Koin StringQualifier constant whose value names a navigation event handler
 * binding.
 */
package com.caltano.platform.compose.lanrarel.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidComponentLibraryKoinModuleProviderKt {
    public static final StringQualifier navigationEventHandlerQualifier = new StringQualifier("LanraRelNavigationEventHandler");
}
