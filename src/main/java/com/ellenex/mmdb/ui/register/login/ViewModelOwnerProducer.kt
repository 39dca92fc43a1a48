/*
 * Adapts a plain owner-producing lambda to this function type, calling it again on every invoke.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :() -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
