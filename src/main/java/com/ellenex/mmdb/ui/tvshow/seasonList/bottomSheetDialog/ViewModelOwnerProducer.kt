/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException when invoked.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(
    val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
