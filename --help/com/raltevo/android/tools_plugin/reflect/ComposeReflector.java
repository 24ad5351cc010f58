package com.raltevo.android.tools_plugin.reflect;

import com.soltefen.mobile.utils.ReflectionUtils;
import com.raltevo.android.tools_plugin.navigation.NavHostListener;

public class ComposeReflector {

    public static NavHostListener findInspector(Object object) {
        try {
            // Two arguments here line up with the two-parameter createInspector. Any Throwable, or
            // a result that is not a NavHostListener, yields null.
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(ComposeTypeLoader.class, object,0);
            if (result instanceof NavHostListener){
                return (NavHostListener) result;
            }
        }
        catch(Throwable e){
        }
        return null;
    }

    public static Class findHostClass(){
        try {
            // One argument lines up with the single-parameter composeViewClass. Failures or a
            // non-Class result give null.
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(ComposeTypeLoader.class,0);
            if (result instanceof Class){
                return (Class) result;
            }
        }
        catch(Throwable e){
        }
        return null;
    }

    public static Class findDefaultClass(){
        try {
            // No arguments line up with the parameterless activityClass.
            Object result = ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(ComposeTypeLoader.class);
            if (result instanceof Class){
                return (Class) result;
            }
        }
        catch(Throwable e){
        }
        return null;
    }
}
