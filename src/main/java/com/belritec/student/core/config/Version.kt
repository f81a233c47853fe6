/*
 * Groups version constants as compile-time values: one integer and two string keys.
 */
package com.belritec.student.core.config

object Version {
    const val COMPILE_VERSION = 33
    const val KOTLIN_VERSION = "kotlin_version"
    const val GSON_VERSION = "gson_version"
}
