// Stand-in for the closed capture SDK: an overlay drawn over a DataCaptureView.
package com.belritra.datacapture.core.ui.overlay

interface DataCaptureOverlay
