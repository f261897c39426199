/*
 * Memberless Arguments type for the component-library home screen; it carries no data.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home;

import com.caltano.platform.framework.mvi.Arguments;

public final class ComponentLibraryHomeArguments implements Arguments {
}
