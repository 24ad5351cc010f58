package com.cyvalia.userinterface.hybrid.request.paymentterminal

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * Contract for the hybrid payment terminal request flow.
 */
interface HybridPaymentTerminalRequestFlow :
    HybridWebRequestFlow<HybridPaymentTerminalRequest>,
    HybridPaymentTerminalJSInterface
