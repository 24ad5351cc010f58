package com.cyvalia.uh2.utils;

import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponsePhone;
import com.cyvalia.uh2.models.testing.FakeLocation;

import io.realm.RealmList;

import java.util.Hashtable;
import java.util.List;

/**
 * Lookup table of fake locations keyed by entity code. Every entry shares the address and phone
 * from generateFakeLocation; entries differ only in entity code and equivalent code.
 */
public class TestLocationUtils {
    public static Hashtable<Integer,FakeLocation> entityCode2TestLocationMap = null;

    static {
        // Hashtable rejects null keys, so getFakeLocation(null) throws NullPointerException
        // outside prod builds.
        entityCode2TestLocationMap = new Hashtable<>();
        FakeLocation fakeLocation;
        Integer equivalentCode;

        fakeLocation = generateFakeLocation();
        fakeLocation.setEntityCode(950267);
        // equivalentCode is assigned once here and reused, so 950267, 950266 and 950270 all map to
        // the same equivalent code.
        equivalentCode = 822042;
        fakeLocation.setEquivalentEntityCode(equivalentCode);
        entityCode2TestLocationMap.put(fakeLocation.getEntityCode(),fakeLocation);

        fakeLocation = generateFakeLocation();
        fakeLocation.setEntityCode(950266);
        fakeLocation.setEquivalentEntityCode(equivalentCode);
        entityCode2TestLocationMap.put(fakeLocation.getEntityCode(),fakeLocation);

        fakeLocation = generateFakeLocation();
        fakeLocation.setEntityCode(950260);
        fakeLocation.setEquivalentEntityCode(844057);
        entityCode2TestLocationMap.put(fakeLocation.getEntityCode(),fakeLocation);

        fakeLocation = generateFakeLocation();
        fakeLocation.setEntityCode(950270);
        fakeLocation.setEquivalentEntityCode(equivalentCode);
        entityCode2TestLocationMap.put(fakeLocation.getEntityCode(),fakeLocation);

        fakeLocation = generateFakeLocation();
        fakeLocation.setEntityCode(950268);
        fakeLocation.setEquivalentEntityCode(802082);
        entityCode2TestLocationMap.put(fakeLocation.getEntityCode(),fakeLocation);

        fakeLocation = generateFakeLocation();
        fakeLocation.setEntityCode(950200);
        fakeLocation.setEquivalentEntityCode(822031);
        entityCode2TestLocationMap.put(fakeLocation.getEntityCode(),fakeLocation);

    }

    public static LocationServiceResponse getFakeLocationAsServiceResponse( FakeLocation fakeLocation ){
        LocationServiceResponse serviceResponse = new LocationServiceResponse();
        overwriteFields(serviceResponse, fakeLocation);
        return serviceResponse;
    }

    /**
     * Mutates serviceResponse in place. It overwrites only the name, entity number, first phone
     * and typed address; all other fields keep their values.
     */
    public static void overwriteFields( LocationServiceResponse serviceResponse, FakeLocation fakeLocation ){
        serviceResponse.setName(fakeLocation.getEntityName());
        serviceResponse.setEntityNumber(Integer.toString(fakeLocation.getEntityCode()));

        // Phone number
        if ( serviceResponse.getPhones() == null ) {
            serviceResponse.setPhones(new RealmList<LocationServiceResponsePhone>());
        }

        RealmList<LocationServiceResponsePhone> phones = serviceResponse.getPhones();
        // Only the first phone is replaced; any further phones are left as they are.
        if (phones.isEmpty() ) {
            LocationServiceResponsePhone phone = new LocationServiceResponsePhone();
            phone.setNumber(fakeLocation.getEntityPhone());
            phones.add(phone);
        } else {
            phones.get(0).setNumber(fakeLocation.getEntityPhone());
        }

        // Address
        List<LocationServiceResponseAddress> addresses = serviceResponse.getAddresses();

        if (addresses == null) {
            serviceResponse.setAddresses(new RealmList<LocationServiceResponseAddress>());
            addresses = serviceResponse.getAddresses();
        }

        // Assume one address, the default
        LocationServiceResponseAddress address = serviceResponse.getLocationTypedAddress();

        // When no typed address exists, a new one is appended, so any existing addresses stay in
        // the list.
        if (address == null) {
            address = new LocationServiceResponseAddress();
            addresses.add(address);
        }

        // An existing non-blank address type is kept; only a blank one becomes "Location".
        if( GenUtils.isEmptyOrWhitespaceOnly(address.getAddressType() ) ){
            address.setAddressType("Location");
        }

        address.setLatitude(fakeLocation.getEntityLatitude());
        address.setLongitude(fakeLocation.getEntityLongitude());
        address.setAddressLine1(fakeLocation.getEntityStreetAddress());
        address.setCity(fakeLocation.getEntityCity());
        address.setState(fakeLocation.getEntityState());
        // A null or zero zip code leaves the existing postal code untouched.
        if( !GenUtils.isNullOrZero(fakeLocation.getEntityZipCode()) ) {
            address.setPostalCode(fakeLocation.getEntityZipCode().toString());
        }
        address.setCountryCode(fakeLocation.getEntityCountryCode());
    }

    public static FakeLocation getFakeLocation( Integer entityCode ){
        // Prod builds always get null, so callers must handle a missing fake location.
        if( !GenUtils.isProdBuild() ){
            return entityCode2TestLocationMap.get( entityCode );
        }
        return null;
    }

    /**
     * Builds a new instance on each call, so setting codes on one map entry cannot change another.
     */
    private static FakeLocation generateFakeLocation(){
        FakeLocation fakeLocation = new FakeLocation();
        fakeLocation.setEntityName("U-Haul FAKE Very Close to Towers");
        fakeLocation.setEntityStreetAddress("100 Example St");
        fakeLocation.setEntityZipCode(85004);
        fakeLocation.setEntityCity("Phoenix");
        fakeLocation.setEntityState("AZ");
        fakeLocation.setEntityPhone("5555550100");
        fakeLocation.setEntityCountryCode(0);
        fakeLocation.setEntityLatitude(33.478755);
        fakeLocation.setEntityLongitude(-112.073526);
        return fakeLocation;
    }
}
