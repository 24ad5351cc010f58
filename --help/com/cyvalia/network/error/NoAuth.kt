package com.cyvalia.network.error

data object NoAuth : UhiApiError() {
    /**
     * Each read builds a new Exception instance.
     */
    override val exception: Exception
        get() = Exception("No auth")
}
