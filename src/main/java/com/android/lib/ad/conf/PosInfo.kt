/*
 * Groups IdInfo entries under a tag; layout defaults to 1.
 */
package com.android.lib.ad.conf

data class PosInfo(val tag: String, val ids: ArrayList<IdInfo>, val layout: Int = 1) {
    /**
     * Sorts the list in place, highest priority first, so priorities 1,3,2 become 3,2,1.
     */
    fun sortByPriority() {
        if (ids.size > 1) {
            ids.sortByDescending {
                it.priority
            }
        }
    }
}
