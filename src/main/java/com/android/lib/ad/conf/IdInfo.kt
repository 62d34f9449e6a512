/*
 * Pairs an id string with a priority that PosInfo uses for ordering.
 */
package com.android.lib.ad.conf

data class IdInfo(val id: String, val priority: Int, val platform: String)
