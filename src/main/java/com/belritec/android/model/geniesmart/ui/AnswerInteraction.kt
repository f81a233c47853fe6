/*
 * Mutable holder of four flags for the buttons offered after a question is answered.
 */
package com.belritec.android.model.geniesmart.ui

/**
 * 回答问题之后点击问题界面的按钮类
 * */
class AnswerInteraction {
    /**
     * 是否显示挑战朋友按钮
     * */
    var isShowChallengeFriend: Boolean = false

    /**
     * 是否显示下一道问题
     * */
    var isShowNextQuestion: Boolean = false

    var isShowTeacherRequestMark: Boolean = false

    var isShowVideoExplainer: Boolean = false

    /**
     * True when at least one flag is set; a fresh instance, with all four false, returns false.
     */
    fun isNeedDisplay(): Boolean {
        return isShowChallengeFriend || isShowNextQuestion || isShowTeacherRequestMark || isShowVideoExplainer
    }
}
