// Stand-in for the SDK's client exceptions (org.daldano.sdk), written from this repo's callers.
package org.daldano.sdk.api.client.exception

open class ApiClientException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

/** The server answered with a status outside 2xx. */
class InvalidStatusException(val status: Int) : ApiClientException("Invalid HTTP status in response: $status")

class TimeoutException(message: String? = null, cause: Throwable? = null) : ApiClientException(message, cause)

/** The body did not hold what the call expects. */
class InvalidContentException(message: String? = null, cause: Throwable? = null) : ApiClientException(message, cause)
