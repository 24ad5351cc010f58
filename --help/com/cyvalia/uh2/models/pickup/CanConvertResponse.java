package com.cyvalia.uh2.models.pickup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both flags are nullable. A null means the key was absent, which is not the same as false, so
 * test with Boolean.TRUE.equals.
 */
public class CanConvertResponse
{
    @SerializedName("CanConvertToSelfDispatch")
    @Expose
    private Boolean canConvertToSelfDispatch;
    @SerializedName("CanConvertToStandard")
    @Expose
    private Boolean canConvertToStandard;

    public Boolean getCanConvertToSelfDispatch ()
    {
        return canConvertToSelfDispatch;
    }

    public void setCanConvertToSelfDispatch (Boolean canConvertToSelfDispatch)
    {
        this.canConvertToSelfDispatch = canConvertToSelfDispatch;
    }

    public Boolean getCanConvertToStandard ()
    {
        return canConvertToStandard;
    }

    public void setCanConvertToStandard (Boolean canConvertToStandard)
    {
        this.canConvertToStandard = canConvertToStandard;
    }
}
