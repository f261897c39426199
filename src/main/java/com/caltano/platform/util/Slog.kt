package com.caltano.platform.util

import co.touchlab.kermit.LogcatWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.StaticConfig

/**
 * Logs every severity to Logcat with an empty tag, until the app start sets its own logger.
 */
@JvmField
public var logger: Logger = Logger(
  config = StaticConfig(minSeverity = Severity.Verbose, logWriterList = listOf(LogcatWriter())),
  tag = "",
)

/**
 * The same logger, under the short names that call sites use.
 */
public val slog: Logger get() = logger
@get:JvmName("getCapitalSlog")
public val Slog: Logger get() = logger
public val slogger: Logger get() = logger
