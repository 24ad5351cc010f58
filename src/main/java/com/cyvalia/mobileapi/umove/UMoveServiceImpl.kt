package com.cyvalia.mobileapi.umove

/**
 * Log tag, private to this file.
 */
private const val TAG = "UMoveServiceImpl"
