/*
 * Realm-persisted box keyed by UID, holding a name, location, optional image and a list of
 * SmartLabelsItem entries. It reports "UID" as its primary key name through RealmHelper's
 * interface.
 */
package com.cyvalia.uh2.models.smartlabels

import com.cyvalia.uh2.repository.RealmHelper
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SmartLabelsBox() : RealmObject(), RealmHelper.RealmHelpable {

    @PrimaryKey var UID: String = ""
    var name: String = ""
    var location: String = ""
    var image: String? = null
    var itemsList: RealmList<SmartLabelsItem> = RealmList<SmartLabelsItem>()
    var smartLabelCode: String? = null
    var customerGuid: String? = null

    /**
     *  Returns the name of the primary key field of the model
     */
    override fun getPrimaryKeyName() = "UID"

    /**
     * Sets only the first five fields, so smartLabelCode and customerGuid stay null. Realm
     * requires the no-argument primary constructor.
     */
    constructor(UID: String, name: String, location: String, image: String?,  itemsList: RealmList<SmartLabelsItem>) : this() {
        this.UID = UID
        this.name = name
        this.location = location
        this.image = image
        this.itemsList = itemsList
    }
}
