/*
 * Immutable pair of a thumbnail URL and its type string, both required.
 */
package com.belritec.android.model.microservices

data class ThumbnailType(val url:String,
                         val type:String)
