package com.cyvalia.uh2.models.smartlabels

import io.realm.RealmObject

/**
 * Open with a no-argument constructor so Realm can instantiate it.
 */
open class SmartLabelsItem() : RealmObject() {
    var itemName: String = ""
    var image: String? = null

    constructor(itemName: String, image: String? = null) : this() {
        this.itemName = itemName
        this.image = image
    }
}
