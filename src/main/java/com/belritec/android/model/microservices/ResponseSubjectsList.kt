/*
 * Holds one page of CategoryLevelItem entries; JSON keys match the property names.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

data class ResponseSubjectsList(
    val page: Int = 0,
    val page_size: Int = 1,
    val total: Int = 1,
    val items: ArrayList<CategoryLevelItem> = arrayListOf()
)
