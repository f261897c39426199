/*
 * Abstract platform layer of the loyalty presentation Koin module providers; it adds no members.
 */
package com.caltano.platform.ui.loyalty.koin;

public abstract class PlatformLoyaltyPresentationKoinModuleProvider extends CommonLoyaltyPresentationKoinModuleProvider {
}
