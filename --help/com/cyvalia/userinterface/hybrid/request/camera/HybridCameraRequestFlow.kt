package com.cyvalia.userinterface.hybrid.request.camera

import com.cyvalia.userinterface.hybrid.request.HybridWebRequestFlow

/**
 * One implementation serves both the JavaScript bridge methods and the HybridCameraRequest flow.
 */
interface HybridCameraRequestFlow : HybridWebRequestFlow<HybridCameraRequest>, HybridCameraJSInterface
