/*
 * Collects the fixed codes this module compares against data: string and integer flag constants,
 * enums that pair each case with a code held in index or id, and predicates that group subject and
 * level ids. Callers should match raw values against those codes rather than enum ordinals, since
 * many codes skip numbers or start below zero. The grouping predicates take nullable ids and
 * answer by plain equality, so null or any unknown id gives false.
 */
package com.belritec.student.geniesmart.config

import com.belritec.student.geniesmart.R

object Constant {
    /**
     * This integer flag pair uses 1 for true and 0 for false, while the string flags below hold
     * "1" as text, so the two kinds cannot be swapped.
     */
    const val WORKSHEET_PARENT_TRUE = 1
    const val WORKSHEET_PARENT_FALSE = 0

    /**
     * Same text as QuestionType.MCQ.index.
     */
    const val CONS_QUESTION_MCQ = "1"

    const val CONS_SHOW = "1"

    const val CONS_PSLE_TRUE = "1"

    const val CONS_SOLUTION_SHOW = 1
    const val CONS_SOLUTION_HIDE = 0

    const val MAX_SELECTED_STARTER = 1
    const val MAX_SELECTED_CUSTOMIZE = 3

    const val DATA_SYNC = 1
    const val DATA_UNSYNC = 0

    const val CONS_QUESTION_IS_AI_AUTO_MARKING = "1"
    /**
     * Unlike its neighbours, this flag's value is "0", not "1".
     */
    const val CONS_QUESTION_IS_NEED_VERIFY_WITH_TEACHER = "0"
    const val CONS_QUESTION_CHECK_REQUEST_MARK = "1"
    const val CONS_QUESTION_SUBMITTED = "1"

    const val SHIMMER_TIMER = 200L

    /**
     * Matches each tag between angle brackets. Replacing with "" turns "<b>Hi</b>" into "Hi", and
     * entities such as &amp; stay as they are.
     */
    val REGEX_HTML = Regex("<[^>]+>")

    const val ERROR_GENERATE_CLASS_2_SMART = "300-02"

    enum class QuestionType(var index: String) {
        MCQ("1"),
        STRUCTURE("2")
    }

    enum class QuestionCorrectStatus(var index: String) {
        InCorrect("0"),
        Correct("1")
    }

    enum class QuestionSubmitStatus(var index: String) {
        UnSubmitted("0"),
        Submitted("1")
    }

    enum class QuestionLoadState {
        Loading,
        FailedLoad,
        FinishLoad,
        LoadingSubmit
    }

    enum class QuestionDownloadStatus(var index: Int) {
        UnDownloaded(0),
        Downloaded(1)
    }

    enum class AnswerInput {
        CANVAS,
        GALLERY,
        FRACTION,
        SUPERSCRIPT,
        SUBSCRIPT,
        ROOT,
        DEGREE,
        ARROW
    }

    enum class CommentType(var index: String) {
        SELF("1"),
        TEACHER("2"),
        /**
         * BOT is declared last but has the lowest code, so ordering by ordinal differs from
         * ordering by index.
         */
        BOT("0")
    }

    enum class GenerateType {
        STARTER,
        CUSTOMIZE,
        REVISION
    }

    /**
     * Codes are not ordinals: DIAGNOSTIC_ASSESMENT is -1, codes jump from 13 to 100, and
     * RECOMMENDED has ordinal 14 but index 100, so look up cases by index.
     */
    enum class WorksheetType(var index: Int) {
        DIAGNOSTIC_ASSESMENT(-1),
        NORMAL(1),
        GENIE(2),
        CUSTOMISED(3),
        MASTER(4),
        SEED(5),
        CHALLENGE(6),
        REVISION(7),
        MOCK_EXAM(8),
        HOMEWORK(9),
        CUSTOMISED_ANOTHER(10),
        SUMMATIVE_ASSESSMENT(11),
        TUTORIAL(12),
        PRACTICE(13),
        RECOMMENDED(100),
    }

    /**
     * It has no code, so it cannot be matched to a stored value directly, and it covers only three
     * of the WorksheetType names.
     */
    enum class WorksheetTypeUI {
        MASTER,
        CUSTOMISED,
        REVISION
    }

    enum class WorksheetStatus(var index: Int) {
        ARCHIVED(-1),
        INACTIVE(0),
        ACTIVE(1),
    }

    /**
     * Numeric order is not progress order: COMPLETE is 1, while PROGRESS is 2 and ERROR is 3.
     */
    enum class WorksheetDownloadStatus(var index: Int) {
        NOT_DOWNLOADED(0),
        COMPLETE(1),
        PROGRESS(2),
        ERROR(3)
    }

    /**
     * INCOMPLETE is the only zero code; the four closed states are 1 to 4.
     */
    enum class WorksheetCompletedStatus(var index: Int) {
        INCOMPLETE(0),
        COMPLETED_BY_USER(1),
        CLOSE_BY_DUE_DATE(2),
        CLOSE_BY_TEACHER(3),
        CLOSE_DUE_TO_TIMEOUT(4),
    }

    enum class StreakState(var index: Int) {
        Default(0),
        Done(1),
        Missed(2)
    }

    /**
     * True only for ids "4", "19", "20" and "21"; CHINESE_TUTORIAL ("31") gives false, and so does
     * null.
     */
    fun isChineseSubject(subjectId: String?) =
        subjectId == Subject.CHINESE.index ||
            subjectId == Subject.CHINESE_2.index ||
            subjectId == Subject.CHINESE_3.index ||
            subjectId == Subject.CHINESE_4.index

    /**
     * Takes the four Chinese ids plus ENGLISH ("1"); for example "1" gives true, while
     * YOUNG_LEARNER_ENGLISH ("26") and "2" give false.
     */
    fun isHideFullQuestion(subjectId: String?) =
        subjectId == Subject.CHINESE.index ||
            subjectId == Subject.CHINESE_2.index ||
            subjectId == Subject.CHINESE_3.index ||
            subjectId == Subject.CHINESE_4.index ||
            subjectId == Subject.ENGLISH.index

    /**
     * True for ids "1" to "6"; the kindergarten ids "-1" and "0" give false.
     */
    fun isPrimaryLevels(levelId: String?) =
        levelId == Levels.Primary1.id ||
            levelId == Levels.Primary2.id ||
            levelId == Levels.Primary3.id ||
            levelId == Levels.Primary4.id ||
            levelId == Levels.Primary5.id ||
            levelId == Levels.Primary6.id

    /**
     * Each id is listed because Secondary5 is "14": a numeric range 7..14 would also catch the
     * junior college ids "11" and "12", which return false here.
     */
    fun isSecondaryLevels(levelId: String?) =
        levelId == Levels.Secondary1.id ||
            levelId == Levels.Secondary2.id ||
            levelId == Levels.Secondary3.id ||
            levelId == Levels.Secondary4.id ||
            levelId == Levels.Secondary5.id

    /**
     * Codes 12 to 14 are not used, and the Chinese variants sit at 19 to 21, apart from CHINESE at
     * 4.
     */
    enum class Subject(var index: String) {
        ENGLISH("1"),
        MATHEMATICS("2"),
        SCIENCE("3"),
        CHINESE("4"),
        MALAY("5"),
        TAMIL("6"),
        E_MATH("7"),
        A_MATH("8"),
        PHYSIC("9"),
        CHEMISTRY("10"),
        BIOLOGY("11"),
        H2_MATH("15"),
        H1_MATH("16"),
        H3_MATH("17"),
        H2_PHYSIC("18"),
        CHINESE_2("19"),
        CHINESE_3("20"),
        CHINESE_4("21"),
        NO_SUBJECT("22"),
        INVESTMENT("23"),
        COMBINED_SCIENCE_PHYSIC("24"),
        FOUNDATION_MATH("25"),
        YOUNG_LEARNER_ENGLISH("26"),
        VIETNAM_MATHEMATICS("27"),
        COMBINED_SCIENCE_CHEMISTRY("28"),
        COMBINED_SCIENCE_PHYSIC_NA("29"),
        COMBINED_SCIENCE_CHEMISTRY_NA("30"),
        CHINESE_TUTORIAL("31")
    }

    /**
     * Ids are strings; SmallClass and All use non-numeric ids, so parsing an id as a number fails
     * for them, and Secondary5 ("14") comes after the junior college ids in value.
     */
    enum class Levels(val id: String, val shortName: String, val longName: String) {
        Kindergarten1(id = "-1", shortName = "K1", longName = "Kindergarten 1"),
        Kindergarten2(id = "0", shortName = "K2", longName = "Kindergarten 2"),
        Primary1(id = "1", shortName = "P1", longName = "Primary 1"),
        Primary2(id = "2", shortName = "P2", longName = "Primary 2"),
        Primary3(id = "3", shortName = "P3", longName = "Primary 3"),
        Primary4(id = "4", shortName = "P4", longName = "Primary 4"),
        Primary5(id = "5", shortName = "P5", longName = "Primary 5"),
        Primary6(id = "6", shortName = "P6", longName = "Primary 6"),
        Secondary1(id = "7", shortName = "S1", longName = "Secondary 1"),
        Secondary2(id = "8", shortName = "S2", longName = "Secondary 2"),
        Secondary3(id = "9", shortName = "S3", longName = "Secondary 3"),
        Secondary4(id = "10", shortName = "S4", longName = "Secondary 4"),
        Secondary5(id = "14", shortName = "S5", longName = "Secondary 5"),
        JuniorCollege1(id = "11", shortName = "JC1", longName = "Junior College 1"),
        JuniorCollege2(id = "12", shortName = "JC2", longName = "Junior College 2"),
        SmallClass(id = "small_class", shortName = "1v4", longName = "1v4"),
        All(id = "all", shortName = "All", longName = "All")
    }

    enum class WorksheetState(var index: Int) {
        NOT_STARTED(1),
        INCOMPLETE(2),
        COMPLETED_NOT_FULL_MARK(3),
        COMPLETED_MARKED(4)
    }

    enum class StarterWorksheetType(var index: Int) {
        UNASSIGNED(1),
        SCHEDULED(2),
        ASSIGNED(3),
        INCOMPLETE(4),
        COMPLETED(5)
    }

    /**
     * Here id is an Android string resource ID for the sort label, not a server code.
     */
    enum class SortingType(val id: Int) {
        ALPHABETICAL(id = R.string.gsm_sort_alphabetical),
        WEAKEST(id = R.string.gsm_sort_weakest),
        STRONGEST(id = R.string.gsm_sort_strongest)
    }

    enum class PresetWorksheetType(var index: Int) {
        NEW_USER(1),
        QUESTION_PACK(2),
        DIAGNOSTIC_TEST(3)
    }

    enum class WaitingRoomVideoType(var index: Int) {
        NO_VIDEO(0),
        STANDARD(1),
        VN(2)
    }

    enum class GetQuestionType(var index: Int) {
        Content(0), FullItem(1), Preview(2), Statistic(3)
    }

    enum class State {
        IS_LOADING, COMPLETE, ERROR
    }

    /**
     * Codes are text, including the negative ones, so "-1" matches MANUAL_MARKING only as that
     * exact string.
     */
    enum class VerifyStatus(var index: String) {
        OLD_ANSWER("-2"), MANUAL_MARKING("-1"), NOT_VERIFY("0"), VERIFIED("1")
    }
}
