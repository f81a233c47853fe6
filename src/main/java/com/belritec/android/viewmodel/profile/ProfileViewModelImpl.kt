/*
 * Implements the profile contract by launching each request in viewModelScope, calling
 * ProfileRepository, and writing the outcome into a private MutableLiveData exposed read-only.
 * Every holder starts as DataState(true), and each outcome is written with copy(), so fields not
 * named keep their old values. A successful save or picture change then calls requestProfileData,
 * so liveDataProfile is reloaded after the write.
 */
package com.belritec.android.viewmodel.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.repository.RepoFetchRule
import com.belritec.android.repository.profile.ProfileRepository
import com.belritec.android.util.RequestCreator
import com.belritec.android.viewmodel.DataState
import kotlinx.coroutines.launch

class ProfileViewModelImpl(private val profileRepo: ProfileRepository, private val reqCreator: RequestCreator): ProfileViewModel() {
    /**
     * Seeding a value lets each later update use value?.copy; with a null value the ?. would skip
     * the assignment and observers would get nothing.
     */
    private val mLiveDataProfile = MutableLiveData<DataState<ProfileData?>>().apply { value = DataState(true) }
    private val mLiveDataSaveProfile = MutableLiveData<DataState<Boolean>>().apply { value = DataState(true) }
    private val mLiveDataChangePP = MutableLiveData<DataState<Uri>>().apply { value = DataState(true) }

    override fun requestProfileData() {
        viewModelScope.launch {
            try {
                // A null profile is passed on as data = null with no error.
                val profileData = profileRepo.getProfileData(RepoFetchRule.LOCAL_ONLY)
                // For "me.photo.jpg" this yields "jpg"; a name with no dot yields the whole name,
                // and a null picture gives a null extension.
                profileData?.apply {
                    // The extension is the part after the last "." of the picture's name
                    this.profilePictureExt = profilePicture?.split(".")?.lastOrNull()
                }
                mLiveDataProfile.value = mLiveDataProfile.value?.copy(loading = false, error = null, data = profileData)
            } catch (e: Exception) {
                // Any exception clears data, so observers see the error with no profile.
                mLiveDataProfile.value = mLiveDataProfile.value?.copy(loading = false, error = e, data = null)
            }
        }
    }

    override fun requestSaveProfile(profile: ProfileData) {
        viewModelScope.launch {
            try {
                val result = profileRepo.saveProfileData(profile)
                mLiveDataSaveProfile.value = mLiveDataSaveProfile.value?.copy(loading = false, error = null, data = result)
                // The refresh runs only after a successful save and launches its own coroutine,
                // updating liveDataProfile separately from the save result.
                requestProfileData()
            } catch (e: Exception) {
                // On failure data is set to false rather than left at its previous value.
                mLiveDataSaveProfile.value = mLiveDataSaveProfile.value?.copy(loading = false, error = e, data = false)
            }
        }
    }

    override fun requestChangeProfilePicture(uri: Uri) {
        viewModelScope.launch {
            try {
                // The uri becomes a multipart part before upload; a failure here or in the upload
                // lands in the catch below.
                val requestPart = reqCreator.createImageMultipartRequest(uri, "image")
                profileRepo.changeProfilePicture(requestPart)
                mLiveDataChangePP.value = mLiveDataChangePP.value?.copy(loading = false, error = null, data = uri)
                requestProfileData()
            }  catch (e: Exception) {
                // Unlike the other failures, data keeps the uri, so observers still get the
                // picture that failed.
                mLiveDataChangePP.value = mLiveDataChangePP.value?.copy(loading = false, error = e, data = uri)
            }
        }
    }

    /**
     * Read-only views of the private holders; only this class writes them.
     */
    override val liveDataProfile: LiveData<DataState<ProfileData?>>
        get() = mLiveDataProfile

    override val liveDataSaveProfile: LiveData<DataState<Boolean>>
        get() = mLiveDataSaveProfile

    override val liveDataChangeProfilePicture: LiveData<DataState<Uri>>
        get() = mLiveDataChangePP
}
