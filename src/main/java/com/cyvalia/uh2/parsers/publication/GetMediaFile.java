/*
 * Downloads one media file by id: the getmediafile call returns the content as a Base64 string,
 * processResponse decodes it and writes it under the given name in the download location, and
 * getFile returns the written file, or null when nothing was written.
 */
package com.cyvalia.uh2.parsers.publication;

import android.content.Context;

import com.cyvalia.uh2.exceptions.FenvoTorMobileException;
import com.cyvalia.uh2.parsers.BaseSoapMethod;
import com.cyvalia.uh2.utils.GenUtils;

import java.io.File;
import java.io.IOException;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetMediaFile extends BaseSoapMethod {

    private int mediaFileId;
    private String fileName;
    private Context context;
    private File file;

    public GetMediaFile(Context context, int mediaFileId, String fileName) {
        this.mediaFileId = mediaFileId;
        this.fileName = fileName;
        this.context = context;
    }

    @Override
    public String getServiceUrl() {
        return SERVICE_URL_PUBLICATION;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE_TEMPURI;
    }

    @Override
    public String getMethodName() {
        return "getmediafile";
    }

    @Override
    public String getAction() {
        return NAMESPACE_TEMPURI + "IService1/" + getMethodName();
    }

    @Override
    public Integer getOverridingTimeout() {
        return null;
    }

    @Override
    public void fillInRequestParams(SoapObject soapRequest) {
        // The id is sent as the only request parameter, id_media_file.
        soapRequest.addProperty(NAMESPACE_TEMPURI, "id_media_file", mediaFileId);
    }

    @Override
    public void processResponse(Object response) throws FenvoTorMobileException {
        if (response != null) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) response;
            Object content = soapPrimitive.getValue();
            if (content != null) {
                // the file content arrives Base64 encoded
                byte[] fileBytes = Base64.decode(content.toString());
                try {
                    String name = fileName != null ? new File(fileName).getName() : "";
                    // The name must be a bare file name: a/b.pdf reduces to b.pdf and is rejected
                    // because it differs, and null becomes an empty name and is rejected too.
                    if (!name.equals(fileName) || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    File file = GenUtils.getDownloadOutputFile(context, fileName);
                    this.file = GenUtils.writeDownloadFile(file, fileBytes);
                } catch (IOException e) {
                    // A rejected name or a write failure is only printed, leaving file null for
                    // the caller to check.
                    e.printStackTrace();
                }
            }
        }
    }

    public File getFile() {
        return file;
    }
}
