/*
 * Parcelable contract shared by drawing modes, each reporting its ToolType.
 */
package com.calmetor.draw.widget.contract

import android.os.Parcelable
import draw.ToolType

interface IMode : Parcelable{
    val mode : ToolType
}
