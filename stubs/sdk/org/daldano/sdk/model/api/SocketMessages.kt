// Stand-in for the SDK's outgoing socket messages (org.daldano.sdk) that start periodic updates: each carries
// its period as data.
package org.daldano.sdk.model.api

data class SessionsStartMessage(val data: String)

data class ActivityLogEntryStartMessage(val data: String)

data class ScheduledTasksInfoStartMessage(val data: String)
