/*
 * Holds one server node's name, country, host, port, password, method, icon, remark and id, all
 * mutable, plus two-letter country code constants.
 */
package com.jalderen.tra.dorrero.bean

/**
 * As a data class, equals and hashCode compare every constructor field, including id and password.
 */
data class ServerBean (
    var nodeName: String,
    var nodeLocatedCountryName: String,
    var host: String,
    var password: String,
    var remotePort: Int,
    var method: String,
    var icon: String,
    var remark: String,
    var id: Long,
) {
    /**
     * These are compile-time constants, usable without any ServerBean instance.
     */
    companion object {
        /**
         * DE
         * Germany
         * */
        const val DE = "DE"
        /**
         * JP
         * Japan
         * */
        const val JP = "JP"

        /**
         * UK
         * United Kingdom
         * */
        const val UK = "UK"

        /**
         * US
         * United States
         * */
        const val US = "US"

        /**
         * AU
         * Australia
         * */
        const val AU = "AU"

        /**
         * SG
         * Singapore
         * */
        const val SG = "SG"

    }
}
