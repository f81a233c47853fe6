/*
 * Declares the profile screen contract: three request methods, each paired with a LiveData of
 * DataState. Views call a request, then observe its LiveData for loading, error and result.
 */
package com.belritec.android.viewmodel.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.viewmodel.DataState

abstract class ProfileViewModel: ViewModel() {
    abstract fun requestProfileData()
    abstract val liveDataProfile: LiveData<DataState<ProfileData?>>

    abstract fun requestSaveProfile(profile: ProfileData)
    abstract val liveDataSaveProfile: LiveData<DataState<Boolean>>
    abstract fun requestChangeProfilePicture(uri: Uri)
    abstract val liveDataChangeProfilePicture: LiveData<DataState<Uri>>
}
