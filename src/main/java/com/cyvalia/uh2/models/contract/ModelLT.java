/*
 * Holds one equipment model as a Realm-persisted record that Gson fills from JSON and that can
 * also travel between Android components as a Parcel. The Parcel constructor and writeToParcel
 * must agree on field order: description, model, then category id. getDescription does not return
 * the stored text unchanged: for models whose category id equals ModelCategoryCode.TRL's id it
 * swaps "Van" wording for "Trailer" wording. When the description is null it falls back to a
 * localized string resource read through MyApplication's context.
 */
package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.MyApplication;
import com.cyvalia.uh2.R;

import io.realm.RealmObject;

public class ModelLT  extends RealmObject implements Parcelable {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("ModelCategoryCodeId")
    @Expose
    private Integer modelCategoryCodeId;

    public ModelLT() {
    }

    /**
     * Reads the three values in the same order writeToParcel writes them. Reordering either side
     * would put values into the wrong fields.
     */
    protected ModelLT(Parcel in) {
        this.description = in.readString();
        this.model = in.readString();
        this.modelCategoryCodeId = in.readInt();
    }


    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor, and
     * to size arrays of them.
     */
    public static final Creator<ModelLT> CREATOR = new Creator<ModelLT>() {
        @Override
        public ModelLT createFromParcel(Parcel in) {
            return new ModelLT(in);
        }

        @Override
        public ModelLT[] newArray(int size) {
            return new ModelLT[size];
        }
    };

    /**
     *
     * @return
     * The description, with "Van" wording replaced by "Trailer" for trailer models
     */
    public String getDescription() {

        if (description != null) {

            // The null test must come first, because comparing the boxed Integer with an int
            // unboxes it, and unboxing null would throw.
            if (modelCategoryCodeId != null && modelCategoryCodeId == ModelCategoryCode.TRL.id()) {

                // Only the first matching rule applies, so the checks run from most to least
                // specific. For example, "Van Trailer" becomes "Utility Trailer", whereas the bare
                // "Van" rule alone would give "Trailer Trailer".
                if (description.contains("Utility Van")) {

                    return description.replace("Utility Van", "Utility Trailer");

                }
                if (description.contains("Van Trailer")) {

                    return description.replace("Van Trailer", "Utility Trailer");

                }
                if (description.contains("Van")) {

                    // String.replace is case-sensitive and swaps every occurrence of "Van", not
                    // only the first.
                    return description.replace("Van", "Trailer");

                }

            }

            return description;

        }

        else {

            // A missing description shows a resource string rather than null, so callers can
            // display the result directly.
            return MyApplication.getAppContext().getString(R.string.unknown_equipment);

        }



    }

    /**
     *
     * @param description
     * The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The model
     */
    public String getModel() {
        return model;
    }

    /**
     *
     * @param model
     * The Model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     *
     * @return
     * The modelCategoryCodeId
     */
    public Integer getModelCategoryCodeId() {
        return modelCategoryCodeId;
    }

    /**
     *
     * @param modelCategoryCodeId
     * The ModelCategoryCodeId
     */
    public void setModelCategoryCodeId(Integer modelCategoryCodeId) {
        this.modelCategoryCodeId = modelCategoryCodeId;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor.
        dest.writeString(description);
        dest.writeString(model);
        dest.writeInt(modelCategoryCodeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
