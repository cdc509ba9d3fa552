/*
 * Runs one of several actions, picked by an integer, on a target object, and can be called as a
 * no-argument function. Actions 0 to 2 go through dispatchBack, which either lets the
 * BackDispatcher pass a press to its newest enabled callback or clears the dispatcher's
 * in-progress callback. Those actions then return NoValue.INSTANCE. Any other action builds a
 * ViewModelProvider over the target's store, with a factory whose one initializer makes
 * SavedStateHandlesVM, so later calls on the same owner get the same instance back.
 */
package androidx.activity

import androidx.activity.result.ViewModelProvider
import androidx.fragment.app.BackCallback
import androidx.lifecycle.InitializerFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelInitializer
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The value of action picks the action, and target holds the object that action works on. Each
 * branch casts target to the type it needs, so a mismatch throws ClassCastException.
 */
class ActivityActions(@JvmField val action: Int, @JvmField val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    /**
     * Every action returns a value, so the back actions return the shared NoValue.INSTANCE rather
     * than null.
     */
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                dispatchBack()
                common.NoValue.INSTANCE
            }

            1 -> {
                dispatchBack()
                common.NoValue.INSTANCE
            }

            2 -> {
                dispatchBack()
                common.NoValue.INSTANCE
            }

            else -> {
                // Any action outside 0..2 lands here, and target must then be a ViewModelStoreOwner.
                val owner = target as ViewModelStoreOwner
                val initializers = ArrayList<ViewModelInitializer>()
                initializers.add(ViewModelInitializer(SavedStateHandlesVM::class.java))
                // The factory takes its initializers as a vararg array, so the one-element list is
                // spread into it. Asking this provider for any other class would end in the
                // factory's IllegalArgumentException.
                val provider = ViewModelProvider(owner, InitializerFactory(*initializers.toTypedArray()))
                // The SavedStateHandlesVM is requested under a fixed key string.
                provider.get(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
            }
        }
    }

    fun dispatchBack() {
        when (action) {
            // Only action 1 does the reverse scan; every other value calls onBackPressed() on the BackDispatcher.
            0 -> (target as BackDispatcher).onBackPressed()
            1 -> {
                val dispatcher = target as BackDispatcher
                val callbacks = dispatcher.callbacks
                // The iterator starts past the last element, so previous() walks from the newest
                // callback to the oldest. On an empty list hasPrevious is false at once and
                // callback ends as null.
                val listIterator = callbacks.listIterator(callbacks.size)
                // Scans the callbacks from the end for an enabled one before clearing the field
                var callback: Any?
                do {
                    if (!listIterator.hasPrevious()) {
                        callback = null
                        break
                    }
                    callback = listIterator.previous()
                } while (!(callback as BackCallback).enabled)
                // The field is cleared whether or not an enabled callback was found, and no
                // handleOnBackPressed runs on this path.
                dispatcher.inProgressCallback = null
            }

            else -> (target as BackDispatcher).onBackPressed()
        }
    }
}
