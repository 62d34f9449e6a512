/*
 * Copies a collection's elements into an array by walking its iterator rather than trusting its
 * reported size. The array starts at that size, grows by about half when more elements arrive, and
 * is trimmed when fewer do. Both overloads share this loop; the second writes into the caller's
 * array when it is long enough.
 */
package app.collections

import java.util.Arrays

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

@JvmName("toTypedArray")
fun Collection<*>.toArray(): Array<Any?> {
  val size = size
  if (size == 0) return EMPTY_ARRAY
  val iterator = iterator()
  // A nonzero size whose iterator yields nothing still gives the empty result.
  if (!iterator.hasNext()) return EMPTY_ARRAY
  var result: Array<Any?> = arrayOfNulls(size)
  var count = 0
  wh@ while (true) {
    result[count++] = iterator.next()
    if (count >= result.size) {
      if (!iterator.hasNext()) return result
      // ushr binds looser than arithmetic, so this is (count*3+1)/2, and count 4 grows to 6; if
      // that is not larger than count, the array jumps to Int.MAX_VALUE - 2 instead.
      val newSize = count * 3 + 1 ushr 1
      if (newSize > count) {
        result = Arrays.copyOf(result, newSize)
        continue@wh
      }
      if (count >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
      result = Arrays.copyOf(result, Int.MAX_VALUE - 2)
    } else if (!iterator.hasNext()) return Arrays.copyOf(result, count)
  }
}

@JvmName("toArrayPrimitive")
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
  val size = size
  if (size == 0) {
    if (array.size > 0) array[0] = null
    return array
  }
  val iterator = iterator()
  if (!iterator.hasNext()) {
    if (array.size > 0) array[0] = null
    return array
  }
  var result: Array<Any?>
  result = if (size <= array.size) {
    array
  } else {
    @Suppress("UNCHECKED_CAST")
    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
  }
  var count = 0
  wh@ while (true) {
    result[count++] = iterator.next()
    if (count >= result.size) {
      if (!iterator.hasNext()) return result
      val newSize = count * 3 + 1 ushr 1
      if (newSize > count) {
        result = Arrays.copyOf(result, newSize)
        continue@wh
      }
      if (count >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
      result = Arrays.copyOf(result, Int.MAX_VALUE - 2)
    } else if (!iterator.hasNext()) return if (result === array) {
      // With 3 elements in a caller array of length 5, slot 3 becomes null to mark where the
      // elements end.
      result.also { array[count] = null }
    } else Arrays.copyOf(result, count)
  }
}
