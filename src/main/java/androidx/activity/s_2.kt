package androidx.activity

import androidx.fragment.app.e0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.n0_2
import java.util.Arrays

/**
 * The value of l picks the action, and m holds the object that action works on. Each branch casts
 * m to the type it needs, so a mismatch throws ClassCastException.
 */
class s_2(@JvmField val l: Int, @JvmField val m: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (l) {
            0 -> {
                c()
                common.NoValue.INSTANCE
            }

            1 -> {
                c()
                common.NoValue.INSTANCE
            }

            2 -> {
                c()
                common.NoValue.INSTANCE
            }

            else -> {
                // Any l outside 0..2 lands here, and m must then be an n0_2.
                val owner = m as n0_2
                val arrayList = ArrayList<q0.f_2>()
                val javaClass = j0_2::class.java
                arrayList.add(q0.f_2(javaClass))
                val values = arrayList.toTypedArray()
                val copyOf = Arrays.copyOf(values, values.size)
                val provider = androidx.activity.result.d_2(owner, q0.c_2(*copyOf))
                // The j0_2 is requested under a fixed key string.
                provider.m(j0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as j0_2
            }
        }
    }

    fun c() {
        when (l) {
            // Only l equal to 1 does the reverse scan; every other value calls b() on the z_2.
            0 -> (m as z_2).b()
            1 -> {
                val dispatcher = m as z_2
                val callbacks = dispatcher.b
                val listIterator = callbacks.listIterator(callbacks.size)
                // Scans the callbacks from the end for an enabled one before clearing the field
                var callback: Any?
                do {
                    if (!listIterator.hasPrevious()) {
                        callback = null
                        break
                    }
                    callback = listIterator.previous()
                } while (!(callback as e0_2).a)
                dispatcher.c = null
            }

            else -> (m as z_2).b()
        }
    }
}
