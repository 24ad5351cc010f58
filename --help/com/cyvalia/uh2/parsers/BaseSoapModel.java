package com.cyvalia.uh2.parsers;

import android.util.Log;

import com.cyvalia.uh2.utils.GenUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

/**
 * This is the base class for all the response parsing objects. To make writing
 * a model class simple all you do is this:
 * <p/>
 * create the model class that extends this class and fill out the init() method
 * to assign all your constants and the unmarshall method to break out your
 * parsed data
 * <p/>
 * You can then hook that model up to a BaseSoapMethod object. That class is
 * responsible for connecting the UI to the SOAP call and then parsing the model
 * and returning it back to the callee
 */
public abstract class BaseSoapModel {

    private static final String TAG = BaseSoapModel.class.getSimpleName();
    private static final String STRING_TO_EXCLUDE = "anyType{}";

    /**
     * init() and unmarshall() run inside this constructor, before a subclass's own field
     * initializers. An initializer on a field set in unmarshall would therefore overwrite the
     * parsed value. A null soap leaves every field at its default.
     */
    public BaseSoapModel(SoapObject soap) {
        // do not do the unmarshall if the object is null
        if (soap != null) {
            init();
            unmarshall(soap);
        }
    }

    protected abstract void init();

    protected abstract void unmarshall(SoapObject soap);

    // take an object and a string property name and return the soap object if
    // it exists otherwise return null
    public static SoapObject getSoapObjectByPropertyName(SoapObject curObj, String propertyName) {
        // Returns null when the property is missing, null, or a primitive rather than a nested
        // object. curObj itself must not be null.
        if (curObj.hasProperty(propertyName)) {
            Object oProperty = curObj.getProperty(propertyName);

            if (oProperty != null) {
                if (oProperty instanceof SoapObject) {
                    return (SoapObject) oProperty;
                }
            }
        }
        return null;
    }

    // take an object and an int index and return the soap object if it exists
    // otherwise return null
    public static SoapObject getSoapObjectByPropertyIndex(SoapObject curObj, int index) {
        // index must be below curObj.getPropertyCount(). Primitive children give null, which lets
        // callers scan mixed children.
        Object oProperty = curObj.getProperty(index);

        if (oProperty != null) {
            if (oProperty instanceof SoapObject) {
                return (SoapObject) oProperty;
            }
        }
        return null;
    }

    // take an object and a string property name and return the list of strings
    // in that property if it exists otherwise return null
    public static ArrayList<String> getStringArrayByPropertyName(SoapObject curObj,
                                                                 String propertyName) {
        // A missing property gives null, and a present one with no children gives an empty list. A
        // present value that is not an object fails the cast. Null items are skipped, so positions
        // can shift.
        ArrayList<String> strArray = null;
        if (curObj.hasProperty(propertyName)) {
            Object oProperty = curObj.getProperty(propertyName);

            if (oProperty != null) {
                strArray = new ArrayList<String>();
                SoapObject soapstrArray = (SoapObject) oProperty;
                // loop through and read in the strings
                int count = soapstrArray.getPropertyCount();
                for (int index = 0; index < count; index++) {
                    oProperty = soapstrArray.getProperty(index);
                    if (oProperty != null) {
                        strArray.add(oProperty.toString());
                    }
                }
            }
        }
        return strArray;
    }

    public static String getStringProperty(SoapObject soapObj, String propertyName) {
        if (soapObj.hasProperty(propertyName)) {
            Object oProperty = soapObj.getProperty(propertyName);

            if (oProperty != null) {
                String value = oProperty.toString();
                // compare to to the anyType{} string and if it's not there then
                // return it
                if (value != null && !value.trim().equals(STRING_TO_EXCLUDE)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static Date getUtcDateProperty(SoapObject soapObj, String propertyName)
            throws ParseException {
        // Missing or empty values give null without any parsing.
        String value = getStringProperty(soapObj, propertyName);
        if (value != null) {
            return GenUtils.convertUtc2ToEpoch(value);
        }
        return null;
    }

    public static Integer getIntProperty(SoapObject soapObj, String propertyName) {
        if (soapObj.hasProperty(propertyName)) {
            Object oProperty = soapObj.getProperty(propertyName);

            if (oProperty != null) {
                try {
                    // Unparsable text is logged and gives null. For example, "12.5" fails here,
                    // and so does "3000000000", which is beyond int range.
                    return Integer.parseInt(oProperty.toString());
                } catch (NumberFormatException e) {
                    Log.w(TAG, e);
                }
            }
        }
        return null;
    }

    public static Long getLongProperty(SoapObject soapObj, String propertyName) {
        if (soapObj.hasProperty(propertyName)) {
            Object oProperty = soapObj.getProperty(propertyName);

            if (oProperty != null) {
                try {
                    return Long.parseLong(oProperty.toString());
                } catch (NumberFormatException e) {
                    Log.w(TAG, e);
                }
            }
        }
        return null;
    }

    public static Double getDoubleProperty(SoapObject soapObj, String propertyName) {
        if (soapObj.hasProperty(propertyName)) {
            Object oProperty = soapObj.getProperty(propertyName);

            if (oProperty != null) {
                try {
                    return Double.parseDouble(oProperty.toString());
                } catch (NumberFormatException e) {
                    Log.w(TAG, e);
                }
            }
        }
        return null;
    }

    public static Boolean getBoolProperty(SoapObject soapObj, String propertyName) {
        if (soapObj.hasProperty(propertyName)) {
            Object oProperty = soapObj.getProperty(propertyName);

            if (oProperty != null) {
                // A present value never gives null. Only "true", in any case, gives true, so "1"
                // or "yes" give false.
                return Boolean.parseBoolean(oProperty.toString());
            }
        }
        return null;
    }

}
