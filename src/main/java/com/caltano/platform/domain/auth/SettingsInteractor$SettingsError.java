/*
 * Abstract base with no members, extended by stateless error cases such as UnknownError.
 */
package com.caltano.platform.domain.auth;

public abstract class SettingsInteractor$SettingsError {
}
