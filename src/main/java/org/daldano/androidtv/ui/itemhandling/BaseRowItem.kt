package org.daldano.androidtv.ui.itemhandling

import org.daldano.sdk.model.api.BaseItemDto

/** One card of a browse row: the item it shows. */
open class BaseRowItem(val baseItem: BaseItemDto?)
