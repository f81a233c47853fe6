/*
 * Declares the empty abstract base that in-class quiz models extend.
 */
package com.belritec.student.genieclass.ui.model.inclassquiz

abstract class InClassQuizModel
