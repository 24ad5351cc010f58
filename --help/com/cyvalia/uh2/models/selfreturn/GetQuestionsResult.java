package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of the GetQuestions reply.
 */
public class GetQuestionsResult {

    @SerializedName("Result")
    @Expose
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
