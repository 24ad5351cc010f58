package com.cyvalia.userinterface.hybrid.request.openweblink

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * Joins the JavaScript entry points with the request flow for these requests.
 */
interface HybridOpenWebLinkRequestFlow : HybridWebRequestFlow<HybridOpenWebLinkRequest>,
    HybridOpenWebLinkJSInterface
