/*
 * Declares an empty final class with no fields or methods.
 */
package com.caltano.platform.ui.loyalty.wallet;

public final class AndroidSwiftlyNumberFormatter {
}
