package com.belritec.android.view;

import android.view.View;

/**
 * Shared click listener for {@link TooltipView}; {@code type} selects the handler.
 */
public final class TooltipClickDispatcher implements View.OnClickListener {
	public final int type;
	public final TooltipView tooltip;

	public TooltipClickDispatcher(TooltipView tooltip, int type) {
		this.type = type;
		this.tooltip = tooltip;
	}

	@Override
	public final void onClick(View view) {
		// Only type 0 runs the tooltip click. Every other value, negatives included, runs the
		// dismiss handler.
		if (type != 0) {
			TooltipView.onTooltipDismissClick(tooltip, view);
		} else {
			TooltipView.onTooltipClick(tooltip, view);
		}
	}
}
