/*
 * Final class that declares no fields, methods or constructors.
 */
package com.caltano.platform.framework.mvi;

public final class ViewModelProvider {
}
