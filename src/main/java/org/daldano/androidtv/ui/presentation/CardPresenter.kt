package org.daldano.androidtv.ui.presentation

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.ImageType
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.itemImages
import org.daldano.sdk.api.client.ApiClient
import org.koin.java.KoinJavaComponent
import java.net.URL

/** A card for a row item: its image ([imageType] shape, [staticHeight] dp tall) over its name when [showInfo]. */
class CardPresenter(
	private val showInfo: Boolean = true,
	private val imageType: ImageType = ImageType.POSTER,
	private val staticHeight: Int = 150,
) : Presenter() {
	private val scope = MainScope()

	class CardHolder(view: LinearLayout, val image: ImageView, val title: TextView) : ViewHolder(view)

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val context = parent.context
		val density = context.resources.displayMetrics.density
		val height = (staticHeight * density).toInt()
		val width = if (imageType == ImageType.THUMB) height * 16 / 9 else height * 2 / 3
		val image = ImageView(context).apply {
			scaleType = ImageView.ScaleType.CENTER_CROP
			setBackgroundResource(R.drawable.tile_land_tv)
		}
		val title = TextView(context).apply {
			setTextColor(0xFFFFFFFF.toInt())
			textSize = 14f
			maxLines = 1
			gravity = Gravity.START
		}
		val card = LinearLayout(context).apply {
			orientation = LinearLayout.VERTICAL
			isFocusable = true
			isFocusableInTouchMode = true
			addView(image, LinearLayout.LayoutParams(width, height))
			if (showInfo) addView(title, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
		}
		return CardHolder(card, image, title)
	}

	override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
		val holder = viewHolder as CardHolder
		val baseItem = (item as? BaseRowItem)?.baseItem
		holder.title.text = baseItem?.name.orEmpty()
		holder.image.setImageDrawable(null)
		val images = baseItem?.itemImages.orEmpty()
		val image = if (imageType == ImageType.THUMB) {
			images[org.daldano.sdk.model.api.ImageType.THUMB] ?: images[org.daldano.sdk.model.api.ImageType.BACKDROP]
		} else images[org.daldano.sdk.model.api.ImageType.PRIMARY]
		val url = image?.getUrl(KoinJavaComponent.get(ApiClient::class.java), maxHeight = staticHeight * 2) ?: return
		holder.image.tag = url
		scope.launch {
			val bitmap = withContext(Dispatchers.IO) { runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull() }
			if (holder.image.tag == url) holder.image.setImageBitmap(bitmap)
		}
	}

	override fun onUnbindViewHolder(viewHolder: ViewHolder) {
		(viewHolder as CardHolder).image.tag = null
	}
}
