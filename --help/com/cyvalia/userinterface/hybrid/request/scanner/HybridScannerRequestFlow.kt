package com.cyvalia.userinterface.hybrid.request.scanner

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * Joins the request flow with the JavaScript bridge methods in one type.
 */
interface HybridScannerRequestFlow : HybridWebRequestFlow<HybridScannerRequest>, HybridScannerJSInterface
