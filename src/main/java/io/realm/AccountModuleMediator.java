/*
 * Routes every per-class operation the Realm runtime needs for ten model classes to the proxy
 * class paired with each model: schema description, column lookup, object creation, copy, insert,
 * JSON parsing and detached copies. Most methods first find the model class, either from a Class
 * argument or from an object (taking the superclass when the object is a proxy). They then walk an
 * if-else chain that tests the same ten classes in the same order and forward to one static method
 * on the matching proxy. A class outside the ten ends in the base-class missing-proxy exception.
 * The only shared state is the unmodifiable MODEL_CLASSES set, built once when the class loads. A
 * new model therefore needs an entry in the set, in the schema map and in every chain, or that
 * method throws for it.
 */
package io.realm;

import android.util.JsonReader;

import com.cyvalia.uh2.account.AccountInfo;
import com.cyvalia.uh2.account.VehicleInfo;
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.DriversLicense;
import com.cyvalia.uh2.models.customer.EmailAddress;
import com.cyvalia.uh2.models.customer.Phone;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.Vehicle;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation registers this mediator with Realm as a module. The class holds no instance
 * fields, so every result depends only on the arguments and the static class set. The branch order
 * AccountInfo, Photo, Vehicle, Customer, VehicleInfo, Address, EmailAddress, AuthCookieResponse,
 * Phone, DriversLicense repeats in every chain below.
 */
@RealmModule
class AccountModuleMediator extends RealmProxyMediator {

    /**
     * Holds the ten model classes this module covers. It is filled once in the static block and
     * never changed afterwards, and getModelClasses hands out this same object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 10 equals the number of classes added below, so the set is sized
        // for its full contents from the start.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(10);
        modelClasses.add(AccountInfo.class);
        modelClasses.add(Photo.class);
        modelClasses.add(Vehicle.class);
        modelClasses.add(Customer.class);
        modelClasses.add(VehicleInfo.class);
        modelClasses.add(Address.class);
        modelClasses.add(EmailAddress.class);
        modelClasses.add(AuthCookieResponse.class);
        modelClasses.add(Phone.class);
        modelClasses.add(DriversLicense.class);
        // Only the unmodifiable view is stored. A caller who tries add or remove on the set from
        // getModelClasses gets UnsupportedOperationException instead of changing the module's
        // class list.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, keyed by model class, with each value taken from that
     * proxy's static schema description. Its keys must stay in step with MODEL_CLASSES: a class in
     * the set but missing here would have no expected schema entry from this mediator.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for ten entries, one per model class, matching the puts that follow.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        infoMap.put(AccountInfo.class, com_cyvalia_uh2_account_AccountInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, com_cyvalia_uh2_models_customer_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Vehicle.class, com_cyvalia_uh2_models_customer_VehicleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Customer.class, com_cyvalia_uh2_models_customer_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VehicleInfo.class, com_cyvalia_uh2_account_VehicleInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Address.class, com_cyvalia_uh2_models_customer_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EmailAddress.class, com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AuthCookieResponse.class, com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Phone.class, com_cyvalia_uh2_models_customer_PhoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DriversLicense.class, com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column lookup for one model class by passing the schema info to that class's
     * proxy. Matching uses exact class equality, so a proxy subclass passed in place of its model
     * class matches no branch and reaches the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited class check runs before any branch is tried, so a rejected argument never
        // reaches a proxy.
        checkClass(clazz);

        if (clazz.equals(AccountInfo.class)) {
            return com_cyvalia_uh2_account_AccountInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return com_cyvalia_uh2_models_customer_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Vehicle.class)) {
            return com_cyvalia_uh2_models_customer_VehicleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            return com_cyvalia_uh2_models_customer_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VehicleInfo.class)) {
            return com_cyvalia_uh2_account_VehicleInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Address.class)) {
            return com_cyvalia_uh2_models_customer_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmailAddress.class)) {
            return com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Phone.class)) {
            return com_cyvalia_uh2_models_customer_PhoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DriversLicense.class)) {
            return com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the ten, for example a model belonging to another
            // module. The exception itself comes from the base class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its simple name. These strings must remain exact inverses of the ones
     * in getClazzImpl: Phone.class gives "Phone" here, and "Phone" gives back Phone.class there.
     * Renaming one side alone breaks the round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same inherited class check as createColumnInfo, done before the name lookup.
        checkClass(clazz);

        if (clazz.equals(AccountInfo.class)) {
            return "AccountInfo";
        } else if (clazz.equals(Photo.class)) {
            return "Photo";
        } else if (clazz.equals(Vehicle.class)) {
            return "Vehicle";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(VehicleInfo.class)) {
            return "VehicleInfo";
        } else if (clazz.equals(Address.class)) {
            return "Address";
        } else if (clazz.equals(EmailAddress.class)) {
            return "EmailAddress";
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return "AuthCookieResponse";
        } else if (clazz.equals(Phone.class)) {
            return "Phone";
        } else if (clazz.equals(DriversLicense.class)) {
            return "DriversLicense";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup of getSimpleClassNameImpl. The inherited name check runs first, then the name
     * is compared with case-sensitive String.equals. So "phone", or a fully qualified name,
     * matches nothing and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("AccountInfo")) {
            return AccountInfo.class;
        } else if (className.equals("Photo")) {
            return Photo.class;
        } else if (className.equals("Vehicle")) {
            return Vehicle.class;
        } else if (className.equals("Customer")) {
            return Customer.class;
        } else if (className.equals("VehicleInfo")) {
            return VehicleInfo.class;
        } else if (className.equals("Address")) {
            return Address.class;
        } else if (className.equals("EmailAddress")) {
            return EmailAddress.class;
        } else if (className.equals("AuthCookieResponse")) {
            return AuthCookieResponse.class;
        } else if (className.equals("Phone")) {
            return Phone.class;
        } else if (className.equals("DriversLicense")) {
            return DriversLicense.class;
        } else {
            // Uses the String overload of the missing-proxy exception, because an unmatched name
            // has no Class object to report.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Unlike the other lookups, this uses isAssignableFrom, so a proxy subclass matches its model
     * class as well. All ten classes report a primary key. A class outside the ten yields false
     * instead of an exception, because no class check runs first.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        if (AccountInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Photo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Vehicle.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Customer.class.isAssignableFrom(clazz)) {
            return true;
        } else if (VehicleInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Address.class.isAssignableFrom(clazz)) {
            return true;
        } else if (EmailAddress.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AuthCookieResponse.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Phone.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DriversLicense.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // Only classes unrelated to all ten models get here, and they get a plain false.
            return false;
        }
    }

    /**
     * Creates an empty proxy object bound to an existing row. The realm, row, column info,
     * default-value flag and excluded field list are not passed to the no-argument proxy
     * constructor. They are stored in the object context first, so the context must be filled
     * before construction and emptied afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context comes from BaseRealm rather than being created here, so the values set below
        // stay visible outside this method until clear runs in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here. A value of another type fails
            // with ClassCastException before any proxy is built, and the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check sits inside the try, so a rejected class also leaves the context
            // cleared.
            checkClass(clazz);

            if (clazz.equals(AccountInfo.class)) {
                // clazz.cast narrows the new proxy to E and confirms at run time that it is an
                // instance of the requested model class.
                return clazz.cast(new com_cyvalia_uh2_account_AccountInfoRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_PhotoRealmProxy());
            } else if (clazz.equals(Vehicle.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_VehicleRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_CustomerRealmProxy());
            } else if (clazz.equals(VehicleInfo.class)) {
                return clazz.cast(new com_cyvalia_uh2_account_VehicleInfoRealmProxy());
            } else if (clazz.equals(Address.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_AddressRealmProxy());
            } else if (clazz.equals(EmailAddress.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_EmailAddressRealmProxy());
            } else if (clazz.equals(AuthCookieResponse.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy());
            } else if (clazz.equals(Phone.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_PhoneRealmProxy());
            } else if (clazz.equals(DriversLicense.class)) {
                return clazz.cast(new com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, normal or exceptional, so the row and realm stored above
            // cannot carry over into a later, unrelated construction.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set rather than a copy, so every caller sees the same ten
     * classes.
     */
    @Override
    public  Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates existing data when update is true, by handing it to
     * its class's proxy. The proxy also receives that class's column info from the realm schema.
     * Both cache and flags pass through unchanged to the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example of class resolution: an unmanaged AccountInfo resolves to AccountInfo.class
        // directly. A managed one is a proxy instance and resolves through getSuperclass to
        // AccountInfo.class. Both reach this branch.
        if (clazz.equals(AccountInfo.class)) {
            // getColumnInfo returns the base ColumnInfo type, which is cast to this proxy's own
            // column-info class. The object is cast to the model type this branch just matched.
            return clazz.cast(com_cyvalia_uh2_account_AccountInfoRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_account_AccountInfoRealmProxy.AccountInfoColumnInfo) realm.getSchema().getColumnInfo(AccountInfo.class), (AccountInfo) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhotoRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_VehicleRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_VehicleRealmProxy.VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class), (Vehicle) obj, update, cache, flags));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_CustomerRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(com_cyvalia_uh2_account_VehicleInfoRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_account_VehicleInfoRealmProxy.VehicleInfoColumnInfo) realm.getSchema().getColumnInfo(VehicleInfo.class), (VehicleInfo) obj, update, cache, flags));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_AddressRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), (Address) obj, update, cache, flags));
        } else if (clazz.equals(EmailAddress.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.EmailAddressColumnInfo) realm.getSchema().getColumnInfo(EmailAddress.class), (EmailAddress) obj, update, cache, flags));
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return clazz.cast(com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.AuthCookieResponseColumnInfo) realm.getSchema().getColumnInfo(AuthCookieResponse.class), (AuthCookieResponse) obj, update, cache, flags));
        } else if (clazz.equals(Phone.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhoneRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_PhoneRealmProxy.PhoneColumnInfo) realm.getSchema().getColumnInfo(Phone.class), (Phone) obj, update, cache, flags));
        } else if (clazz.equals(DriversLicense.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.copyOrUpdate(realm, (com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.DriversLicenseColumnInfo) realm.getSchema().getColumnInfo(DriversLicense.class), (DriversLicense) obj, update, cache, flags));
        } else {
            // An object whose resolved class is none of the ten ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long produced by the proxy's insert. The caller supplies
     * cache and it reaches the proxy unchanged, so one map can be shared across several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(AccountInfo.class)) {
            return com_cyvalia_uh2_account_AccountInfoRealmProxy.insert(realm, (AccountInfo) object, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_cyvalia_uh2_models_customer_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(Vehicle.class)) {
            return com_cyvalia_uh2_models_customer_VehicleRealmProxy.insert(realm, (Vehicle) object, cache);
        } else if (clazz.equals(Customer.class)) {
            return com_cyvalia_uh2_models_customer_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(VehicleInfo.class)) {
            return com_cyvalia_uh2_account_VehicleInfoRealmProxy.insert(realm, (VehicleInfo) object, cache);
        } else if (clazz.equals(Address.class)) {
            return com_cyvalia_uh2_models_customer_AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(EmailAddress.class)) {
            return com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.insert(realm, (EmailAddress) object, cache);
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.insert(realm, (AuthCookieResponse) object, cache);
        } else if (clazz.equals(Phone.class)) {
            return com_cyvalia_uh2_models_customer_PhoneRealmProxy.insert(realm, (Phone) object, cache);
        } else if (clazz.equals(DriversLicense.class)) {
            return com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.insert(realm, (DriversLicense) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert that inspects only the first element's class. That element goes through the
     * single-object insert. The iterator, already advanced past it, is then handed to the same
     * proxy's iterator insert for everything left. Example: for a list of three Phone objects, the
     * first is inserted in the first chain and the Phone proxy's iterator insert receives the
     * other two. An empty collection does nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null unless the collection has at least one element.
        RealmModel object = null;
        // One cache serves the whole call, sized to the element count. The first-element insert
        // and the iterator insert both write to it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case: with no element there is no class to dispatch on.
        if (iterator.hasNext()) {
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Dispatches the first element alone. A class outside the ten throws here, before the
            // iterator is used again.
            if (clazz.equals(AccountInfo.class)) {
                com_cyvalia_uh2_account_AccountInfoRealmProxy.insert(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(Photo.class)) {
                com_cyvalia_uh2_models_customer_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(Vehicle.class)) {
                com_cyvalia_uh2_models_customer_VehicleRealmProxy.insert(realm, (Vehicle) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_cyvalia_uh2_models_customer_CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(VehicleInfo.class)) {
                com_cyvalia_uh2_account_VehicleInfoRealmProxy.insert(realm, (VehicleInfo) object, cache);
            } else if (clazz.equals(Address.class)) {
                com_cyvalia_uh2_models_customer_AddressRealmProxy.insert(realm, (Address) object, cache);
            } else if (clazz.equals(EmailAddress.class)) {
                com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.insert(realm, (EmailAddress) object, cache);
            } else if (clazz.equals(AuthCookieResponse.class)) {
                com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.insert(realm, (AuthCookieResponse) object, cache);
            } else if (clazz.equals(Phone.class)) {
                com_cyvalia_uh2_models_customer_PhoneRealmProxy.insert(realm, (Phone) object, cache);
            } else if (clazz.equals(DriversLicense.class)) {
                com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.insert(realm, (DriversLicense) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held exactly one element, because the iterator is then
            // exhausted.
            if (iterator.hasNext()) {
                // Branches on clazz from the first element, so the one matching proxy receives all
                // remaining elements.
                if (clazz.equals(AccountInfo.class)) {
                    com_cyvalia_uh2_account_AccountInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_cyvalia_uh2_models_customer_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Vehicle.class)) {
                    com_cyvalia_uh2_models_customer_VehicleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_cyvalia_uh2_models_customer_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleInfo.class)) {
                    com_cyvalia_uh2_account_VehicleInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    com_cyvalia_uh2_models_customer_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmailAddress.class)) {
                    com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthCookieResponse.class)) {
                    com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Phone.class)) {
                    com_cyvalia_uh2_models_customer_PhoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DriversLicense.class)) {
                    com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single insert, but it forwards to each proxy's insertOrUpdate. The
     * returned long is whatever that proxy call returns.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(AccountInfo.class)) {
            return com_cyvalia_uh2_account_AccountInfoRealmProxy.insertOrUpdate(realm, (AccountInfo) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_cyvalia_uh2_models_customer_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(Vehicle.class)) {
            return com_cyvalia_uh2_models_customer_VehicleRealmProxy.insertOrUpdate(realm, (Vehicle) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            return com_cyvalia_uh2_models_customer_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(VehicleInfo.class)) {
            return com_cyvalia_uh2_account_VehicleInfoRealmProxy.insertOrUpdate(realm, (VehicleInfo) obj, cache);
        } else if (clazz.equals(Address.class)) {
            return com_cyvalia_uh2_models_customer_AddressRealmProxy.insertOrUpdate(realm, (Address) obj, cache);
        } else if (clazz.equals(EmailAddress.class)) {
            return com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.insertOrUpdate(realm, (EmailAddress) obj, cache);
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.insertOrUpdate(realm, (AuthCookieResponse) obj, cache);
        } else if (clazz.equals(Phone.class)) {
            return com_cyvalia_uh2_models_customer_PhoneRealmProxy.insertOrUpdate(realm, (Phone) obj, cache);
        } else if (clazz.equals(DriversLicense.class)) {
            return com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.insertOrUpdate(realm, (DriversLicense) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the bulk insert's pattern: the first element is dispatched alone, then the rest go
     * as an iterator to the same proxy. It shares one size-hinted cache between both steps and
     * does nothing on an empty collection, but every call goes to insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element alone decides which proxy handles the whole collection.
            if (clazz.equals(AccountInfo.class)) {
                com_cyvalia_uh2_account_AccountInfoRealmProxy.insertOrUpdate(realm, (AccountInfo) object, cache);
            } else if (clazz.equals(Photo.class)) {
                com_cyvalia_uh2_models_customer_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(Vehicle.class)) {
                com_cyvalia_uh2_models_customer_VehicleRealmProxy.insertOrUpdate(realm, (Vehicle) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_cyvalia_uh2_models_customer_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(VehicleInfo.class)) {
                com_cyvalia_uh2_account_VehicleInfoRealmProxy.insertOrUpdate(realm, (VehicleInfo) object, cache);
            } else if (clazz.equals(Address.class)) {
                com_cyvalia_uh2_models_customer_AddressRealmProxy.insertOrUpdate(realm, (Address) object, cache);
            } else if (clazz.equals(EmailAddress.class)) {
                com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.insertOrUpdate(realm, (EmailAddress) object, cache);
            } else if (clazz.equals(AuthCookieResponse.class)) {
                com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.insertOrUpdate(realm, (AuthCookieResponse) object, cache);
            } else if (clazz.equals(Phone.class)) {
                com_cyvalia_uh2_models_customer_PhoneRealmProxy.insertOrUpdate(realm, (Phone) object, cache);
            } else if (clazz.equals(DriversLicense.class)) {
                com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.insertOrUpdate(realm, (DriversLicense) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when more than one element was supplied.
            if (iterator.hasNext()) {
                if (clazz.equals(AccountInfo.class)) {
                    // The advanced iterator is passed as is, so the proxy starts at the second
                    // element.
                    com_cyvalia_uh2_account_AccountInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_cyvalia_uh2_models_customer_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Vehicle.class)) {
                    com_cyvalia_uh2_models_customer_VehicleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_cyvalia_uh2_models_customer_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleInfo.class)) {
                    com_cyvalia_uh2_account_VehicleInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    com_cyvalia_uh2_models_customer_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EmailAddress.class)) {
                    com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AuthCookieResponse.class)) {
                    com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Phone.class)) {
                    com_cyvalia_uh2_models_customer_PhoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DriversLicense.class)) {
                    com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a parsed JSON object. json and the
     * update flag are forwarded to the proxy untouched. A JSONException from the proxy propagates
     * to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz,
                                                                  Realm realm,
                                                                  JSONObject json,
                                                                  boolean update)
                                                                        throws JSONException {
        // Checked before dispatch, as in createColumnInfo and the stream variant.
        checkClass(clazz);

        if (clazz.equals(AccountInfo.class)) {
            // clazz.cast narrows the proxy's result to the requested type E.
            return clazz.cast(com_cyvalia_uh2_account_AccountInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_VehicleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(com_cyvalia_uh2_account_VehicleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmailAddress.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return clazz.cast(com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Phone.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DriversLicense.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from a streaming JsonReader. The reader is passed to
     * the proxy as is, and an IOException raised while reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The inherited class check runs first, so an invalid class is refused before the reader
        // is touched.
        checkClass(clazz);

        if (clazz.equals(AccountInfo.class)) {
            return clazz.cast(com_cyvalia_uh2_account_AccountInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_VehicleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(com_cyvalia_uh2_account_VehicleInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmailAddress.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return clazz.cast(com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Phone.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DriversLicense.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. The class is taken from getSuperclass
     * unconditionally, so realmObject must be a proxy instance. An unmanaged model object would
     * resolve to its parent class instead of its own.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(AccountInfo.class)) {
            // The literal 0 is the starting depth given to the proxy together with maxDepth and
            // the caller's cache.
            return clazz.cast(com_cyvalia_uh2_account_AccountInfoRealmProxy.createDetachedCopy((AccountInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Vehicle.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_VehicleRealmProxy.createDetachedCopy((Vehicle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleInfo.class)) {
            return clazz.cast(com_cyvalia_uh2_account_VehicleInfoRealmProxy.createDetachedCopy((VehicleInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EmailAddress.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_EmailAddressRealmProxy.createDetachedCopy((EmailAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return clazz.cast(com_cyvalia_uh2_models_authcookie_AuthCookieResponseRealmProxy.createDetachedCopy((AuthCookieResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Phone.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_PhoneRealmProxy.createDetachedCopy((Phone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriversLicense.class)) {
            return clazz.cast(com_cyvalia_uh2_models_customer_DriversLicenseRealmProxy.createDetachedCopy((DriversLicense) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the resolved superclass is none of the ten models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * None of the ten classes is embedded, so every known class answers false. Matching is by
     * exact equality, so a proxy class or any class outside the ten throws instead of answering
     * false, unlike hasPrimaryKeyImpl.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(AccountInfo.class)) {
            return false;
        } else if (clazz.equals(Photo.class)) {
            return false;
        } else if (clazz.equals(Vehicle.class)) {
            return false;
        } else if (clazz.equals(Customer.class)) {
            return false;
        } else if (clazz.equals(VehicleInfo.class)) {
            return false;
        } else if (clazz.equals(Address.class)) {
            return false;
        } else if (clazz.equals(EmailAddress.class)) {
            return false;
        } else if (clazz.equals(AuthCookieResponse.class)) {
            return false;
        } else if (clazz.equals(Phone.class)) {
            return false;
        } else if (clazz.equals(DriversLicense.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * isEmbedded reports false for all ten classes, so updating one of them as an embedded object
     * always fails. A known class throws the not-embedded exception with its fully qualified name,
     * and any other class throws the missing-proxy exception. No branch returns normally.
     * managedObject must be a proxy instance, because its class is read through getSuperclass.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(AccountInfo.class)) {
            // The string is the model's fully qualified class name and is used only in the
            // exception message.
            throw getNotEmbeddedClassException("com.cyvalia.uh2.account.AccountInfo");
        } else if (clazz.equals(Photo.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.Photo");
        } else if (clazz.equals(Vehicle.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.Vehicle");
        } else if (clazz.equals(Customer.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.Customer");
        } else if (clazz.equals(VehicleInfo.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.account.VehicleInfo");
        } else if (clazz.equals(Address.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.Address");
        } else if (clazz.equals(EmailAddress.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.EmailAddress");
        } else if (clazz.equals(AuthCookieResponse.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.authcookie.AuthCookieResponse");
        } else if (clazz.equals(Phone.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.Phone");
        } else if (clazz.equals(DriversLicense.class)) {
            throw getNotEmbeddedClassException("com.cyvalia.uh2.models.customer.DriversLicense");
        } else {
            // Reached when the managed object's superclass is not one of the ten models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call. Nothing in this class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
