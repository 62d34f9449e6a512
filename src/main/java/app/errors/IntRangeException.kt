package app.errors

/**
 * Thrown when a long value does not fit the range 0..Int.MAX_VALUE.
 */
class IntRangeException(value: Long) : IllegalArgumentException("$value is not in the range 0..${Int.MAX_VALUE}")
