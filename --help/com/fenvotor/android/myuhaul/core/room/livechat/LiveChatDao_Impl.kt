package com.fenvotor.android.myuhaul.core.room.livechat

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LiveChatDao_Impl(
    __db: RoomDatabase,
) : LiveChatDao {
  private val __db: RoomDatabase

  /**
   * The two insert adapters differ only in their conflict clause: insert() ignores a conflicting
   * row and replace() overwrites it.
   */
  private val __insertAdapterOfLiveChatMediaMessageEntity:
      EntityInsertAdapter<LiveChatMediaMessageEntity>

  private val __insertAdapterOfLiveChatMediaMessageEntity_1:
      EntityInsertAdapter<LiveChatMediaMessageEntity>

  private val __deleteAdapterOfLiveChatMediaMessageEntity:
      EntityDeleteOrUpdateAdapter<LiveChatMediaMessageEntity>

  private val __updateAdapterOfLiveChatMediaMessageEntity:
      EntityDeleteOrUpdateAdapter<LiveChatMediaMessageEntity>

  private val __upsertAdapterOfLiveChatMediaMessageEntity:
      EntityUpsertAdapter<LiveChatMediaMessageEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfLiveChatMediaMessageEntity = object :
        EntityInsertAdapter<LiveChatMediaMessageEntity>() {
      // OR IGNORE makes a conflicting row get skipped instead of raising an error, so the row
      // already stored stays unchanged.
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `live_chat_media_messages` (`sid`,`mediaUri`,`mediaDownloadId`,`mediaDownloadState`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: LiveChatMediaMessageEntity) {
        statement.bindText(1, entity.sid)
        val mediaUri: String? = entity.mediaUri
        if (mediaUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, mediaUri)
        }
        val mediaDownloadId: Long? = entity.mediaDownloadId
        if (mediaDownloadId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, mediaDownloadId)
        }
        // The state is stored as an SQLite integer and narrowed back with toInt() when read.
        statement.bindLong(4, entity.mediaDownloadState.toLong())
      }
    }
    this.__insertAdapterOfLiveChatMediaMessageEntity_1 = object :
        EntityInsertAdapter<LiveChatMediaMessageEntity>() {
      // OR REPLACE deletes the conflicting row and writes the new one, so every column is
      // overwritten, nulls included.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `live_chat_media_messages` (`sid`,`mediaUri`,`mediaDownloadId`,`mediaDownloadState`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: LiveChatMediaMessageEntity) {
        statement.bindText(1, entity.sid)
        val mediaUri: String? = entity.mediaUri
        if (mediaUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, mediaUri)
        }
        val mediaDownloadId: Long? = entity.mediaDownloadId
        if (mediaDownloadId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, mediaDownloadId)
        }
        statement.bindLong(4, entity.mediaDownloadState.toLong())
      }
    }
    this.__deleteAdapterOfLiveChatMediaMessageEntity = object :
        EntityDeleteOrUpdateAdapter<LiveChatMediaMessageEntity>() {
      public override fun createQuery(): String = "DELETE FROM `live_chat_media_messages` WHERE `sid` = ?"

      public override fun bind(statement: SQLiteStatement, entity: LiveChatMediaMessageEntity) {
        statement.bindText(1, entity.sid)
      }
    }
    this.__updateAdapterOfLiveChatMediaMessageEntity = object :
        EntityDeleteOrUpdateAdapter<LiveChatMediaMessageEntity>() {
      // OR ABORT makes a constraint violation fail this statement. Rows are matched by sid, and
      // sid is set to the same value, so the key never changes.
      public override fun createQuery(): String = "UPDATE OR ABORT `live_chat_media_messages` SET `sid` = ?,`mediaUri` = ?,`mediaDownloadId` = ?,`mediaDownloadState` = ? WHERE `sid` = ?"

      public override fun bind(statement: SQLiteStatement, entity: LiveChatMediaMessageEntity) {
        statement.bindText(1, entity.sid)
        val mediaUri: String? = entity.mediaUri
        if (mediaUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, mediaUri)
        }
        val mediaDownloadId: Long? = entity.mediaDownloadId
        if (mediaDownloadId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, mediaDownloadId)
        }
        statement.bindLong(4, entity.mediaDownloadState.toLong())
        // The fifth parameter is the WHERE key and repeats the sid bound first.
        statement.bindText(5, entity.sid)
      }
    }
    // The insert has no conflict clause, so a conflict surfaces as an error; the paired UPDATE,
    // keyed by sid, then writes the existing row instead.
    this.__upsertAdapterOfLiveChatMediaMessageEntity =
        EntityUpsertAdapter<LiveChatMediaMessageEntity>(object :
        EntityInsertAdapter<LiveChatMediaMessageEntity>() {
          public override fun createQuery(): String = "INSERT INTO `live_chat_media_messages` (`sid`,`mediaUri`,`mediaDownloadId`,`mediaDownloadState`) VALUES (?,?,?,?)"

          public override fun bind(statement: SQLiteStatement, entity: LiveChatMediaMessageEntity) {
            statement.bindText(1, entity.sid)
            val mediaUri: String? = entity.mediaUri
            if (mediaUri == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, mediaUri)
            }
            val mediaDownloadId: Long? = entity.mediaDownloadId
            if (mediaDownloadId == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, mediaDownloadId)
            }
            statement.bindLong(4, entity.mediaDownloadState.toLong())
          }
        },
        object : EntityDeleteOrUpdateAdapter<LiveChatMediaMessageEntity>() {
          public override fun createQuery(): String = "UPDATE `live_chat_media_messages` SET `sid` = ?,`mediaUri` = ?,`mediaDownloadId` = ?,`mediaDownloadState` = ? WHERE `sid` = ?"

          public override fun bind(statement: SQLiteStatement, entity: LiveChatMediaMessageEntity) {
            statement.bindText(1, entity.sid)
            val mediaUri: String? = entity.mediaUri
            if (mediaUri == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, mediaUri)
            }
            val mediaDownloadId: Long? = entity.mediaDownloadId
            if (mediaDownloadId == null) {
              statement.bindNull(3)
            } else {
              statement.bindLong(3, mediaDownloadId)
            }
            statement.bindLong(4, entity.mediaDownloadState.toLong())
            statement.bindText(5, entity.sid)
          }
        })
  }

  public override suspend fun insert(obj: LiveChatMediaMessageEntity): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLiveChatMediaMessageEntity.insertAndReturnId(_connection, obj)
      }

  /**
   * The ids come back one per element, in the order of the list.
   */
  public override suspend fun insert(obj: List<LiveChatMediaMessageEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLiveChatMediaMessageEntity.insertAndReturnIdsList(_connection, obj)
      }

  public override suspend fun replace(obj: LiveChatMediaMessageEntity): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLiveChatMediaMessageEntity_1.insertAndReturnId(_connection, obj)
      }

  public override suspend fun replace(obj: List<LiveChatMediaMessageEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLiveChatMediaMessageEntity_1.insertAndReturnIdsList(_connection, obj)
      }

  public override suspend fun delete(obj: LiveChatMediaMessageEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfLiveChatMediaMessageEntity.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: LiveChatMediaMessageEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfLiveChatMediaMessageEntity.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: List<LiveChatMediaMessageEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfLiveChatMediaMessageEntity.handleMultiple(_connection, obj)
    }
  }

  public override suspend fun upsert(obj: LiveChatMediaMessageEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfLiveChatMediaMessageEntity.upsert(_connection, obj)
    }
  }

  public override suspend fun deleteMediaRecordByMessageSid(messageSid: String) {
    // An unknown sid deletes nothing and raises no error.
    val _sql: String = "DELETE FROM live_chat_media_messages WHERE sid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if binding or step() throws.
      try {
        _statement.bindText(1, messageSid)
        _statement.step()
      } finally {
        _statement.close()
      }
    }
  }

  public override suspend fun updateMediaDownloadId(
    messageSid: String,
    downloadId: Long,
  ) {
    val _sql: String = "UPDATE live_chat_media_messages SET mediaDownloadId = ? WHERE sid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        _statement.bindLong(1, downloadId)
        _statement.bindText(2, messageSid)
        // step() returns no row count, so a sid that matches no row goes unnoticed.
        _statement.step()
      } finally {
        _statement.close()
      }
    }
  }

  public override suspend fun updateMessageMediaDownloadStatus(
    messageSid: String,
    downloadId: Long?,
    fileUri: String?,
    downloadState: Int,
  ) {
    // Each CASE keeps the current column value when its parameter is NULL. Example: downloadId =
    // null, fileUri = "a.jpg", downloadState = 2 leaves mediaDownloadId as it was and sets
    // mediaUri to "a.jpg" and mediaDownloadState to 2.
    val _sql: String = "UPDATE live_chat_media_messages SET\n             mediaDownloadId = CASE WHEN ? IS NOT NULL THEN ? ELSE mediaDownloadId END,\n             mediaUri = CASE WHEN ? IS NOT NULL THEN ? ELSE mediaUri END,\n             mediaDownloadState = ? WHERE sid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        // downloadId and fileUri are each bound twice: once for the NULL test, once as the new value
        if (downloadId == null) {
          _statement.bindNull(1)
        } else {
          _statement.bindLong(1, downloadId)
        }
        if (downloadId == null) {
          _statement.bindNull(2)
        } else {
          _statement.bindLong(2, downloadId)
        }
        if (fileUri == null) {
          _statement.bindNull(3)
        } else {
          _statement.bindText(3, fileUri)
        }
        if (fileUri == null) {
          _statement.bindNull(4)
        } else {
          _statement.bindText(4, fileUri)
        }
        // The state has no NULL guard, so every call overwrites it.
        _statement.bindLong(5, downloadState.toLong())
        _statement.bindText(6, messageSid)
        _statement.step()
      } finally {
        _statement.close()
      }
    }
  }

  public override fun getAllMediaRecords(): Flow<List<LiveChatMediaMessageEntity>> {
    val _sql: String = "SELECT * FROM live_chat_media_messages"
    // The array names the table whose changes re-run this query and emit a fresh list.
    return createFlow(__db, false, arrayOf("live_chat_media_messages")) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name because SELECT * fixes no column order in this code; a
        // missing column throws here instead of reading the wrong field.
        val sidIndex: Int = getColumnIndexOrThrow(_statement, "sid")
        val mediaUriIndex: Int = getColumnIndexOrThrow(_statement, "mediaUri")
        val mediaDownloadIdIndex: Int = getColumnIndexOrThrow(_statement, "mediaDownloadId")
        val mediaDownloadStateIndex: Int = getColumnIndexOrThrow(_statement, "mediaDownloadState")
        val records: MutableList<LiveChatMediaMessageEntity> = ArrayList()
        // An empty table yields an empty list, not null.
        while (_statement.step()) {
          val sid: String = _statement.getText(sidIndex)
          // isNull is checked first so that SQL NULL maps to a Kotlin null rather than an empty
          // string or 0.
          val mediaUri: String? = if (_statement.isNull(mediaUriIndex)) null else _statement.getText(mediaUriIndex)
          val mediaDownloadId: Long? =
              if (_statement.isNull(mediaDownloadIdIndex)) null else _statement.getLong(mediaDownloadIdIndex)
          // A stored value outside the Int range is truncated by toInt().
          val mediaDownloadState: Int = _statement.getLong(mediaDownloadStateIndex).toInt()
          records.add(LiveChatMediaMessageEntity(sid, mediaUri, mediaDownloadId, mediaDownloadState))
        }
        records
      } finally {
        _statement.close()
      }
    }
  }

  public override suspend fun deleteAllMediaRecords() {
    // This removes every row, so collectors of getAllMediaRecords receive an empty list.
    val _sql: String = "DELETE FROM live_chat_media_messages"
    return performSuspending(__db, false, true) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        _statement.step()
      } finally {
        _statement.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps directly to text or integer, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
