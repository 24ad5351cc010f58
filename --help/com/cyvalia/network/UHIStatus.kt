package com.cyvalia.network

/**
 * Defines the statuses in which the data can be during the network request (Loading, Success or Error).
 */
enum class UHIStatus {

    /**
     * SUCCESS, ERROR and LOADING match UHIResult's success(), error() and loading() factories.
     */
    SUCCESS,
    ERROR,
    LOADING
}
