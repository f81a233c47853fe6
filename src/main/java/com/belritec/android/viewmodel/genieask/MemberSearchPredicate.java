/*
 * Adapts a member dispatcher to java.util.function.Predicate: each test call passes the candidate
 * and the stored function to a static helper that decides.
 */
package com.belritec.android.viewmodel.genieask;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class MemberSearchPredicate implements Predicate {
	public final Function1 function;

	public MemberSearchPredicate(GARoomMemberFunctionDispatcher function) {
		this.function = function;
	}

	@Override
	public final boolean test(Object obj) {
		return GARoomMemberViewModelImpl$searchMembersWithoutMe$1.applyPredicate(obj, function);
	}
}
