/*
 * Enumerates two app kinds, Student and Parent, with no extra data.
 */
package com.belritec.student.core.util

enum class AppType {
    Student,
    Parent
}
