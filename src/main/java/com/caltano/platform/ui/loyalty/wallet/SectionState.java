/*
 * Base type that the section's Hidden and Loaded states extend.
 */
package com.caltano.platform.ui.loyalty.wallet;

public abstract class SectionState<T> {
}
