package com.cyvalia.uh2.models.contract;

import io.realm.RealmObject;

/**
 * Wraps one Integer in a RealmObject. There is no setter, so val can only be set through the
 * constructor.
 */
public class RealmInt  extends RealmObject {
    private Integer val;

    public RealmInt(){
    }

    public RealmInt(Integer val){
        this.val = val;
    }

    public Integer getVal(){
        return val;
    }
}
