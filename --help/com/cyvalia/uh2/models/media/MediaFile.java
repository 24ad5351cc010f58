package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description of an uploaded file.
 */
public class MediaFile {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("OriginalFileName")
    @Expose
    private String originalFileName;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("FileExtension")
    @Expose
    private String fileExtension;
    @SerializedName("Tags")
    @Expose
    private String tags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
