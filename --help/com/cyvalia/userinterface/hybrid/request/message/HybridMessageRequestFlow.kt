package com.cyvalia.userinterface.hybrid.request.message

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * The Message Hybrid extensions.
 */
interface HybridMessageRequestFlow : HybridWebRequestFlow<HybridMessageRequest>,
    HybridMessageJSInterface
