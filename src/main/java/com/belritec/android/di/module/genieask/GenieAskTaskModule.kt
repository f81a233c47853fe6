/*
 * Registers the Genie Ask screen view models, plus the chat and smart-to-ask ones, into Dagger's
 * ViewModel multibinding map. Each @Binds @IntoMap method adds one entry whose key is the class
 * given to ViewModelKey and whose value is the implementation, upcast to ViewModel. Every
 * implementation appears twice, once keyed by its interface and once by its concrete class, so a
 * lookup by either class finds the same implementation type. Code that injects the map picks an
 * entry by class; this module only fills it.
 */
package com.belritec.android.di.module.genieask

import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModel
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModelImpl
import com.belritec.android.viewmodel.genieask.GACompressingViewModel
import com.belritec.android.viewmodel.genieask.GACompressingViewModelImpl
import com.belritec.android.viewmodel.genieask.GAGalleryViewModel
import com.belritec.android.viewmodel.genieask.GAGalleryViewModelImpl
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModel
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModelImpl
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModel
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModelImpl
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModel
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModelImpl
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModel
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModelImpl
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModel
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModelImpl
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModel
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModelImpl
import com.belritec.android.viewmodel.microservices.ChatViewModel
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl
import com.belritec.android.viewmodel.microservices.SmartToAskViewModel
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl
import com.belritec.student.core.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GenieAskTaskModule {
    /**
     * Keyed by the interface, so a lookup with GenieAskChannelViewModel's class yields
     * GenieAskChannelViewModelImpl.
     */
    @Binds
    @[IntoMap ViewModelKey(GenieAskChannelViewModel::class)]
    fun bindGenieAskChannelViewModel(viewModel: GenieAskChannelViewModelImpl): ViewModel

    /**
     * This is the second key for the same implementation. Dagger rejects duplicate map keys at
     * build time, so each class may serve as a key only once across all modules contributing to
     * this map.
     */
    @Binds
    @[IntoMap ViewModelKey(GenieAskChannelViewModelImpl::class)]
    fun bindGenieAskChannelViewModelImpl(viewModel: GenieAskChannelViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GenieAskChatViewModel::class)]
    /**
     * The chat screen follows the same two-key pattern. Removing either entry of a pair leaves
     * lookups by that class with no entry, while the other key still resolves.
     */
    fun bindGenieAskViewModel(viewModel: GenieAskChatViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GenieAskChatViewModelImpl::class)]
    fun bindGenieAskViewModelImpl(viewModel: GenieAskChatViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GARoomMenuViewModel::class)]
    fun bindMenuViewModel(viewModel: GARoomMenuViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GARoomMenuViewModelImpl::class)]
    fun bindMenuViewModelImpl(viewModel: GARoomMenuViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GAPinnedMsgViewModel::class)]
    fun bindPinnedViewModel(viewModel: GAPinnedMsgViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GAPinnedMsgViewModelImpl::class)]
    fun bindPinnedViewModelImpl(viewModel: GAPinnedMsgViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GAGalleryViewModel::class)]
    /**
     * The gallery, member, attachment, compressing and setting view models below repeat the pair.
     * A new view model added to this feature needs both entries to be reachable by both its
     * interface and its concrete class.
     */
    fun bindGenieAskGalleryViewModel(viewModel: GAGalleryViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GAGalleryViewModelImpl::class)]
    fun bindGenieAskGalleryViewModelImpl(viewModel: GAGalleryViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GARoomMemberViewModel::class)]
    fun bindMemberViewModel(viewModel: GARoomMemberViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GARoomMemberViewModelImpl::class)]
    fun bindMemberViewModelImpl(viewModel: GARoomMemberViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GAAttachmentViewModel::class)]
    fun bindGenieAskAttachmentViewModel(viewModel: GAAttachmentViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GAAttachmentViewModelImpl::class)]
    fun bindGenieAskAttachmentViewModelImpl(viewModel: GAAttachmentViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GACompressingViewModel::class)]
    fun bindGenieAskCompressionModel(viewModel: GACompressingViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GACompressingViewModelImpl::class)]
    fun bindGenieAskCompressionModelImpl(viewModel: GACompressingViewModelImpl): ViewModel


    @Binds
    @[IntoMap ViewModelKey(GARoomSettingViewModel::class)]
    fun bindSettingViewModel(viewModel: GARoomSettingViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(GARoomSettingViewModelImpl::class)]
    fun bindSettingViewModelImpl(viewModel: GARoomSettingViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(SmartToAskViewModel::class)]
    /**
     * The microservices view models share this map. Their keys must not clash with keys that any
     * other module puts into the same map.
     */
    fun bindSmartToAskViewModel(viewModel: SmartToAskViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(SmartToAskViewModelImpl::class)]
    fun bindSmartToAskViewModelImpl(viewModel: SmartToAskViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(ChatViewModel::class)]
    /**
     * Like every entry here, this binding carries no scope annotation, so the module itself adds
     * no caching of the instance.
     */
    fun bindChatViewModel(viewModel: ChatViewModelImpl): ViewModel

    @Binds
    @[IntoMap ViewModelKey(ChatViewModelImpl::class)]
    fun bindChatViewModelImpl(viewModel: ChatViewModelImpl): ViewModel

}
