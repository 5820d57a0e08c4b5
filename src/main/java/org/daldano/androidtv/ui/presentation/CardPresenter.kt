/*
 * Presents row items as image cards. Creating a view holder sizes the image once from the height
 * and image type, binding fills in the name, year and image URL, and unbinding clears the image.
 * Sizes are fixed per presenter, so every card from one instance has the same shape.
 */
package org.daldano.androidtv.ui.presentation

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import org.daldano.androidtv.constant.ImageType
import org.daldano.androidtv.ui.card.LegacyImageCardView
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.itemImages
import org.daldano.sdk.api.client.ApiClient
import org.koin.java.KoinJavaComponent

/** A card for a row item: its image ([imageType] shape, [staticHeight] dp tall) over its name and year when [showInfo]. */
class CardPresenter(
	private val showInfo: Boolean = true,
	private val imageType: ImageType = ImageType.POSTER,
	private val staticHeight: Int = 150,
) : Presenter() {
	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val card = LegacyImageCardView(parent.context)
		// Converts the height from dp to pixels, so 150 at density 2.0 gives 300.
		val height = (staticHeight * parent.context.resources.displayMetrics.density).toInt()
		card.binding.mainImage.layoutParams.apply {
			this.height = height
			// Thumbs are 16:9 and every other type is 2:3, so a 300 px height gives a width of 533
			// or 200 px.
			width = if (imageType == ImageType.THUMB) height * 16 / 9 else height * 2 / 3
		}
		if (!showInfo) card.binding.infoField.visibility = View.GONE
		return ViewHolder(card)
	}

	override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
		val binding = (viewHolder.view as LegacyImageCardView).binding
		// Any item that is not a BaseRowItem binds empty text and a null image.
		val baseItem = (item as? BaseRowItem)?.baseItem
		binding.title.text = baseItem?.name.orEmpty()
		binding.contentText.text = baseItem?.productionYear?.toString().orEmpty()
		val images = baseItem?.itemImages.orEmpty()
		val image = if (imageType == ImageType.THUMB) {
			// Thumb cards fall back to the backdrop when the item has no thumb image.
			images[org.daldano.sdk.model.api.ImageType.THUMB] ?: images[org.daldano.sdk.model.api.ImageType.BACKDROP]
		} else images[org.daldano.sdk.model.api.ImageType.PRIMARY]
		// maxHeight is twice the dp height, not scaled by density. When there is no image, null is
		// loaded.
		binding.mainImage.load(image?.getUrl(KoinJavaComponent.get(ApiClient::class.java), maxHeight = staticHeight * 2))
	}

	/**
	 * Loads null, the same call bind makes when an item has no image.
	 */
	override fun onUnbindViewHolder(viewHolder: ViewHolder) {
		(viewHolder.view as LegacyImageCardView).binding.mainImage.load(null)
	}
}
