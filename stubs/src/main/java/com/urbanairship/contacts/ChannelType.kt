// Stand-in for Airship's contact channel type (not served): the kinds of channel a contact
// registers, email and SMS.
package com.urbanairship.contacts

enum class ChannelType { EMAIL, SMS }
