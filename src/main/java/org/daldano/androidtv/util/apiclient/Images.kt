package org.daldano.androidtv.util.apiclient

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.ImageType
import org.daldano.sdk.model.api.UserDto
import java.util.UUID

/** One image the server holds for an item or a user. */
data class ItemImage(val path: String, val type: ImageType, val tag: String, val aspectRatio: Float? = null)

/** The address of this image, scaled down to [maxHeight] when given. */
fun ItemImage.getUrl(api: ApiClient, maxHeight: Int? = null): String =
	api.createUrl(path, mapOf("tag" to tag, "maxHeight" to maxHeight))

private fun itemImage(itemId: UUID, type: ImageType, tag: String, aspectRatio: Float? = null) =
	ItemImage("/Items/$itemId/Images/${type.serialName}", type, tag, aspectRatio)

/** The item's own images by type (its first backdrop for the backdrop type). */
val BaseItemDto.itemImages: Map<ImageType, ItemImage>
	get() = imageTags.orEmpty().mapValues { (type, tag) ->
		itemImage(id, type, tag, primaryImageAspectRatio?.toFloat()?.takeIf { type == ImageType.PRIMARY })
	} + listOfNotNull(backdropImageTags?.firstOrNull()?.let { ImageType.BACKDROP to itemImage(id, ImageType.BACKDROP, it) })

/** The images the item borrows from its parent (an episode's series). */
val BaseItemDto.parentImages: Map<ImageType, ItemImage>
	get() = listOfNotNull(
		parentLogoItemId?.let { id -> parentLogoImageTag?.let { ImageType.LOGO to itemImage(id, ImageType.LOGO, it) } },
		parentBackdropItemId?.let { id -> parentBackdropImageTags?.firstOrNull()?.let { ImageType.BACKDROP to itemImage(id, ImageType.BACKDROP, it) } },
	).toMap()

/** The item's backdrops, its parent's when it has none. */
val BaseItemDto.itemBackdropImages: List<ItemImage>
	get() = listOfNotNull(itemImages[ImageType.BACKDROP] ?: parentImages[ImageType.BACKDROP])

/** The user's avatar, when they have one. */
val UserDto.primaryImage: ItemImage?
	get() = primaryImageTag?.let { ItemImage("/Users/$id/Images/Primary", ImageType.PRIMARY, it, 1f) }
