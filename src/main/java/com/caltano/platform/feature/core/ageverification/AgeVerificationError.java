/*
 * An empty base type extended by the account and general age verification errors.
 */
package com.caltano.platform.feature.core.ageverification;

public abstract class AgeVerificationError {
}
