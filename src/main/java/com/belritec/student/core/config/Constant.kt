package com.belritec.student.core.config

object Constant {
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
}
