/*
 * Pairs each of four subjects with a mutable string index code.
 */
package com.belritec.student.genieclass.utils

object SubjectUtils {
    enum class Subject(var index: String) {
        ENGLISH("1"),
        MATHEMATICS("2"),
        SCIENCE("3"),
        CHINESE("4")
    }
}
