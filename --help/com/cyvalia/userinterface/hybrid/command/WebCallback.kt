package com.cyvalia.userinterface.hybrid.command

/** Name of the page's JavaScript function that a command answers through (the request's callback id). */
typealias WebCallback = String
