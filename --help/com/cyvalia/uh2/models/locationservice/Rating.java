package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Customer rating of a location (average on a 10-point scale).
 */
public class Rating extends RealmObject {

    @SerializedName("AverageRating")
    @Expose
    private Double averageRating;
    @SerializedName("NumberOfReviews")
    @Expose
    private Integer numberOfReviews;

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Integer getNumberOfReviews() {
        return numberOfReviews;
    }

    public void setNumberOfReviews(Integer numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }
}
