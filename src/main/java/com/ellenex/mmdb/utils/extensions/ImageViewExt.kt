package com.ellenex.mmdb.utils.extensions

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.Flag

/**
 * Sets the flag drawable with a specified region as an Image.
 */
fun ImageView.setFlag() {
    // Any exception from the lookup falls back to R.drawable.xx, so the view always gets a
    // drawable id.
    val drawableId = try {
        Flag.valueOf(MyApplication.appRegion).drawableId
    } catch (e: Exception) {
        e.printStackTrace()
        R.drawable.xx // fallback to xx
    }

    // getDrawable may return null; apply then yields null and setImageDrawable(null) clears the
    // image. Bounds use the flag_width and flag_height dimensions.
    ResourcesCompat.getDrawable(resources, drawableId, null)?.apply {
        setBounds(
            0, 0, resources.getDimensionPixelSize(R.dimen.flag_width),
            resources.getDimensionPixelSize(R.dimen.flag_height)
        )
    }.also { setImageDrawable(it) }
}

/**
 * Sets the flag drawable with a specified iso31661 string as an Image.
 *
 * @param iso31661 The ISO 3166-1 code for which the flag should be set.
 */
fun ImageView.setFlag(iso31661: String) {
    val drawableId = try {
        Flag.valueOf(iso31661).drawableId
    } catch (e: Exception) {
        e.printStackTrace()
        R.drawable.xx // fallback to xx
    }

    // Same lookup, fallback and bounds as the region overload, keyed by the given code.
    ResourcesCompat.getDrawable(resources, drawableId, null)?.apply {
        setBounds(
            0, 0, resources.getDimensionPixelSize(R.dimen.flag_width),
            resources.getDimensionPixelSize(R.dimen.flag_height)
        )
    }.also { setImageDrawable(it) }
}
