/*
 * Declares a public abstract class with no members, body or constructor parameters.
 */
package com.caltano.platform.ui.loyalty.koin

public abstract class CommonLoyaltyPresentationKoinModuleProvider
