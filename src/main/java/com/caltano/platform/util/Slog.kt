package com.caltano.platform.util

import co.touchlab.kermit.LogcatWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.StaticConfig

/**
 * Logs every severity to Logcat with an empty tag.
 */
public val logger: Logger = Logger(
  config = StaticConfig(minSeverity = Severity.Verbose, logWriterList = listOf(LogcatWriter())),
  tag = "",
)

/**
 * The same logger, under the short names that call sites use.
 */
public val slog: Logger = logger
@get:JvmName("getCapitalSlog")
public val Slog: Logger = logger
public val slogger: Logger = logger
