/*
 * A plain marker exception with no message and no analytics reporting.
 */
package com.belritec.student.core.exception

class InfluenceQuestionException : Exception()
