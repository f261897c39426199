package com.caltano.platform.data.auth

/**
 * Where the debug token override is kept; [SettingsLocalDataSource] keeps it with the other auth
 * settings.
 */
interface TokenOverrideDataSource
