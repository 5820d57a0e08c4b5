// Stand-in for the SDK's period of a periodic socket subscription (org.daldano.sdk): the first delay and the
// interval, written as "delay,interval" in milliseconds, the form the start messages carry.
package org.daldano.sdk.model.socket

data class PeriodicListenerPeriod(val initialDelayMs: Long = 0, val intervalMs: Long = 1000) {
	override fun toString() = "$initialDelayMs,$intervalMs"
}
