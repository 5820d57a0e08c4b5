// Stand-in for the SDK's client and device descriptions (org.daldano.sdk), written from this repo's callers.
package org.daldano.sdk.model

data class ClientInfo(val name: String, val version: String)

data class DeviceInfo(val id: String, val name: String)
