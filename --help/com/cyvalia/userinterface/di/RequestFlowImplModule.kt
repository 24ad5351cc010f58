package com.cyvalia.userinterface.di

import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlow
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlow
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlow
import com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlow
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlow
import com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlow
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlow
import com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlow
import com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlowImpl
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlow
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlowImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RequestFlowImplModule {

    @Binds
    abstract fun bindHybridBelritraRequestFlow(impl: HybridBelritraRequestFlowImpl): HybridBelritraRequestFlow

    @Binds
    abstract fun bindHybridScannerRequestFlow(impl: HybridScannerRequestFlowImpl): HybridScannerRequestFlow

    @Binds
    abstract fun bindHybridCameraRequestFlow(impl: HybridCameraRequestFlowImpl): HybridCameraRequestFlow

    @Binds
    abstract fun bindHybridOpenWebLinkRequestFlow(impl: HybridOpenWebLinkRequestFlowImpl): HybridOpenWebLinkRequestFlow

    @Binds
    abstract fun bindHybridLocationRequestFlow(impl: HybridLocationRequestFlowImpl): HybridLocationRequestFlow

    @Binds
    abstract fun bindHybridLegacyRequestFlow(impl: HybridLegacyRequestFlowImpl): HybridLegacyRequestFlow

    @Binds
    abstract fun bindHybridPaymentTerminalRequestFlow(impl: HybridPaymentTerminalRequestFlowImpl): HybridPaymentTerminalRequestFlow

    @Binds
    abstract fun bindHybridMessageRequestFlow(impl: HybridMessageRequestFlowImpl): HybridMessageRequestFlow

    @Binds
    abstract fun bindHybridContactsRequestFlow(impl: HybridContactsRequestFlowImpl): HybridContactsRequestFlow
}
