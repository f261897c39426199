/*
 * Tracks a session id, start time and foreground duration by collecting the app lifecycle flow on
 * a background scope. A background event records the pause instant and schedules a rollover job. A
 * foreground event adds the elapsed pause to a running total, cancels both pending jobs and
 * schedules the context update.
 */
package com.caltano.platform.framework.log

import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.AppLifecycle
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import unnamed.AndroidRandomIds

public typealias UUID = String

/**
 * Holds the current session. The session is replaced after five minutes of continuous pause, and
 * its context is rebuilt, with the same id and start, two seconds after a resume.
 */
public class DefaultSessionContextInteractor(
  backgroundCoroutineDispatcher: CoroutineDispatcher,
  private val appLifecycleMonitor: AndroidAppLifecycleMonitor,
  systemTimeProvider: SystemTimeProvider,
) {

  private val scope: CoroutineScope = CoroutineScope(backgroundCoroutineDispatcher)
  private var pauseJob: Job? = null
  private var startJob: Job? = null
  public var sessionContext: SessionContext =
    SessionContext(AndroidRandomIds.newUuidString(), SystemTimeProvider.now(true), 0)
  private var sessionCount = 0
  private var pausedAt: Instant? = null
  public var pausedDurationMillis: Long = 0
    private set
  init {
    scope.launch {
      appLifecycleMonitor.appLifecycle.collect { appLifecycle ->
        when (appLifecycle) {
          AppLifecycle.FOREGROUND -> {
            // Adds how long the app stayed in the background; with no recorded pause, as on a
            // first foreground, it adds 0.
            pausedDurationMillis +=
              pausedAt?.let {
                SystemTimeProvider.now(true).toEpochMilliseconds() - it.toEpochMilliseconds()
              }
                ?: 0
            startJob?.cancel()
            // Cancelling here is what stops a pause shorter than five minutes from starting a new
            // session.
            pauseJob?.cancel()
            startJob =
              scope.launch {
                delay(2000)
                // The third field is now minus start minus total pause; for example, 600000 ms
                // since start with 120000 ms paused gives 480000.
                sessionContext =
                  SessionContext(
                    sessionContext.sessionId,
                    sessionContext.sessionStartTime,
                    SystemTimeProvider.now(true).toEpochMilliseconds() -
                      sessionContext.sessionStartTime.toEpochMilliseconds() - pausedDurationMillis,
                  )
              }
          }
          AppLifecycle.BACKGROUND -> {
            pausedAt = SystemTimeProvider.now(true)
            startJob?.cancel()
            pauseJob = scope.launch {
              delay(5 * 60 * 1000)
              // Subtracts the five waited minutes, because pausedDurationMillis gains a pause only
              // on foreground and so does not yet include this one.
              val sessionDurationMs =
                SystemTimeProvider.now(true).toEpochMilliseconds() -
                    sessionContext.sessionStartTime.toEpochMilliseconds() -
                    pausedDurationMillis - 5 * 60 * 1000
              val nextSessionContext =
                SessionContext(
                  AndroidRandomIds.newUuidString(),
                  SystemTimeProvider.now(true),
                  0,
                )
              sessionContext = nextSessionContext
              // Clearing both means the next foreground adds nothing from the finished session.
              pausedDurationMillis = 0
              pausedAt = null
              sessionCount++
              logger.i { "Session duration = $sessionDurationMs count = $sessionCount" }
            }
          }
        }
      }
    }
  }
}
