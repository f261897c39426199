/*
 * Holds two Bloomreach push-consent payloads, built once when the class loads and read through its
 * static fields.
 */
package com.caltano.platform.feature.inbox.bloomreach;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Maps that represent a push opt-in and opt-out consent that can be sent to Bloomreach.
public abstract class BloomreachConsent {

    /**
     * Opt-in payload; it differs from rejectConsent only in action and message, sharing category
     * and valid_until.
     */
    public static final HashMap acceptConsent;

    public static final HashMap rejectConsent;

    static {
        // hashMapOf puts each Pair's first value as key and second as value, giving four entries.
        acceptConsent =
                MapsKt.hashMapOf(
                        new Pair("action", "accept"),
                        new Pair("category", "mobile_push"),
                        new Pair("message", "mobile app opt_in"),
                        new Pair("valid_until", "unlimited"));
        rejectConsent =
                MapsKt.hashMapOf(
                        new Pair("action", "reject"),
                        new Pair("category", "mobile_push"),
                        new Pair("message", "mobile app opt_out"),
                        new Pair("valid_until", "unlimited"));
    }
}
