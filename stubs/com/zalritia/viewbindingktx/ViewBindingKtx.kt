// Stand-in for the viewbindingktx helpers: a Fragment view-binding delegate and withBinding; see README.
package com.zalritia.viewbindingktx

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view on first use and drops the binding when the view is destroyed. */
class FragmentViewBindingDelegate<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        val created = bind(view)
        binding = created
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && binding === created) binding = null
        })
        return created
    }
}

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(bind)

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    viewBinding(bindFunction(T::class.java))

/** Runs [block] with a binding of the fragment's view; does nothing while the fragment has no view. */
inline fun <reified T : ViewBinding> Fragment.withBinding(block: (T) -> Unit) =
    withBinding(bindFunction(T::class.java), block)

inline fun <T : ViewBinding> Fragment.withBinding(bind: (View) -> T, block: T.() -> Unit) {
    view?.let { bind(it).block() }
}

/** The static bind(View) of a binding class. */
@PublishedApi
internal fun <T : ViewBinding> bindFunction(type: Class<T>): (View) -> T {
    val method = type.getMethod("bind", View::class.java)
    return { view -> type.cast(method.invoke(null, view))!! }
}
