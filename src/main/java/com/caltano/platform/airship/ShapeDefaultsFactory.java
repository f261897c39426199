/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.caltano.platform.airship;

public final class ShapeDefaultsFactory {
}
