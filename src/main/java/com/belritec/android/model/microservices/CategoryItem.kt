/*
 * Read-only record with code, country, status, color and audit fields; category is typed Any, so
 * callers must cast it.
 */
package com.belritec.android.model.microservices

data class CategoryItem(
    val id: Int,
    val name: String,
    val code: String,
    val country_code: String,
    val status: String,
    val created_at: String,
    val created_by: String,
    val updated_at: String,
    val updated_by: String,
    val color: String,
    val category_id: Int,
    val category: Any
)
