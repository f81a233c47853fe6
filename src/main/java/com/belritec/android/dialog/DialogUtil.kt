/*
 * Builds and immediately shows the app's modal GBPopUp prompts for subscription expiry, forced
 * update and welcome. Each returns the shown popup, or null when nothing should appear. The expiry
 * and welcome checks read TooltipSession before showing and write it right after, so whether a
 * prompt appears again depends on that stored state. The welcome text also depends on
 * ContentSession. Primary buttons route through private helpers to SubscriptionSubjectsActivity or
 * to the app's store listing.
 */
package com.belritec.android.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.belritec.android.R
import com.belritec.android.activity.SubscriptionSubjectsActivity
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.database.sharedpreferences.TooltipSession
import com.belritec.student.core.view.GBPopUp

object DialogUtil {

    private fun openSubscriptionSubjects(context: Context) {
        val intent = Intent(context, SubscriptionSubjectsActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Starts an ACTION_VIEW intent on the app's store URL; if no activity can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private fun openPlayStoreForUpdate(context: Context) {
        val playStoreLink =
            "https://play.google.com/store/apps/details?id=com.belritec.android"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(playStoreLink)
        context.startActivity(intent)
    }

    private fun openSubscriptionSubjectsOnExpiry(context: Context) {
        val intent = Intent(context, SubscriptionSubjectsActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Returns null for a null or unexpired subscription, or when TooltipSession says the expiry
     * prompt for that subjectId should not show. Otherwise it picks trial or paid artwork and text
     * by isTrialPlan, shows the popup, and then records the showing time for that subject.
     */
    fun checkSubscriptionEnded(context: Context, subscription: RealmSubscription?): GBPopUp? {

        subscription?.let {
            if (it.isExpired) {

                val tooltipSession = TooltipSession(context)

                if (!tooltipSession.isShowSubscriptionExpired(it.subjectId)) {
                    return null
                }

                val popUp: GBPopUp

                if (it.isTrialPlan) {
                    popUp = GBPopUp(context,
                        ContextCompat.getDrawable(context, R.drawable.ic_subscription_trial_end),
                        context.getString(R.string.title_subscription_trial_expired),
                        context.getString(R.string.description_subscription_trial_expired),
                        context.getString(R.string.label_go_to_subscription),
                        context.getString(R.string.action_dismiss)
                    )

                    popUp.setCancelable(false)
                    popUp.setOnPopUpPrimaryButtonAction {
                        openSubscriptionSubjects(context)
                    }

                    popUp.show()

                } else {
                    // for subscription end case
                    popUp = GBPopUp(context,
                        ContextCompat.getDrawable(context, R.drawable.ic_subscription_end),
                        context.getString(R.string.title_subscription_expired),
                        context.getString(R.string.description_subscription_expired),
                        context.getString(R.string.label_go_to_subscription),
                        context.getString(R.string.action_dismiss)
                    )

                    popUp.setCancelable(false)
                    popUp.setOnPopUpPrimaryButtonAction {
                        openSubscriptionSubjectsOnExpiry(context)
                    }

                    popUp.show()

                }

                // Runs only after one of the branches has shown its popup, so the time is written
                // only when a prompt was actually displayed.
                tooltipSession.setTimeShowingExpired(it.subjectId)

                return popUp

            }
        }

        return null

    }


    /**
     * Shows a non-cancellable update prompt with no precondition. The last label is null here,
     * while the other prompts pass a dismiss label, and the primary button opens the store
     * listing.
     */
    fun checkUpdateApps(context: Context): GBPopUp {
        val popUp = GBPopUp(context,
            ContextCompat.getDrawable(context, R.drawable.ic_apps_update),
            context.getString(R.string.application_update),
            context.getString(R.string.gen_label_ended_version_apps),
            context.getString(R.string.go_to_play_store),
            null
        )

        popUp.setCancelable(false)
        popUp.setOnPopUpPrimaryButtonAction {
            openPlayStoreForUpdate(context)
        }
        popUp.show()

        return popUp
    }

    /**
     * Shows the popup only for a non-null, unexpired subscription while the stored welcome flag is
     * true, and then writes that flag as false.
     */
    fun checkWelcomePopup(context: Context, subscription: RealmSubscription?): GBPopUp? {
        subscription?.let {

            val tooltipSession = TooltipSession(context)

            if (it.isExpired) {
                return null
            }

            if (!tooltipSession.getWelcomePopupStatus()) {
                return null
            }

            var popUp: GBPopUp

            val contentSession = ContentSession(context)

            // A true isShowForNonJCSubject selects the generic welcome title and description;
            // otherwise the JC strings are used, with the same button label and no icon.
            popUp = if (contentSession.isShowForNonJCSubject) {

                GBPopUp(
                    context,
                    null,
                    context.getString(R.string.title_welcome),
                    context.getString(R.string.label_welcome_description),
                    context.getString(R.string.label_welcome_button),
                    null
                )

            } else {

                GBPopUp(
                    context,
                    null,
                    context.getString(R.string.label_welcome_title_jc),
                    context.getString(R.string.label_welcome_desc_jc),
                    context.getString(R.string.label_welcome_button),
                    null
                )

            }

            popUp.setCancelable(false)
            popUp.show()

            tooltipSession.setWelcomePopupStatus(false)

            return popUp

        }

        return null

    }

}
