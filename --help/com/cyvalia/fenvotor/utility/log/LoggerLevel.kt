package com.cyvalia.fenvotor.utility.log

/**
 * Threshold checks use declaration order, so reordering changes which levels pass.
 */
enum class LoggerLevel {
    //0
    VERBOSE,

    //1
    INFO,

    //2
    DEBUG,

    //3
    WARNING,

    //4
    ERROR,

    //5
    WTF
}
