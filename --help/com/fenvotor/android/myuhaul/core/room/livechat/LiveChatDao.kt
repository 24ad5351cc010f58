package com.fenvotor.android.myuhaul.core.room.livechat

import com.fenvotor.android.myuhaul.core.room.BaseDao
import kotlinx.coroutines.flow.Flow

interface LiveChatDao : BaseDao<LiveChatMediaMessageEntity> {

    fun getAllMediaRecords(): Flow<List<LiveChatMediaMessageEntity>>

    suspend fun deleteMediaRecordByMessageSid(messageSid: String)

    suspend fun updateMediaDownloadId(messageSid: String, downloadId: Long)

    /**
     * A null downloadId or fileUri keeps the stored value; downloadState is always written.
     */
    suspend fun updateMessageMediaDownloadStatus(
        messageSid: String,
        downloadId: Long?,
        fileUri: String?,
        downloadState: Int
    )

    suspend fun deleteAllMediaRecords()
}
