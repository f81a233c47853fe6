package com.belritec.student.core.config

object Constant {
    // Junior College levels: ids "11" (JC1) and "12" (JC2).
    fun isJCLevels(levelId: String?) = levelId == "11" || levelId == "12"

    // Subject ids as in GenieSmart's Constant.Subject.
    fun isMathSubject(subjectId: String?) = subjectId in listOf("2", "7", "8", "15", "16", "17", "25", "27")
    fun isScienceSubject(subjectId: String?) = subjectId == "3"
    fun isPhysicSubject(subjectId: String?) = subjectId in listOf("9", "18", "24", "29")
    fun isChemistrySubject(subjectId: String?) = subjectId in listOf("10", "28", "30")

    // The kinds of subject a subscription card is drawn for.
    enum class SubjectType { MATH, SCIENCE, CHINESE, ENGLISH }

    // GenieSmart's subjects of those kinds, by id (names as in GenieSmart's Constant.Subject).
    enum class Subject(val index: String, val type: SubjectType) {
        ENGLISH("1", SubjectType.ENGLISH), YOUNG_LEARNER_ENGLISH("26", SubjectType.ENGLISH),
        MATHEMATICS("2", SubjectType.MATH), E_MATH("7", SubjectType.MATH), A_MATH("8", SubjectType.MATH),
        H2_MATH("15", SubjectType.MATH), H1_MATH("16", SubjectType.MATH), H3_MATH("17", SubjectType.MATH),
        FOUNDATION_MATH("25", SubjectType.MATH), VIETNAM_MATHEMATICS("27", SubjectType.MATH),
        SCIENCE("3", SubjectType.SCIENCE),
        CHINESE("4", SubjectType.CHINESE), CHINESE_2("19", SubjectType.CHINESE), CHINESE_3("20", SubjectType.CHINESE),
        CHINESE_4("21", SubjectType.CHINESE), CHINESE_TUTORIAL("31", SubjectType.CHINESE)
    }

    // Subscription plans of JC students. The server's numbers are not in the code; ids follow
    // declaration order.
    enum class JCSubscriptionPlan {
        CAMPUS_PLAN_ID;

        val id: Int get() = ordinal + 1
    }

    // What the camera screen may capture; callers pass the ordinal.
    enum class CameraType {
        All,
        CameraOnly,
        VideoOnly
    }

    // What a picture is for; ImageUtil names its folder after it. Callers pass the ordinal.
    enum class ImageType {
        General,
        User,
        Question,
        Answer,
        ExamScore,
        ConceptName
    }

    // The one-time tooltips whose shown state TooltipSession keeps.
    enum class TooltipType {
        GenerateWorksheet,
        ExchangeBubbleWithPrize,
        LiveRecodedLesson,
        TrackYourProgress,
        AskATeacher
    }

    // Menus a subject's plan lists (SubjectData.menus). The server's numbers are not in the code;
    // these ids follow declaration order.
    enum class MenuType {
        GenieSmart,
        GenieClass,
        GenieAsk,
        Progress,
        ExamResult;

        val id: Int get() = ordinal + 1
    }

    // Features a subject's plan lists (SubjectData.features); ids as for MenuType.
    enum class FeatureType {
        GenerateWorksheet,
        Badges,
        Streak,
        Bubble;

        val id: Int get() = ordinal + 1
    }
}
