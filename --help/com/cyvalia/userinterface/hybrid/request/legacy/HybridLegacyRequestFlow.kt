package com.cyvalia.userinterface.hybrid.request.legacy

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * One object both receives JavaScript calls and exposes them as request streams.
 */
interface HybridLegacyRequestFlow :
    HybridWebRequestFlow<HybridLegacyRequest>,
    HybridLegacyJSInterface
