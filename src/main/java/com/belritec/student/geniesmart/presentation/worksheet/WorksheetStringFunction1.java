/*
 * Passes a String to one of four static handleLogoutCode handlers, chosen by the construction
 * index; unlike the other worksheet functions it holds no fragment and only forwards the string.
 */
package com.belritec.student.geniesmart.presentation.worksheet;

import kotlin.jvm.functions.Function1;

public final class WorksheetStringFunction1 implements Function1 {
    public final int caseIndex;

    public WorksheetStringFunction1(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The cast runs before the switch, so a non-String argument throws for every index, while
        // a null passes through to the handler.
        String str = (String) obj;
        switch (i) {
            case 0:
                return WorksheetFragment$initDataEvent$1$1.handleLogoutCodeAlt(str);
            case 1:
                return WorksheetFragment$initDataEvent$1$1.handleLogoutCode(str);
            case 2:
                return WorksheetFragment$initDataEvent$2$1.handleLogoutCode(str);
            default:
                return WorksheetFragment$initViewEvent$2$onTodayStreakClicked$1.handleLogoutCode(str);
        }
    }
}
