package com.cyvalia.fenvotor.utility.log

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun textFormsReachTheLogMessageFormsWithTheirThrowable() {
        val boom = IllegalStateException("boom")
        val logger: Logger = AndroidLogger()
        logger.error("T", "failed", boom)
        logger.error("T", null, boom)
        logger.warn("T", "careful")

        val logs = ShadowLog.getLogsForTag("T")
        assertEquals(listOf(Log.ERROR, Log.ERROR, Log.WARN), logs.map { it.type })
        assertEquals(listOf("failed", "boom", "careful"), logs.map { it.msg })
        assertSame(boom, logs[0].throwable)
        assertNull(logs[2].throwable)
    }
}
