package com.cyvalia.uh2.parsers.publication;

import com.cyvalia.uh2.parsers.BaseSoapModel;

import java.io.File;

import org.ksoap2.serialization.SoapObject;

public class CurrentEquipmentUserGuide extends BaseSoapModel {

    public String contentType;
    public String digest;
    public String equipmentType;
    public String fileName;
    public Integer id;
    public String language;
    public String title;

    public File file;

    public CurrentEquipmentUserGuide(SoapObject soapObject) {
        super(soapObject);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void unmarshall(SoapObject soap) {
        if (soap != null) {
            contentType = getStringProperty(soap, "ContentType");
            digest = getStringProperty(soap, "Digest");
            equipmentType = getStringProperty(soap, "EquipmentType");
            fileName = baseName(getStringProperty(soap, "FileName"));
            id = getIntProperty(soap, "ID");
            language = getStringProperty(soap, "Language");
            title = getStringProperty(soap, "Title");
        }

    }

    /**
     * Keeps only the last path segment, so "guides/trailer.pdf" becomes "trailer.pdf". Empty, "."
     * and ".." become null, so no local file path is built from them.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            return null;
        }
        return base;
    }

}
