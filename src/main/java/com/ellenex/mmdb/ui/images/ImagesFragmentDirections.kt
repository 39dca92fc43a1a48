/*
 * Builds the navigation action from the images screen to the single-image screen, packing an image
 * array and a selected position into the action's argument bundle.
 */
package com.ellenex.mmdb.ui.images

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages

class ImagesFragmentDirections private constructor() {
  private data class ActionImagesFragmentToSingleImageFragment(
    val path: Array<CustomImages>,
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_imagesFragment_to_singleImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read. The CustomImages array is cast to a Parcelable
        // array for putParcelableArray and stored next to the int position.
        result.putParcelableArray("path", this.path as Array<Parcelable>)
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    fun actionImagesFragmentToSingleImageFragment(path: Array<CustomImages>, position: Int):
        NavDirections = ActionImagesFragmentToSingleImageFragment(path, position)
  }
}
