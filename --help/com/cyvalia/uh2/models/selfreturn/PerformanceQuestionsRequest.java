package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetQuestions call (posted to Rest/, routed by the urn-routing headers).
 */
public class PerformanceQuestionsRequest {

    @SerializedName("ModelType")
    @Expose
    private Integer modelType;
    @SerializedName("QuestionType")
    @Expose
    private Integer questionType;

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }
}
