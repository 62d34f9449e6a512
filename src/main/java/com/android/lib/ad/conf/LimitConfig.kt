/*
 * Holds three integers and a boolean flag that defaults to false.
 */
package com.android.lib.ad.conf

data class LimitConfig(val limit: Int, val display: Int, val click: Int, val safe_md: Boolean = false)
