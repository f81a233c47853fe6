/*
 * Declares an empty class with no members and no supertype.
 */
package com.belritec.student.geniesmart.presentation.question.adapter

class QuestionPreviewAdapter
