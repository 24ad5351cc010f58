package com.cyvalia.uh2.parsers.publication;

import android.content.Context;

import com.cyvalia.uh2.exceptions.FenvoTorMobileException;
import com.cyvalia.uh2.parsers.BaseSoapMethod;
import com.cyvalia.uh2.parsers.BaseSoapModel;
import com.cyvalia.uh2.utils.GenUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParserException;

public class GetCurrentEquipmentUserGuide extends BaseSoapMethod {

	private Context context;
    private String equipmentType;
    /**
     * Results are appended and never cleared, so running execute() twice on one instance repeats
     * entries.
     */
    private List<CurrentEquipmentUserGuide> currentEquipmentUserGuides = new ArrayList<CurrentEquipmentUserGuide>();

    public GetCurrentEquipmentUserGuide(Context context, String equipmentType) {
        this.context = context;
        this.equipmentType = equipmentType;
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
        return "GetCurrentEquipmentUserGuide";
    }

    @Override
    public String getAction() {
        // The action uses the IService1 contract path, unlike the plain tempuri action of
        // GetLocation.
        return "http://tempuri.org/IService1/" + getMethodName();
    }

    @Override
    public Integer getOverridingTimeout() {
        return null;
    }

    @Override
    public void fillInRequestParams(SoapObject soapRequest) {
        // The nesting is the method element, then request, then EquipmentUserGuideRequest. The
        // language is always English.
        SoapObject requestRequest = new SoapObject(NAMESPACE_TEMPURI, "request");
        SoapObject soapOrdersOut = new SoapObject(NAMESPACE_PUB, "EquipmentUserGuideRequest");
        soapOrdersOut.addProperty(NAMESPACE_PUB, "EquipmentType", equipmentType);
        soapOrdersOut.addProperty(NAMESPACE_PUB, "Language", "English");
        requestRequest.addSoapObject(soapOrdersOut);
        soapRequest.addSoapObject(requestRequest);
    }

    @Override
    public void processResponse(Object response) throws FenvoTorMobileException {
        if (response != null) {
            SoapObject soapObject = (SoapObject) response;
            SoapObject equipmentUserGuides = BaseSoapModel.getSoapObjectByPropertyName(soapObject, "EquipmentUserGuides");
            if (equipmentUserGuides != null) {
                // Downloads happen inside this loop, so execute() blocks until each missing guide
                // has been fetched in turn.
                for (int i = 0; i < equipmentUserGuides.getPropertyCount(); i++) {
                    SoapObject currentEquipmentUserGuideSoap = BaseSoapModel.getSoapObjectByPropertyIndex(equipmentUserGuides, i);
                    if (currentEquipmentUserGuideSoap != null) {
                        CurrentEquipmentUserGuide currentEquipmentUserGuide = new CurrentEquipmentUserGuide(currentEquipmentUserGuideSoap);
                        File curFile = currentEquipmentUserGuide.fileName != null
                                ? GenUtils.getDownloadOutputFile(context, currentEquipmentUserGuide.fileName)
                                : null;
                        // A guide with no usable file name is still listed, with a null file.
                        if (curFile != null) {
                            // download the guide only when it is not stored locally yet
                            if (!curFile.exists()) {
                                // id is unboxed into an int here, so a guide without an ID throws
                                // NullPointerException. A FenvoTorMobileException from the download
                                // propagates and stops the loop.
                                GetMediaFile getMediaFile = new GetMediaFile(context, currentEquipmentUserGuide.id, currentEquipmentUserGuide.fileName);
                                try {
                                    getMediaFile.execute();
                                    currentEquipmentUserGuide.file = getMediaFile.getFile();
                                } catch (IOException | XmlPullParserException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                currentEquipmentUserGuide.file = curFile;
                            }
                        }
                        currentEquipmentUserGuides.add(currentEquipmentUserGuide);
                    }
                }
            }
        }
    }

    public List<CurrentEquipmentUserGuide> getCurrentEquipmentUserGuides() {
        return currentEquipmentUserGuides;
    }
}
