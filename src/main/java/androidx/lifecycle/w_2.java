/*
 * Works out, for each observer class, which of two dispatch kinds it gets, and caches the answer.
 * b(Class) returns 2 when it finds adapter constructors, either from a generated
 * "_LifecycleAdapter" class that takes the observer or collected from observer supertypes, and
 * returns 1 otherwise. Map a holds each class's answer. Map b holds the constructor lists for
 * classes answered 2, and a(Constructor, LifecycleObserver) uses those constructors to build
 * adapter instances.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import java.util.Iterator;

import app.util.Utils;

public abstract class w_2 {

    /**
     * Maps a class to its kind, 1 or 2; it is filled on every normal return of b(Class), so repeat
     * lookups skip all reflection.
     */
    public static final HashMap a = new HashMap();

    /**
     * Maps a class to its list of adapter constructors; it is filled only for classes of kind 2,
     * which is what lets the supertype steps below read an entry right after a recursive call.
     */
    public static final HashMap b = new HashMap();

    public static int b(Class klass) {
        Integer type = (Integer) a.get(klass);
        if (type != null) {
            return type.intValue();
        }
        type = Integer.valueOf(1);
        // Anonymous and local classes have no canonical name, so they skip every check and stay
        // kind 1.
        String klassName = klass.getCanonicalName();
        if (klassName != null) {
            Constructor constructor;
            try {
                Package klassPackage = klass.getPackage();
                String fName = klass.getCanonicalName();
                String pkg = klassPackage != null ? klassPackage.getName() : "";
                if (pkg.length() != 0) {
                    fName = fName.substring(pkg.length() + 1);
                }
                // Example: class com.x.Outer.Inner in package com.x is cut to Outer.Inner, becomes
                // Outer_Inner_LifecycleAdapter, and is then requalified as
                // com.x.Outer_Inner_LifecycleAdapter.
                String adapterName = fName.replace(".", "_").concat("_LifecycleAdapter");
                if (pkg.length() != 0) {
                    adapterName = pkg + "." + adapterName;
                }
                Class adapterClass = Class.forName(adapterName);
                // The adapter must declare a constructor that takes exactly this class; an adapter
                // found without one raises an error instead of falling back.
                constructor = adapterClass.getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // No adapter class exists, so control falls through to the annotated-method and
                // supertype checks.
                constructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }

            if (constructor != null) {
                b.put(klass, Utils.singletonListOf(constructor));
                Integer generatedType = Integer.valueOf(2);
                a.put(klass, generatedType);
                return generatedType.intValue();
            }

            // Whether the class declares annotated lifecycle methods, cached per class (the
            // library's ClassesInfoCache keeps that cache and the method scan privately)
            boolean hasLifecycleMethods = ClassesInfoCache.sInstance.hasLifecycleMethods(klass);

            // A class that declares its own annotated lifecycle methods keeps kind 1 and its
            // supertypes are not examined.
            if (!hasLifecycleMethods) {
                Class superclass = klass.getSuperclass();
                ArrayList handlerToEvent = null;
                if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                    // An observer supertype of kind 1 makes the whole class kind 1 at once; the
                    // interface loop below applies the same rule.
                    if (b(superclass) == 1) {
                        a.put(klass, type);
                        return type.intValue();
                    }

                    // The recursive call returned 2, so b holds this supertype's list; it is
                    // copied so that adding interface adapters leaves the supertype's entry
                    // unchanged.
                    Collection superAdapters = (Collection) b.get(superclass);
                    handlerToEvent = new ArrayList(superAdapters);
                }

                Iterator interfaces = kotlin.jvm.internal.ArrayIteratorKt.iterator(klass.getInterfaces());

                while (interfaces.hasNext()) {
                    Class intrface = (Class) interfaces.next();
                    if (intrface != null && LifecycleObserver.class.isAssignableFrom(intrface)) {
                        if (b(intrface) != 1) {
                            if (handlerToEvent == null) {
                                handlerToEvent = new ArrayList();
                            }

                            Object interfaceAdapters = b.get(intrface);
                            handlerToEvent.addAll((Collection) interfaceAdapters);
                        } else {
                            a.put(klass, type);
                            return type.intValue();
                        }
                    }
                }

                // Still null means no observer superclass or interface was found, so the class
                // stays kind 1.
                if (handlerToEvent != null) {
                    b.put(klass, handlerToEvent);
                    type = Integer.valueOf(2);
                }
            }
        }

        a.put(klass, type);
        return type.intValue();
    }

    public static GeneratedAdapter a(Constructor constructor, LifecycleObserver observer) {
        try {
            // Each reflective failure, including an exception thrown by the adapter's own
            // constructor, is rethrown unchecked.
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }

    }

}
