// Stand-in for Airship's automation engine (com.urbanairship.automation.engine): see
// ../../Airship.kt. What is stored of a schedule: its JSON ([a]), which the app replaces.
package com.urbanairship.automation.engine

import com.urbanairship.json.JsonValue

class AutomationScheduleData(@JvmField var a: JsonValue)
