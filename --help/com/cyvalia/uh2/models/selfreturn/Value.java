package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model with two boxed Integer fields. Each stays null when its key is missing from the JSON,
 * so check for null before unboxing to int.
 */
public class Value {

    /**
     * The JSON keys come from the annotations, so renaming the Java fields leaves the wire format
     * unchanged.
     */
    @SerializedName("ModelCategory")
    @Expose
    private Integer modelCategory;
    @SerializedName("ModelCategoryId")
    @Expose
    private Integer modelCategoryId;

    /**
     * 
     * @return
     *     The modelCategory
     */
    public Integer getModelCategory() {
        return modelCategory;
    }

    /**
     * 
     * @param modelCategory
     *     The ModelCategory
     */
    public void setModelCategory(Integer modelCategory) {
        this.modelCategory = modelCategory;
    }

    /**
     * 
     * @return
     *     The modelCategoryId
     */
    public Integer getModelCategoryId() {
        return modelCategoryId;
    }

    /**
     * 
     * @param modelCategoryId
     *     The ModelCategoryId
     */
    public void setModelCategoryId(Integer modelCategoryId) {
        this.modelCategoryId = modelCategoryId;
    }

}
