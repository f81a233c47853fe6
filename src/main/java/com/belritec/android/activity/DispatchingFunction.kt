/*
 * Lets one class stand in for several one-argument callbacks, with the index fixed at construction
 * choosing which handler runs. Indexes 0 to 3 each cast the stored receiver, the extra and the
 * incoming value to that handler's types and call it; any other index takes the realm-opening
 * path. The casts run only on invocation, so a mismatched type throws ClassCastException then, not
 * when the function is built.
 */
package com.belritec.android.activity

/** Calls the handler chosen by [caseIndex] with the stored receiver, extra argument and the given value. */
class DispatchingFunction(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : (Any?) -> Any? {
    /**
     * The when is an expression, so the caller gets back whatever the chosen handler returns.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> com.belritec.android.activity.ZoomCustomActivity.onInClassQuizStateChanged(
            receiver as com.belritec.android.activity.ZoomCustomActivity,
            extra as kotlin.jvm.internal.Ref.BooleanRef,
            value as com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel.InClassQuizState?
        )
        1 -> com.belritec.android.viewmodel.main.MainViewModel2Impl.uploadNotificationToken(
            receiver as com.belritec.android.viewmodel.main.MainViewModel2Impl,
            extra as android.app.Activity,
            value as String?
        )
        2 -> com.belritec.student.genieclass.activity.LiveLessonWowzaActivity.handleInClassQuizState(
            receiver as com.belritec.student.genieclass.activity.LiveLessonWowzaActivity,
            extra as kotlin.jvm.internal.Ref.BooleanRef,
            value as com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel.InClassQuizState?
        )
        // Here value is cast to a non-nullable Int, so a null value fails, unlike the nullable
        // casts in cases 0 to 2.
        3 -> com.belritec.student.genieclass.activity.PrePostQuizActivity.onQuestionSelectedFromList(
            receiver as com.belritec.student.genieclass.activity.PrePostQuizActivity,
            extra as com.belritec.student.genieclass.dialog.PrePostQuestionListBottomDialog,
            value as Int
        )
        else -> {
            // Opens the native realm on the scheduler and pairs the captured reference with the returned flag.
            val nativePointer = receiver as io.realm.kotlin.internal.interop.NativePointer
            val realmReference = extra as realm.RealmHandle
            val schedulerPointer = value as io.realm.kotlin.internal.interop.NativePointer
            val (realmPointer, openFlag) = io.realm.kotlin.internal.interop.s_2.m(nativePointer, schedulerPointer)
            val classInfo = realm.RealmClassInfo2(realmReference, realmPointer)
            val captured = classInfo.capture(realmReference)
            com.facebook.imagepipeline.nativecode.b_2.k(classInfo)
            // The result is a Pair of the captured value and the flag; because the declared return
            // type is Any?, the caller must cast it back.
            captured to openFlag
        }
    }
}
