// Stand-in for the SDK's id helpers (org.daldano.sdk): ids come dashed or as 32 plain hex digits.
package org.daldano.sdk.model.serializer

import java.util.UUID

fun String.toUUID(): UUID = UUID.fromString(
	if (length == 32) "${substring(0, 8)}-${substring(8, 12)}-${substring(12, 16)}-${substring(16, 20)}-${substring(20)}" else this,
)

fun String.toUUIDOrNull(): UUID? = runCatching { toUUID() }.getOrNull()
