package com.cyvalia.network

enum class AppLogLevel {
    All,
    None,
    Errors
}
