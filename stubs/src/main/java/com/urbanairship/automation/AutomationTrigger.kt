// Stand-in for Airship's automation trigger (not served): a schedule's trigger, named by its id
// (the field the app's merged glue reads).
package com.urbanairship.automation

class AutomationTrigger(@JvmField val a: String)
