// Stand-in for Airship's notification proxy activity (com.urbanairship.push): see ../Airship.kt.
// The app's code only names the class; the stand-in opens no notification.
package com.urbanairship.push

class NotificationProxyActivity : android.app.Activity()
