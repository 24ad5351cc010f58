package com.cyvalia.uh2.repository

import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.utils.GenUtils
import io.realm.Realm

object SmartLabelsRepository {

    private var TAG = javaClass.simpleName

    fun storeSmartLabelsBox(smartLabelsBox: SmartLabelsBox?) {
        // A null box still opens and commits an empty transaction.
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            smartLabelsBox?.let {
                // Inserts the box, or replaces the stored one that has the same primary key.
                realm.copyToRealmOrUpdate(smartLabelsBox)
            }
            realm.commitTransaction()
        }

        GenUtils.logD(TAG, "One box stored")
    }

    fun removeSmartLabelsBox(id: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            // Deletes every box with this UID; does nothing when none match.
            realm.where(SmartLabelsBox::class.java).equalTo("UID", id).findAll().deleteAllFromRealm()
            realm.commitTransaction()
        }

        GenUtils.logD(TAG, "One box removed")
    }

    fun getUnmanagedSmartLabelsBox(id: String?): SmartLabelsBox? {
        return Realm.getDefaultInstance().use { realm ->
            val box = realm.where(SmartLabelsBox::class.java).equalTo("UID", id).findAll()
            GenUtils.logD(TAG, "One box got")
            // Copied out so the box stays usable after use closes the Realm; null when no box has
            // this UID.
            val result = if (box.isEmpty()) null else box.first()?.let { realm.copyFromRealm(it) }
            result
        }
    }

    fun getAllUnmanagedSmartLabelsBox(): List<SmartLabelsBox> {
        return Realm.getDefaultInstance().use { realm ->
            GenUtils.logD(TAG, "All box got")
            val box = realm.where(SmartLabelsBox::class.java).findAll()
            // Detached copies, so the list stays readable once the Realm instance is closed.
            val result = realm.copyFromRealm(box)
            result
        }
    }

    /**
     * True when any stored box already has this UID.
     */
    fun duplicateCode(id:String) : Boolean {
        return Realm.getDefaultInstance().use { realm ->
            val box = realm.where(SmartLabelsBox::class.java).equalTo("UID", id).findAll()
            box.isNotEmpty()
        }
    }

}
