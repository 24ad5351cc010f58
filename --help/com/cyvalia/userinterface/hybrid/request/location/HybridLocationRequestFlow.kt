package com.cyvalia.userinterface.hybrid.request.location

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * The Location Hybrid extensions.
 */
interface HybridLocationRequestFlow : HybridWebRequestFlow<HybridLocationRequest>,
    HybridLocationJSInterface
