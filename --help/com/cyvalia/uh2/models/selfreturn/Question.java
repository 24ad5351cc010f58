package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A performance question as stored with the self return.
 */
public class Question extends RealmObject {

    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("QuestionText")
    @Expose
    private String questionText;
    /** The customer's answer, the "yes" or "no" string, kept with the self return until it is sent. */
    private String answer;

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
