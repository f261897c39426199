/*
 * Base type that the card section's LoadingDefault, LoadingLarge and Loaded states extend.
 */
package com.caltano.platform.ui.loyalty.wallet;

public abstract class CardSectionState<T> {
}
