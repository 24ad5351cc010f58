package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one chat message belonging to an approval task.
 */
public class GetChatMessagesResponse {

    @Expose
    @SerializedName("ApprovalTaskId")
    private Integer approvalTaskId;
    @Expose
    @SerializedName("DateCreatedUtc")
    private String dateCreatedUtc;
    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("RetrievedByAgent")
    private Boolean retrievedByAgent;
    @Expose
    @SerializedName("RetrievedByCustomer")
    private Boolean retrievedByCustomer;
    @Expose
    @SerializedName("SystemMemberId")
    private String systemMemberId;
    @Expose
    @SerializedName("SystemMemberName")
    private String systemMemberName;

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The approvalTaskId
     */
    public Integer getApprovalTaskId() {
        return approvalTaskId;
    }

    /**
     * @param approvalTaskId The ApprovalTaskId
     */
    public void setApprovalTaskId(Integer approvalTaskId) {
        this.approvalTaskId = approvalTaskId;
    }

    /**
     * @return The dateCreatedUtc
     */
    public String getDateCreatedUtc() {
        return dateCreatedUtc;
    }

    /**
     * @param dateCreatedUtc The DateCreatedUtc
     */
    public void setDateCreatedUtc(String dateCreatedUtc) {
        this.dateCreatedUtc = dateCreatedUtc;
    }

    /**
     * @return The systemMemberId
     */
    public String getSystemMemberId() {
        return systemMemberId;
    }

    /**
     * @param systemMemberId The SystemMemberId
     */
    public void setSystemMemberId(String systemMemberId) {
        this.systemMemberId = systemMemberId;
    }

    /**
     * @return The systemMemberName
     */
    public String getSystemMemberName() {
        return systemMemberName;
    }

    /**
     * @param systemMemberName The SystemMemberName
     */
    public void setSystemMemberName(String systemMemberName) {
        this.systemMemberName = systemMemberName;
    }

    /**
     * @return The retrievedByAgent
     */
    public Boolean getRetrievedByAgent() {
        return retrievedByAgent;
    }

    /**
     * @param retrievedByAgent The RetrievedByAgent
     */
    public void setRetrievedByAgent(Boolean retrievedByAgent) {
        this.retrievedByAgent = retrievedByAgent;
    }

    /**
     * @return The retrievedByCustomer
     */
    public Boolean getRetrievedByCustomer() {
        return retrievedByCustomer;
    }

    /**
     * @param retrievedByCustomer The RetrievedByCustomer
     */
    public void setRetrievedByCustomer(Boolean retrievedByCustomer) {
        this.retrievedByCustomer = retrievedByCustomer;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The Message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Two messages are equal when id, message and dateCreatedUtc all match, with null matching
     * null. The retrieval flags and sender fields are ignored, so a message fetched again with
     * changed flags still counts as the same one.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if(o != null && o instanceof GetChatMessagesResponse){
            GetChatMessagesResponse instance = (GetChatMessagesResponse)o;
            // The == test covers the case where both sides are null or the same reference.
            // Otherwise equals is called on the non-null side.
            if(this.id == instance.id ||
                    (this.id != null && this.id.equals(instance.id)))
            {
                if(this.message == instance.message ||
                        (this.message != null && this.message.equals(instance.message)))
                {
                    if(this.dateCreatedUtc == instance.dateCreatedUtc ||
                            (this.dateCreatedUtc != null && this.dateCreatedUtc.equals(instance.dateCreatedUtc)))
                    {
                        retVal = true;
                    }
                }
            }
        } else {
            // Null and objects of other types fall through to Object.equals, which compares
            // identity and so returns false here.
            retVal = super.equals(o);
        }

        return retVal;
    }

    /**
     * Hashes the same three fields as equals, so equal messages share a hash. With all three null
     * the result is 17*31*31*31 = 506447. These fields have setters, and changing one while the
     * object is in a HashSet or is a HashMap key leaves it unreachable.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 *    result + (id != null? id.hashCode() : 0);
        result = 31 *    result + (message != null? message.hashCode() : 0);
        result = 31 *    result + (dateCreatedUtc != null? dateCreatedUtc.hashCode() : 0);
        return result;
    }
}
