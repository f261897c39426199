package com.caltano.platform.domain.store.model

/**
 * Whether a store is open now, and how: the state that the store's hours give for the current time.
 */
public enum class StoreOpenState {
    OpenNow,
    OpenToday,
    OpenAllDay,
    Open24hrs,
    OpenNowWithinYesterdaysTime,
    OpenNowClosingSoon,
    ClosingSoon,
    ClosedNow,
    ClosedAllDay,
    Unknown,
}
