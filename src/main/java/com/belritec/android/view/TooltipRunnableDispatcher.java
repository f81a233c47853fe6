/*
 * Deferred unit of work that, when run, applies one of four TooltipView list operations to a
 * stored tooltip and item list, chosen by the code given at construction.
 */
package com.belritec.android.view;

import java.util.ArrayList;

/**
 * Shared runnable for {@link TooltipView} list work; {@code type} selects the handler.
 */
public final class TooltipRunnableDispatcher implements Runnable {
	public final int type;
	public final TooltipView tooltip;
	public final ArrayList list;

	public TooltipRunnableDispatcher(TooltipView tooltip, ArrayList list, int type) {
		this.type = type;
		this.tooltip = tooltip;
		this.list = list;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				TooltipView.showTooltipItems(tooltip, list);
				return;
			case 1:
				TooltipView.updateTooltipItems(tooltip, list);
				return;
			case 2:
				TooltipView.layoutTooltipItems(tooltip, list);
				return;
			// Any code other than 0, 1 or 2 ends here.
			default:
				TooltipView.refreshTooltipItems(tooltip, list);
		}
	}
}
