package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the GetQuestions call.
 */
public class PerformanceQuestions {

    @SerializedName("GetQuestionsResult")
    @Expose
    private GetQuestionsResult getQuestionsResult;

    public GetQuestionsResult getGetQuestionsResult() {
        return getQuestionsResult;
    }

    public void setGetQuestionsResult(GetQuestionsResult getQuestionsResult) {
        this.getQuestionsResult = getQuestionsResult;
    }
}
