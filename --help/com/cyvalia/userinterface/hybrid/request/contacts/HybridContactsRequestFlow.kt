package com.cyvalia.userinterface.hybrid.request.contacts

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * Pairs the JavaScript entry points with the flows that carry parsed requests and parse errors.
 */
interface HybridContactsRequestFlow : HybridWebRequestFlow<HybridContactsRequest>,
    HybridContactsJSInterface
