/*
 * Adapts two member callbacks to one Function1 object. Code 0 passes a member list to the member
 * view model's change handler. Any other code tests a single ChannelMemberView with the
 * current-user check.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.model.microservices.ChannelMemberView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback for {@link GARoomMemberViewModelImpl}; {@code type} selects the handler.
 */
public final class GARoomMemberFunctionDispatcher implements Function1 {
	public final int type;
	public final GARoomMemberViewModelImpl memberViewModel;

	public GARoomMemberFunctionDispatcher(GARoomMemberViewModelImpl memberViewModel, int type) {
		this.type = type;
		this.memberViewModel = memberViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		if (type != 0) {
			// The argument here must be a ChannelMemberView, not a list, or the cast throws.
			return GARoomMemberViewModelImpl$searchMembersWithoutMe$1.isCurrentUser(memberViewModel, (ChannelMemberView) obj);
		}
		return GARoomMemberViewModelImpl$requestGetMemberData$1.onChannelMembersChanged(memberViewModel, (List) obj);
	}
}
