package com.soltefen.mobile.utils;

import android.os.Build;
import android.text.TextUtils;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The static block below rewrites several non-final names by API level, so read them only after
 * class initialization.
 */
@SuppressWarnings("unchecked")
public class ReflectionUtils {


    public  static  String  windowManagerClassName         = "android.view.WindowManagerGlobal";
    public  static  String  windowManagerMethodName        = "getInstance";

    public static String phoneWindowName = "com.android.internal.policy.impl.PhoneWindow";
    public static String decorViewName = "com.android.internal.policy.impl.PhoneWindow$DecorView";
    public static String outerFieldName = "this$0";



    public static String popupDecorViewName = "android.widget.PopupWindow$PopupDecorView";
    public static String streamHandlersName = "streamHandlers";


    public static final String windowManagerGlobalClassName = "android.view.WindowManagerGlobal";
    public static final String windowManagerImplClassName = "android.view.WindowManagerImpl";
    public static final String getInstanceMethodName = "getInstance";
    public static final String getDefaultMethodName = "getDefault";
    public static final String phoneWindowImplClassName = "com.android.internal.policy.impl.PhoneWindow";
    public static final String phoneWindowClassName = "com.android.internal.policy.PhoneWindow";
    public static final String decorViewImplClassName = "com.android.internal.policy.impl.PhoneWindow$DecorView";
    public static final String decorViewClassName = "com.android.internal.policy.PhoneWindow$DecorView";
    public static final String decorViewPolicyClassName = "com.android.internal.policy.DecorView";
    public static final String outerInstanceFieldName = "this$0";
    public static final String windowFieldName = "mWindow";
    public static final String streamHandlersFieldName = "streamHandlers";
    public static final String handlersFieldName = "handlers";



    public static final String firebasePerformanceClassName = "com.google.firebase.perf.FirebasePerformance";
    /**
     * Both flags are fixed once during class initialization; later changes to the classpath are
     * not reflected.
     */
    public static final boolean resourceAvailable;
    public static final boolean firebasePerformanceAvailable;
    public static final String resourceClassName = "com.soltefen.mobile.R";
    /**
     * Initialized before the logger and before the caches, which the static block only creates at
     * its end.
     */
    public static ReflectionUtils sharedInstance = new ReflectionUtils();
    public static final Logger logger = LogFactory.getLogger(ReflectionUtils.class);
    public static Map<String, Field> fieldCache;
    public static Map<String, Method> methodCache;
    public static Map<String, Class> classCache;

    static {
        // On API 16 the global window manager is reached through WindowManagerImpl.getDefault
        // instead of WindowManagerGlobal.getInstance.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {

            windowManagerClassName = windowManagerImplClassName;
            windowManagerMethodName = getDefaultMethodName;
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popupDecorViewName = "android.widget.PopupWindow$PopupViewContainer";
        }
        // From M the PhoneWindow classes live in com.android.internal.policy, without the impl
        // segment.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            phoneWindowName = phoneWindowClassName;
            decorViewName = decorViewClassName;
        }

        // Must stay after the block above, because it overwrites the decorViewName set there for
        // every level above M.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            decorViewName = decorViewPolicyClassName;
            outerFieldName = windowFieldName;
            streamHandlersName = handlersFieldName;

        }
        // Class.forName also initializes the probed class, so these checks can run its static
        // code.
        resourceAvailable = isClassExist(resourceClassName);
        firebasePerformanceAvailable = isClassExist(firebasePerformanceClassName);

        // The caches are shared by all instances and persist until clearCaches runs.
        fieldCache = new HashMap<>();
        methodCache = new HashMap<>();
        classCache = new HashMap<>();
    }


    public static void clearCaches() {
        fieldCache.clear();
        methodCache.clear();
        classCache.clear();
    }

    public static ReflectionUtils getInstance() {
        return sharedInstance;
    }

    /**
     * Ignores method names. The last declared method whose parameter count equals params.length is
     * invoked as static, e.g. two args selects the last two-parameter method. Any failure,
     * including no match, yields null.
     */
    public static Object invokeStaticMethodFromDeclaredClassByNumberOfParams(Class clazz, Object... params) {

        if(params == null) return null;
        Method targetMethod = null;
        try {
            Method[] methods = clazz.getDeclaredMethods();
            for (Method method : methods) {
                if (params.length == method.getParameterTypes().length) {
                    targetMethod = method;
                }
            }
            if (targetMethod == null) {
                throw new NoSuchMethodException("method from class : " + clazz.getName() + " - Not Found!");
            }
            targetMethod.setAccessible(true);

            return targetMethod.invoke(null, params);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Only ClassNotFoundException is caught. Errors raised while initializing the class still
     * propagate.
     */
    public static boolean isClassExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isResourceAvailable() {
        return resourceAvailable;
    }

    /**
     * Null input gives an empty array. Null elements leave null entries. ("a", 5) gives
     * ["java.lang.String", "java.lang.Integer"], which the invoke methods join into cache keys.
     */
    public final String[] getClassNames(Object[] objects) {
        String[] names = new String[0];
        if (objects != null) {
            names = new String[objects.length];
            for (int i = 0; i < objects.length; ++i) {
                if(objects[i] != null)
                    names[i] = objects[i].getClass().getName();
            }
        }
        return names;
    }

    /**
     * Searches only fields declared directly on className, not inherited ones, and returns the
     * first whose type name matches exactly. A miss is not cached, so the next call scans again.
     */
    public Object findFirstFieldFromObjectByType(Object target, String className, String typeName) {
        if (target != null && className != null && typeName != null) {
            String opKey = className + "_" + typeName;
            Field field = fieldCache.get(opKey);
            try {
                if (field == null) {
                    Field[] fields = Class.forName(className).getDeclaredFields();
                    for (Field f : fields) {
                        if (f.getType().getName().equals(typeName)) {
                            f.setAccessible(true);
                            fieldCache.put(opKey, f);
                            field = f;
                            break;
                        }
                    }
                }
                if (field != null)
                    return field.get(target);
            } catch (Throwable e) {
                logger.log('e',"failed to find " + typeName + " in " + className, e, new Object[0]);
            }
        }
        return null;
    }
    /**
     * A null or unknown className makes Class.forName throw; this is caught and returns null.
     */
    public Object getFieldFromObject(Object target, String className, String fieldName) {
        if (target != null && fieldName != null) {
            String opKey = className + "_" + fieldName;
            Field field = fieldCache.get(opKey);
            try {
                if (field == null) {
                    field = Class.forName(className).getDeclaredField(fieldName);
                    field.setAccessible(true);
                    fieldCache.put(opKey, field);
                }
                return field.get(target);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The index refers to the order getDeclaredFields returns, which the runtime does not promise.
     * An index out of range is caught and returns null.
     */
    public Object getFieldFromObjectByIndex(Object target, String className, int index) {
        if (target == null)
            return null;

        String opKey = className + "_" + index;
        Field field = fieldCache.get(opKey);
        try {
            if (field == null) {
                field = Class.forName(className).getDeclaredFields()[index];
                field.setAccessible(true);
                fieldCache.put(opKey, field);
            }
            return field.get(target);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns false for an empty name, a null target or a class that cannot be loaded.
     */
    public boolean instanceOf(String className, Object target) {
        if (TextUtils.isEmpty(className) || target == null)
            return false;

        Class clazz = null;
        try {
            clazz = classCache.get(className);
            if (clazz == null) {
                clazz = Class.forName(className);
                classCache.put(className, clazz);
            }
            return clazz.isInstance(target);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches by substring, so "get" also matches "getFoo". The last matching declared method
     * wins. Null args match any parameter count. Not-found and invocation failures are caught and
     * return null.
     */
    public Object invokeMethodFromObject(Object target, String className, String methodName,
                                         Object... args) throws NoSuchMethodException{
        if (target == null || methodName == null)
            return null;

        // Arguments of different runtime types create separate cache entries for the same method,
        // e.g. "C_m-java.lang.String" and "C_m-java.lang.Integer".
        String opKey = className + "_" + methodName + "-" + TextUtils.join("_", getClassNames(args));
        Method targetMethod = methodCache.get(opKey);
        try {
            if (targetMethod == null) {
                Method[] methods = Class.forName(className).getDeclaredMethods();
                for (Method m : methods) {
                    if (m.getName().contains(methodName)) {
                        if (args == null || args.length == m.getParameterTypes().length) {
                            targetMethod = m;
                        }
                    }
                }
                if (targetMethod == null) {
                    throw new NoSuchMethodException("method : " + methodName + " from class : " + className + " - Not Found!");
                }
                targetMethod.setAccessible(true);
                methodCache.put(opKey, targetMethod);
            }
            return targetMethod.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup rules as invokeMethodFromObject, but invoked with no receiver. Selecting an
     * instance method makes the call fail, and null is returned.
     */
    public Object invokeStaticMethodFromClass(String className, String methodName,
                                              Object... args) {

        if(methodName == null) return null;
        String opKey = className + "_" + methodName + "-" + TextUtils.join("_", getClassNames(args));

        Method targetMethod = methodCache.get(opKey);
        try {
            if (targetMethod == null) {
                Method[] methods = Class.forName(className).getDeclaredMethods();
                for (Method m : methods) {
                    if (m.getName().contains(methodName)) {
                        if (args == null || args.length == m.getParameterTypes().length) {
                            targetMethod = m;
                        }
                    }
                }
                if (targetMethod == null) {
                    throw new NoSuchMethodException("method : " + methodName + " from class : " + className + " - Not Found!");
                }
                targetMethod.setAccessible(true);
                methodCache.put(opKey, targetMethod);
            }
            return targetMethod.invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isFirebasePerformanceExist() {
        return firebasePerformanceAvailable;
    }

    /**
     * Always uses the first public constructor that getConstructors returns. args must fit that
     * constructor. A class with no public constructor returns null.
     */
    public Object newInstance(String className, Object... args) {

        if(TextUtils.isEmpty(className))
            return null;
        Constructor constructor;
        Class clazz;

        try {
            clazz = classCache.get(className);
            if (clazz == null) {
                clazz = Class.forName(className);
                classCache.put(className, clazz);
            }
            constructor = clazz.getConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (Throwable ignored) {
        }
        return null;
    }
}
