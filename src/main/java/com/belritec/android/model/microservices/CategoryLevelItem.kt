/*
 * Has the same fields as CategoryItem, except category is a nullable CategoryItem, so the parent
 * can be read as typed or be absent.
 */
package com.belritec.android.model.microservices

data class CategoryLevelItem(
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
    val category: CategoryItem? = null,
)
