package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the GetNextQualification call.
 */
public class GetNextQualificationResponse {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("AgentComment")
    @Expose
    private String agentComment;
    @SerializedName("Qualification")
    @Expose
    private Qualification qualification;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAgentComment() {
        return agentComment;
    }

    public void setAgentComment(String agentComment) {
        this.agentComment = agentComment;
    }

    public Qualification getQualification() {
        return qualification;
    }

    public void setQualification(Qualification qualification) {
        this.qualification = qualification;
    }
}
