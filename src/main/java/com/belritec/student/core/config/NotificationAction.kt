/*
 * Maps each notification action to an integer code. No constant uses 6, 8 or 16 to 18.
 */
package com.belritec.student.core.config

enum class NotificationAction(val value: Int) {
    Worksheet(1),
    StatisticPage(2),
    ExamResultPage(3),
    StudyPlanGenerateWs(4),
    OnlineLessonPage(5),
    WeeklyReport(7),
    GenieAsk(9),
    Boost(10),
    Streak(11),
    PerformanceReport(12),
    Badges(13),
    PreQuiz(14),
    PostQuiz(15),
    Homework(19)
}
