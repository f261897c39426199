// Stand-in for Airship's layout display results (com.urbanairship.android.layout.analytics): see
// ../../../Airship.kt. How the showing of a message or layout ended.
package com.urbanairship.android.layout.analytics

enum class DisplayResult { FINISHED, CANCELLED }
