/*
 * Groups unrelated stateless helpers, each @JvmStatic so Java callers reach them as plain static
 * methods in any order. Several bridge Kotlin objects to Java: class references become Class
 * objects, with primitives swapped for boxed types. Others resolve a string resource by name,
 * check ranges, and size hash-based containers.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.collections.ClassReference
import app.errors.IntRangeException
import app.platform.ThrowableSupport
import java.util.Collections
import kotlin.reflect.KClass

object AppUtils {
    @JvmStatic
    fun lookupValue(text: String?, keys: Array<String?>, values: Array<String?>): String? {
        var result: String? = null
        // Only pairs up to the shorter array's length are compared; the first key equal to text,
        // or the first null key for a null text, wins, and no match returns null.
        for (i in 0 until Math.min(keys.size, values.size)) {
            if (text == null && keys[i] == null || text != null && text == keys[i]) {
                result = values[i]
                break
            }
        }
        return result
    }

    @JvmStatic
    fun getGoogleAppId(context: Context, text: String?, appPackage: String?): String? {
        var resource: String? = null
        val resources = context.resources
        val id = resources.getIdentifier(
            "google_app_id",
            "string",
            if (TextUtils.isEmpty(appPackage)) PackageNames.packageName(context) else appPackage
        )
        // getIdentifier returns 0 for an unknown name, which, like a failed lookup, yields null.
        if (id != 0) {
            resource = try {
                resources.getString(id)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
        return resource
    }

    @JvmStatic
    fun addSuppressed(e: Throwable, exception: Throwable) {
        // A throwable can't suppress itself, so the same object is skipped.
        if (e !== exception) {
            ThrowableSupport.instance.addSuppressed(e, exception)
        }
    }

    @JvmStatic
    fun requireIntRange(value: Long) {
        // Accepts 0 through Int.MAX_VALUE inclusive; -1 or 2147483648 throws.
        if (value < 0 || value > 2147483647L) throw IntRangeException(value)
    }

    @JvmStatic
    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> {
        return (kClass as ClassReference<*>).jClass as Class<T>
    }

    @JvmStatic
    fun <T : Any> javaObjectType(kClass: KClass<T>): Class<T> {
        val jClass = (kClass as ClassReference<*>).jClass as Class<T>
        // Primitive classes map to their boxed types, so int becomes Integer and void becomes
        // Void.
        return if (!jClass.isPrimitive) jClass else when (jClass.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> jClass
        } as Class<T>
    }

    @JvmStatic
    fun newCapacity(capacity: Int): Int = if (capacity < 0) capacity else when {
        capacity < 3 -> capacity + 1
        // Sizes for a 0.75 load factor: 12 gives 12/0.75+1 = 17; negatives pass through unchanged.
        capacity < 1073741824 -> (capacity / .75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun <K, V> singletonMapOf(map: Map<out K, V>): Map<K, V> {
        // An empty map throws here; entries after the first are dropped.
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }
}
