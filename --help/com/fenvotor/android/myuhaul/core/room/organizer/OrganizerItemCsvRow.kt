package com.fenvotor.android.myuhaul.core.room.organizer

data class OrganizerItemCsvRow(
    val id : String,
    val title : String,
    val code : String,
    val description : String,
    val folder : String,
    val tags : String,
    val imageName : String,
    val attachments : String,
    val containedItems : String,
    val location : String,
    val creationDate : String,
    val lastEdited : String,
) {
    companion object {
        /**
         * Header i labels toRow()[i], so adding or moving a field means changing both lists
         * together.
         */
        val HEADERS = listOf(
            "Id",
            "Title",
            "Code",
            "Description",
            "Folder",
            "Tags",
            "Image",
            "Attachments",
            "Contained Items",
            "Location",
            "Created",
            "Edited"
        )
    }

    /**
     * Fields are emitted as-is, in the order HEADERS lists them.
     */
    fun toRow(): List<String> {
        return listOf(
            id,
            title,
            code,
            description,
            folder,
            tags,
            imageName,
            attachments,
            containedItems,
            location,
            creationDate,
            lastEdited
        )
    }
}
