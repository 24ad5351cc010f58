package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.g_2

class OrganizerItemDao_Impl3() : g_2<OrganizerItemEntity>() {


    override fun createQuery(): String {
        return "DELETE FROM `organizer_items` WHERE `uid` = ?"
    }


    /**
     * Binds the entity's uid to the only placeholder; no other field decides which row is deleted.
     */
    override fun bind(
        statement: S3.b_2,
        entity: OrganizerItemEntity
    ) {
        statement.m(1, entity.uid)
    }
}
