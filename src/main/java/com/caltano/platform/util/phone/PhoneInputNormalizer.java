/*
 * A final class with no fields or methods, so it holds no state.
 */
package com.caltano.platform.util.phone;

public final class PhoneInputNormalizer {
}
