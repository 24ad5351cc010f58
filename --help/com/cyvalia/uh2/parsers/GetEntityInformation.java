package com.cyvalia.uh2.parsers;

import org.ksoap2.serialization.SoapObject;

public class GetEntityInformation extends BaseSoapMethod {

    private final static String ACTION = NAMESPACE_TEMPURI + "GetLocation";

    private String entityCode;
    private LocationInfo locationInfo;

    public GetEntityInformation(String entityCode) {
        this.entityCode = entityCode;
    }

    @Override
    public String getServiceUrl() {
        return SERVICE_URL_LOCATIONS;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE_TEMPURI;
    }

    @Override
    public String getMethodName() {
        return "GetLocation";
    }

    @Override
    public String getAction() {
        return ACTION;
    }

    @Override
    public Integer getOverridingTimeout() {
        return null;
    }

    @Override
    public void fillInRequestParams(SoapObject soapRequest) {
        // With no code, the request goes out without an entityNumber field.
        if (entityCode != null) {
            soapRequest.addProperty(NAMESPACE_TEMPURI, "entityNumber", entityCode);
        }
    }

    @Override
    public void processResponse(Object response) {
        if (response != null) {
            // The response must be a SoapObject. A null response leaves locationInfo null.
            SoapObject soapObject = (SoapObject) response;
            locationInfo = new LocationInfo(soapObject);
        }
    }

    public static class LocationInfo extends BaseSoapModel {

        public String name;
        public String address;
        public String city;
        public String stateProvinceId;
        public String postalCode;
        public String country;
        public String countryCode;
        public Double latitude;
        public Double longitude;
        public Exception exception;

        public LocationInfo(SoapObject soapObject) {
            super(soapObject);
        }

        @Override
        protected void init() {
        }

        @Override
        protected void unmarshall(SoapObject soap) {
            name = getStringProperty(soap, "Name");

            // the address sits in a nested child object, so search every child for it
            for (int i = 0; i < soap.getPropertyCount(); i++) {
                SoapObject soapObject = getSoapObjectByPropertyIndex(soap, i);
                if (soapObject != null) {
                    SoapObject soapAddr = getSoapObjectByPropertyName(soapObject, "Address");
                    if (soapAddr != null) {
                        String address1 = getStringProperty(soapAddr, "AddressLine1");
                        String address2 = getStringProperty(soapAddr, "AddressLine2");

                        address = (address1 != null ? address1 : "")
                                + (address2 != null ? " " + address2 : "");
                        city = getStringProperty(soapAddr, "City");
                        stateProvinceId = getStringProperty(soapAddr, "State");
                        postalCode = getStringProperty(soapAddr, "PostalCode");
                        country = getStringProperty(soapAddr, "Country");
                        countryCode = getStringProperty(soapAddr, "CountryCode");
                        latitude = getDoubleProperty(soapAddr, "Latitude");
                        longitude = getDoubleProperty(soapAddr, "Longitude");
                    }
                }
            }
        }
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }
}
