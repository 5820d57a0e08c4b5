/*
 * Builds a Markdown report of this device and uploads it to the server's client log. It covers the
 * build, the default display, the display's product details, the non-encoder decoders, the
 * display's HDR types and the device profile as JSON. `reportDeviceProfile` drives the upload and
 * shows a toast with the outcome. `createDeviceProfileReport` writes the sections in a fixed
 * order, filling several of them by running dispatcher objects, each made with a numeric id,
 * against the section's builder. The functions in the lower half each either write one labelled
 * value to a builder or format one range as text.
 */
@file:Suppress("UNCHECKED_CAST")

package org.daldano.androidtv.util.profile

import android.content.Context
import android.hardware.display.DeviceProductInfo
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Range
import android.view.Display
import android.view.Display.HdrCapabilities
import android.widget.Toast
import app.deviceprofile.DeviceProductAction
import app.deviceprofile.DeviceProfileDispatcher
import app.deviceprofile.DisplayProfileAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import org.daldano.androidtv.R
import org.daldano.androidtv.util.MarkdownBuilder
import org.daldano.androidtv.util.buildMarkdown
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.clientLogApi
import org.daldano.sdk.model.api.DeviceProfile
import preferences.ReportBuilderDispatcher
import timber.log.Timber

/**
 * The settings action that the report-device-profile preference runs: sends the device profile report to the
 * server's client log and tells how that went. True when the server took it.
 */
suspend fun reportDeviceProfile(context: Context, api: ApiClient, profile: DeviceProfile, capabilities: MediaCodecCapabilitiesTest): Boolean {
	// Building the report is inside the try as well as the upload, so an exception while gathering
	// any section also counts as not sent.
	val sent = try {
		api.clientLogApi.logFile(createDeviceProfileReport(context, profile, capabilities))
		true
	} catch (error: Exception) {
		Timber.w(error, "Device profile report not sent")
		false
	}
	// The toast appears in both cases, and the returned flag matches the message shown.
	val message = if (sent) R.string.pref_report_device_profile_success else R.string.pref_report_device_profile_failure
	Toast.makeText(context, message, Toast.LENGTH_LONG).show()
	return sent
}

/** The report: the device, its display and the product behind it, its decoders, and the device profile as JSON. */
fun createDeviceProfileReport(context: Context, profile: DeviceProfile, capabilities: MediaCodecCapabilitiesTest) = buildMarkdown {
	// Sections come out in this order: Device, Display, Display product, Video decoders, Audio
	// decoders, HDR types, Device profile.
	heading("Device profile report")
	section("Device") {
		// Each of these ten ids makes its own dispatcher, which runs on this section's builder, so
		// the list order is the order of the entries.
		for (id in listOf(12, 13, 14, 15, 16, 17, 18, 19, 20, 23)) DeviceProfileDispatcher(id).invoke(this)
	}
	// With no display service or no default display, both display sections are left out and the
	// HDR list below ends up empty.
	val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
	if (display != null) {
		// Fifteen dispatchers, for ids 0 through 14, each run on the display and this section's
		// builder in turn.
		section("Display") { for (id in 0..14) DisplayProfileAction(display, id).invoke(this) }
		// `deviceProductInfo` exists only from API 31. Earlier releases, and displays that report
		// no product, skip the product section.
		val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) display.deviceProductInfo else null
		if (product != null) section("Display product") { for (id in 0..5) DeviceProductAction(product, id).invoke(this) }
	}
	// Only decoders come back, because `decoderInfos` filters out encoders.
	val decoders = capabilities.decoderInfos()
	// Each decoder gives one line per video type it supports, such as "name (video/avc): widths x
	// heights px, bitrates". A type with no video capabilities gets "no sizes" instead.
	val video = decoders.flatMap { info ->
		info.supportedTypes.filter { it.startsWith("video/") }.map { type ->
			val sizes = info.getCapabilitiesForType(type).videoCapabilities
			"${info.name} ($type): " + if (sizes == null) "no sizes" else
				"${range(21, sizes.supportedWidths)} x ${range(21, sizes.supportedHeights)} px, ${range(22, sizes.bitrateRange)}"
		}
	}
	// Audio lines carry only the decoder name and the type, because no sizes are read for audio.
	val audio = decoders.flatMap { info -> info.supportedTypes.filter { it.startsWith("audio/") }.map { "${info.name} ($it)" } }
	// A null display, or null HDR capabilities, gives an empty list rather than null.
	val hdr = display?.hdrCapabilities?.supportedHdrTypes?.map(::hdrName).orEmpty()
	// This is an unchecked cast, allowed by the file-level suppression. At runtime it checks only
	// that the dispatcher is a one-argument function.
	section("Video decoders", ReportBuilderDispatcher(video, 1) as MarkdownBuilder.() -> Unit)
	section("Audio decoders", ReportBuilderDispatcher(audio, 2) as MarkdownBuilder.() -> Unit)
	section("HDR types", ReportBuilderDispatcher(hdr, 3) as MarkdownBuilder.() -> Unit)
	// The Json instance takes its settings from the builder action that the dispatcher with id 11
	// supplies.
	val json = Json(builderAction = DeviceProfileDispatcher(11) as JsonBuilder.() -> Unit)
	// The profile is turned into a JSON string, parsed back and encoded again, so the text in the
	// code block follows this Json instance's formatting rather than the string's own.
	section("Device profile") { code("json", json.encodeToString(JsonElement.serializer(), json.parseToJsonElement(profile.toJson().toString()))) }
}

/**
 * The dispatcher's result is cast to String, so any other result type throws ClassCastException.
 */
private fun range(id: Int, range: Range<*>) = DeviceProfileDispatcher(id).invoke(range) as String

/**
 * There are four named HDR types. Any other value falls through to "type" followed by its number.
 */
private fun hdrName(type: Int) = when (type) {
	HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "Dolby Vision"
	HdrCapabilities.HDR_TYPE_HDR10 -> "HDR10"
	HdrCapabilities.HDR_TYPE_HLG -> "HLG"
	HdrCapabilities.HDR_TYPE_HDR10_PLUS -> "HDR10+"
	else -> "type $type"
}

/** The report's JSON: indented, to be read. */
fun configureReportJson(builder: JsonBuilder) = builder.apply { prettyPrint = true }

/**
 * Each of these writes one entry to the builder, with a label and a value read from the platform's
 * Build fields.
 */
fun manufacturerEntry(builder: MarkdownBuilder) = builder.entry("Manufacturer", Build.MANUFACTURER)
fun brandEntry(builder: MarkdownBuilder) = builder.entry("Brand", Build.BRAND)
fun modelEntry(builder: MarkdownBuilder) = builder.entry("Model", Build.MODEL)
fun deviceEntry(builder: MarkdownBuilder) = builder.entry("Device", Build.DEVICE)
fun productEntry(builder: MarkdownBuilder) = builder.entry("Product", Build.PRODUCT)
fun hardwareEntry(builder: MarkdownBuilder) = builder.entry("Hardware", Build.HARDWARE)
/**
 * The release string is followed by the SDK level in parentheses.
 */
fun androidVersionEntry(builder: MarkdownBuilder) = builder.entry("Android", "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
fun securityPatchEntry(builder: MarkdownBuilder) = builder.entry("Security patch", Build.VERSION.SECURITY_PATCH)
/**
 * The ABIs are joined with `joinToString`'s default ", " separator.
 */
fun abisEntry(builder: MarkdownBuilder) = builder.entry("ABIs", Build.SUPPORTED_ABIS.joinToString())
fun buildFingerprintEntry(builder: MarkdownBuilder) = builder.entry("Build", Build.FINGERPRINT)

/** A range of sizes, as "lowest-highest". */
fun sizeRangeText(range: Range<*>) = "${range.lower}-${range.upper}"

/** A range of bitrates, in Mbit/s. */
fun bitrateRangeText(range: Range<*>) =
	"${(range.lower as Number).toLong() / 1_000_000}-${(range.upper as Number).toLong() / 1_000_000} Mbit/s"

/**
 * Each display entry reads one property of the given display and writes it under its label.
 */
fun displayIdEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Id", display.displayId)
fun displayNameEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Name", display.name)
/**
 * This is the physical pixel size of the current mode, such as "3840x2160".
 */
fun displayResolutionEntry(display: Display, builder: MarkdownBuilder) =
	builder.entry("Resolution", display.mode.let { "${it.physicalWidth}x${it.physicalHeight}" })
fun displayRefreshRateEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Refresh rate", "${display.refreshRate} Hz")
/**
 * Every supported mode becomes "widthxheight@rate", and the modes are joined with ", ".
 */
fun displayModesEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Modes",
	display.supportedModes.joinToString { "${it.physicalWidth}x${it.physicalHeight}@${it.refreshRate}" })
fun displayHdrEntry(display: Display, builder: MarkdownBuilder) = builder.entry("HDR", display.isHdr)
fun displayWideColorGamutEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Wide colour gamut", display.isWideColorGamut)
/**
 * The three luminance entries receive null when the display gives no HDR capabilities.
 */
fun displayMaxLuminanceEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Max luminance", display.hdrCapabilities?.desiredMaxLuminance)
fun displayMaxAverageLuminanceEntry(display: Display, builder: MarkdownBuilder) =
	builder.entry("Max average luminance", display.hdrCapabilities?.desiredMaxAverageLuminance)
fun displayMinLuminanceEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Min luminance", display.hdrCapabilities?.desiredMinLuminance)
/**
 * The rotation constant (0 to 3) times 90 gives degrees, so a rotation of 1 is written as 90.
 */
fun displayRotationEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Rotation", display.rotation * 90)
/**
 * The state and the flags are written as raw integers, not as names.
 */
fun displayStateEntry(display: Display, builder: MarkdownBuilder) = builder.entry("State", display.state)
fun displayFlagsEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Flags", display.flags)
fun displayAlternativeRefreshRatesEntry(display: Display, builder: MarkdownBuilder) =
	builder.entry("Alternative refresh rates", display.mode.alternativeRefreshRates.joinToString())
fun displayColorSpaceEntry(display: Display, builder: MarkdownBuilder) = builder.entry("Colour space", display.preferredWideGamutColorSpace?.name)

/**
 * Each product entry reads one field of the display's product info.
 */
fun productNameEntry(product: DeviceProductInfo, builder: MarkdownBuilder) = builder.entry("Name", product.name)
fun productManufacturerEntry(product: DeviceProductInfo, builder: MarkdownBuilder) = builder.entry("Manufacturer", product.manufacturerPnpId)
fun productIdEntry(product: DeviceProductInfo, builder: MarkdownBuilder) = builder.entry("Product id", product.productId)
fun productModelYearEntry(product: DeviceProductInfo, builder: MarkdownBuilder) = builder.entry("Model year", product.modelYear)
/**
 * A missing manufacture date passes null; otherwise the entry reads "year week N".
 */
fun productManufactureDateEntry(product: DeviceProductInfo, builder: MarkdownBuilder) =
	builder.entry("Manufactured", product.manufactureDate?.let { "${it.year} week ${it.week}" })
fun productConnectionEntry(product: DeviceProductInfo, builder: MarkdownBuilder) = builder.entry("Connection", product.connectionToSinkType)

fun appendVideoDecoderList(items: List<*>, builder: MarkdownBuilder) = builder.list(items)
fun appendAudioDecoderList(items: List<*>, builder: MarkdownBuilder) = builder.list(items)
/**
 * An empty HDR list is written as the single item "none", so the section never comes out blank.
 */
fun appendHdrTypeList(items: List<*>, builder: MarkdownBuilder) = builder.list(items.ifEmpty { listOf("none") })
