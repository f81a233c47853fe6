/*
 * Mutable record of one file's metadata; file_size is held as a String, not a number.
 */
package com.belritec.android.model.microservices

data class ItemFile(
        var file_id: String,
        var mime_type: String,
        var status: String,
        var file_size: String,
        var is_public: Boolean,
        var service: String,
        var file_extension: String,
        var domain: String
)
