/*
 * Maps notification types to integer codes. The types are grouped by feature: bubbles, worksheets,
 * mastery, challenges, online lessons and classes, Genie Ask, exam results and streaks. Codes
 * follow neither declaration order nor a contiguous range; for example, bubble codes run 1 to 4,
 * then 81, 160 and 10. Any lookup from a received code must therefore compare against value,
 * because ordinal never matches the code.
 */
package com.belritec.student.core.config

enum class NotificationType(val value: Int) {
    BubbleAdd(1),
    BubbleRedemption(2),
    BubbleRefund(3),
    BubbleWorksheetCompleted(4),
    BubbleOnlineLessonReward(81),
    BubbleParentTransfer(160),
    BubbleAdminAdjust(10),
    WorksheetAssignByTeacher(5),
    WorksheetComment(7),
    WorksheetAssignByParent(15),
    WorksheetDueDate(15),
    WorksheetDueNear(42),
    WorksheetMarked(6),
    WorksheetMarkedParent(11),
    WorksheetConceptImprove(18),
    WorksheetConceptImprove2(40),
    WorksheetRevisionGenerate(50),
    WorksheetAssignDA(180),
    WorksheetStreak(116),
    WorksheetReopen(60),
    WorksheetTutorial(61),
    MasteryIncreased(170),
    MasteryDecreased(171),
    MasteryDecay(172),
    ChallengeSent(20),
    ChallengeReceived(21),
    ChallengeAccept(22),
    ChallengeCompleted(23),
    ChallengeRewardSharer(24),
    ChallengeRewardReceive(25),
    ChallengeReceiveComplete(26),
    OnlineLessonStarted(82),
    OnlineLessonRecorded(83),
    GenieClassAttendance(84),
    OnlineLessonUpcoming(85),
    GenieClassPerformance(86),
    GenieClassPreClass(87),
    GenieClassPostClass(88),
    GenieClassBubbleLimit(88),
    GenieClassParentFeature(141),
    ClassToSmartHomework(191),
    Badges(120),
    WeekLyProgress(113),
    Leaderboard(90),
    LastLogin(100),
    GenieAskNotification(121),
    GenieAskStudentAdd(122),
    GenieAskStudentRemove(123),
    GenieAskMention(124),
    GenieAskPrivateMessage(125),
    GenieAskTeacherPin(126),
    GenieAskReply(127),
    GenieAskPolling(130),
    ExamResultApproved(46),
    ExamResultSubmitted(44),
    ExamResultReminder(151),
    StreakNormal(131),
    StreakSalvage(132),
    StreakMissed(133)
}
