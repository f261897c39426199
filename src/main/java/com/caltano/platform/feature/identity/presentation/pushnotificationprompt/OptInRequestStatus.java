/*
 * Abstract base for the opt-in request status values; it declares no members.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

public abstract class OptInRequestStatus {
}
