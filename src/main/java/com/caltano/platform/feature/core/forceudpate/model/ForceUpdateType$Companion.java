/*
 * Declares an empty final class with no fields or methods.
 */
package com.caltano.platform.feature.core.forceudpate.model;

public final class ForceUpdateType$Companion {
}
