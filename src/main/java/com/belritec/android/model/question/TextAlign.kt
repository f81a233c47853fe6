/*
 * Lists the three horizontal text alignments: left, right and center.
 */
package com.belritec.android.model.question

enum class TextAlign {
    LEFT, RIGHT, CENTER
}
