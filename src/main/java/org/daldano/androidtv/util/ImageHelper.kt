/*
 * Builds the address of a user's avatar from the user id and image tag. It returns null when the
 * user has no image tag.
 */
package org.daldano.androidtv.util

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.UserDto

/** Addresses of the server's images. */
class ImageHelper(private val api: ApiClient) {
	fun getPrimaryImageUrl(user: UserDto): String? =
		user.primaryImageTag?.let { api.createUrl("/Users/${user.id}/Images/Primary", mapOf("tag" to it)) }
}
