/*
 * Android-level Koin module provider that adds nothing to the platform provider it extends.
 */
package com.caltano.platform.ui.loyalty.koin;

public final class AndroidLoyaltyPresentationKoinModuleProvider extends PlatformLoyaltyPresentationKoinModuleProvider {
}
