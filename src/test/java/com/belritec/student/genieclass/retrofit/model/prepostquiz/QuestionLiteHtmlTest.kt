/*
 * Checks the HTML that QuestionLite builds from its question and solution items. Newlines are
 * stripped, text items are followed by breaks, images become img tags and audio is dropped, and in
 * the solution the explanation is preferred.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import org.junit.Assert.assertEquals
import org.junit.Test

/** The pre/post quiz shows each question and its solution as HTML built from the structures. */
class QuestionLiteHtmlTest {

    @Test
    fun questionTextAndImagesBecomeHtml() {
        val question = QuestionLite(
            questionStructure = QuestionStructure(items = listOf(
                QuestionStructureItem(value = "What is\n2 + 2?", type = "text"),
                QuestionStructureItem(value = "https://img/q.png", type = "image"),
                QuestionStructureItem(value = "ignored", type = "audio"),
            ))
        )
        // The newline is removed, the text is followed by a break, the image becomes an img tag
        // and the audio item adds nothing.
        assertEquals("What is2 + 2?</br><img src='https://img/q.png' />", question.getHtmlContent())
        // A question with no structure gives an empty string.
        assertEquals("", QuestionLite().getHtmlContent())
    }

    @Test
    fun aTextItemWithoutAValueAddsOnlyItsBreak() {
        val question = QuestionLite(
            questionStructure = QuestionStructure(items = listOf(
                QuestionStructureItem(type = "text"),
                QuestionStructureItem(value = "What is 2 + 2?", type = "text"),
            ))
        )
        // The empty text item adds just a break, and the second item adds its text and a break.
        assertEquals("</br>What is 2 + 2?</br>", question.getHtmlContent())
    }

    @Test
    fun solutionPrefersExplanationAndDropsOneCharacterValues() {
        val question = QuestionLite(solutionStructure = mutableListOf(
            SolutionStructureItem(value = "4", explanation = "Add the two numbers", isExplanationExist = "1"),
            SolutionStructureItem(value = "4", isExplanationExist = "0"),
            SolutionStructureItem(value = "Four", isExplanationExist = "0"),
        ))
        // The result holds the explanation, two breaks, then Four and a break; the one-character
        // value 4 appears nowhere.
        assertEquals("Add the two numbers</br></br>Four</br>", question.getSolutionHtmlContent())
    }
}
