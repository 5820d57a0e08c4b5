package api.service

import mediaserver.MediaServer
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.exception.InvalidContentException
import org.daldano.sdk.api.client.exception.InvalidStatusException
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An API source's call suspends on the server stand-in and resumes its caller through its continuation. */
class ApiSourceTest {
	private val server = MediaServer(port = 0).start()
	private val service = ApiServiceRepository(ApiClient(baseUrl = server.baseUrl))

	@After
	fun stop() = server.stop()

	/** Starts [call] in a coroutine: it must suspend first; then what the coroutine is resumed with. */
	private fun suspended(call: suspend () -> Any?): Result<Any?> {
		val resumed = CompletableFuture<Result<Any?>>()
		assertSame(COROUTINE_SUSPENDED, call.startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { resumed.complete(it) }))
		return resumed.get(10, TimeUnit.SECONDS)
	}

	@Test
	fun callsResumeWithTheServersAnswer() {
		val info = suspended { ApiSourceH(service).c("System/Info/Public") }.getOrThrow() as JSONObject
		assertEquals("Living Room", info.getString("serverName"))
		val users = suspended { ApiSourceA(service).c("Users", "Public", null, null, null, null, null, null, null, null, null) }
		assertEquals(listOf("Ana", "Ben"), (users.getOrThrow() as JSONArray).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } })
	}

	@Test
	fun failuresReachTheCaller() {
		// A list where an object is wanted, and an object where a list is wanted.
		assertTrue(suspended { ApiSourceH(service).c("Users/Public") }.exceptionOrNull() is InvalidContentException)
		assertTrue(suspended { ApiSourceH(service).d("System/Info/Public") }.exceptionOrNull() is InvalidContentException)
		// Past its open paths the server wants a token: the root without one is refused.
		assertEquals(401, (suspended { ApiSourceB(service).o() }.exceptionOrNull() as InvalidStatusException).status)
	}
}
