/*
 * Before each test, three fake decoders are registered with Robolectric's codec list. The first
 * test builds a device profile, turns it to JSON and reads its direct-play, transcoding and codec
 * sections. The second test sends a profile report to a signed-in test server. It then checks the
 * returned flag, the toast and the stored log, once with the server running and once after
 * stopping it.
 */
package org.daldano.androidtv.util.profile

import android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.sdk.api.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast

/** The device profile lists what the device's decoders play, and its report reaches the server's client log. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class DeviceProfileTest {
	/**
	 * Adds a decoder for the format's MIME type, with each given profile at level 1. Only video
	 * decoders get the flexible YUV 4:2:0 colour format; audio ones get none.
	 */
	private fun decoder(name: String, format: MediaFormat, vararg profiles: Int) = ShadowMediaCodecList.addCodec(
		MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
			CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
				.apply { if (format.getString(MediaFormat.KEY_MIME)!!.startsWith("video/")) setColorFormats(intArrayOf(COLOR_FormatYUV420Flexible)) }
				.setProfileLevels(profiles.map { CodecProfileLevel().apply { profile = it; level = 1 } }.toTypedArray()).build(),
		).build(),
	)

	/**
	 * This runs before each test, so both tests see the same decoders: H.264 High at 3840x2160,
	 * HEVC Main 10 at 1920x1080, and 48 kHz stereo AAC.
	 */
	@Before
	fun decoders() {
		decoder("c2.test.avc", MediaFormat.createVideoFormat("video/avc", 3840, 2160), CodecProfileLevel.AVCProfileHigh)
		decoder("c2.test.hevc", MediaFormat.createVideoFormat("video/hevc", 1920, 1080), CodecProfileLevel.HEVCProfileMain10)
		decoder("c2.test.aac", MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2))
	}

	/**
	 * Only downMix varies between calls. The 20,000,000 passed here comes back unchanged as
	 * maxStreamingBitrate.
	 */
	private fun profile(downMix: Boolean) = createDeviceProfile(MediaCodecCapabilitiesTest(), 20_000_000, downMix, false, true, false, false)

	@Test
	fun profileListsTheDevicesCodecs() {
		val profile = profile(downMix = true).toJson()
		val direct = profile.getJSONArray("directPlayProfiles")
		assertEquals("h264,hevc", direct.getJSONObject(0).getString("videoCodec"))
		assertEquals("aac", direct.getJSONObject(1).getString("audioCodec"))
		assertEquals(20_000_000, profile.getInt("maxStreamingBitrate"))
		// With downMix on, transcoding is capped at two audio channels.
		assertEquals("2", profile.getJSONArray("transcodingProfiles").getJSONObject(0).getString("maxAudioChannels"))

		// Flattens every codec profile's conditions into "codec property value" strings. A profile
		// without a codec gives an empty prefix, which is why " AudioChannels 2" starts with a
		// space.
		val conditions = (0 until profile.getJSONArray("codecProfiles").length()).flatMap { index ->
			val codecProfile = profile.getJSONArray("codecProfiles").getJSONObject(index)
			val list = codecProfile.getJSONArray("conditions")
			(0 until list.length()).map { list.getJSONObject(it).let { c -> "${codecProfile.optString("codec")} ${c["property"]} ${c["value"]}" } }
		}
		// The picture sizes, the bit depths and the profiles that each decoder reports.
		for (expected in listOf(
			"h264 Width 3840", "h264 Height 2160", "hevc Width 1920", "hevc VideoBitDepth 10", "av1 VideoBitDepth 8",
			"h264 VideoProfile high", "hevc VideoProfile main 10", " AudioChannels 2",
		)) assertTrue(expected, conditions.any { it.startsWith(expected) })
		// With downMix off, the audio channel condition rises to 8; this is checked in the raw
		// JSON text.
		assertTrue(profile(downMix = false).toJson().toString().contains("\"AudioChannels\",\"value\":\"8\""))
	}

	/**
	 * SignedIn supplies a session backed by a test server, and use closes it when the test ends.
	 */
	@Test
	fun reportReachesTheServer() = SignedIn().use { signedIn ->
		val context = ApplicationProvider.getApplicationContext<android.app.Application>()
		val api = get<ApiClient>(ApiClient::class.java)
		// reportDeviceProfile returns true when the report reached the server.
		assertTrue(runBlocking { reportDeviceProfile(context, api, profile(false), MediaCodecCapabilitiesTest()) })
		assertEquals("Device profile sent to the server's logs", ShadowToast.getTextOfLatestToast())
		// single() fails unless the server holds exactly one client log, so the report was stored
		// once.
		val report = signedIn.server.clientLogs.values.single()
		for (part in listOf(
			"## Device", "**Model**: ${Build.MODEL}", "## Display", "**Resolution**: ", "## Video decoders",
			"c2.test.avc (video/avc): ", "## Audio decoders", "c2.test.aac (audio/mp4a-latm)", "## Device profile", "\"name\": \"Chylo\"",
		)) assertTrue(part, report.contains(part))

		// The server gone: the failure message, and nothing sent.
		signedIn.server.stop()
		assertFalse(runBlocking { reportDeviceProfile(context, api, profile(false), MediaCodecCapabilitiesTest()) })
		assertEquals("Could not send the device profile to the server", ShadowToast.getTextOfLatestToast())
	}
}
