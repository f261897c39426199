package com.caltano.platform.domain.flyers.impl

/**
 * Starts idle with a zero total; both fields are public vars any caller may set.
 */
public class DefaultFlyersInteractor(private val flyersRepository: DefaultFlyersRepository) {
    public var isLoading: Boolean = false
    public var totalCount: Int = 0
}
