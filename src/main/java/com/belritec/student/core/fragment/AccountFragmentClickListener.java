/*
 * Routes clicks on the account screen to AccountFragment's static handlers, passing along the
 * fragment and the clicked view. Each listener is built with a fixed id that selects exactly one
 * handler, so one class serves every clickable item. The id-to-handler mapping must match the ids
 * used where these listeners are created. Shifting a case silently sends a tap to the wrong
 * action.
 */
package com.belritec.student.core.fragment;

import android.view.View;

public final class AccountFragmentClickListener
        implements View.OnClickListener {
    public final int id;
    public final AccountFragment fragment;

    public AccountFragmentClickListener(AccountFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0 through 13 each map to their own handler. For example, 5 triggers logout and 11
        // opens subscription.
        switch (this.id) {
            case 0:
                AccountFragment.onBubblesClick(this.fragment, v);
                break;
            case 1:
                AccountFragment.onTermsClick(this.fragment, v);
                break;
            case 2:
                AccountFragment.onPrivacyPolicyClick(this.fragment, v);
                break;
            case 3:
                AccountFragment.onHelpCentreClick(this.fragment, v);
                break;
            case 4:
                AccountFragment.onAccountDeletionClick(this.fragment, v);
                break;
            case 5:
                AccountFragment.onLogoutClick(this.fragment, v);
                break;
            case 6:
                AccountFragment.onVisitBubbleStoreClick(this.fragment, v);
                break;
            case 7:
                AccountFragment.onProfileClick(this.fragment, v);
                break;
            case 8:
                AccountFragment.onExamScoreClick(this.fragment, v);
                break;
            case 9:
                AccountFragment.onBadgesClick(this.fragment, v);
                break;
            case 10:
                AccountFragment.onLeaderBoardClick(this.fragment, v);
                break;
            case 11:
                AccountFragment.onSubscriptionClick(this.fragment, v);
                break;
            case 12:
                AccountFragment.onAccountSettingsClick(this.fragment, v);
                break;
            case 13:
                AccountFragment.onNotificationSettingsClick(this.fragment, v);
                break;
            // Every id outside 0 to 13, such as 14 or -1, lands here. An unexpected id therefore
            // opens the change-language action instead of doing nothing.
            default:
                AccountFragment.onChangeLanguageClick(this.fragment, v);
                break;
        }
    }
}
