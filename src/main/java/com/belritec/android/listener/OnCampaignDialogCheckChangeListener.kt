package com.belritec.android.listener

/**
 * Callbacks from the campaign dialog. Width and height arrive as strings, not numbers.
 */
interface OnCampaignDialogCheckChangeListener {

    // checkbox check changed
    fun onCampaignDoNotShowAgain(isShowed: Boolean)

    //gotoby dest button
    fun onCampaignGotoDestination()

    //container width and height is being crianed
    fun onCampaignWidthHeightContainerChanged(width: String, height: String)

    //okay button clicked
    fun onCampaignPopUpDismissed()


}
