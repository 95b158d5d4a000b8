package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for firebase-abt's AbtRegistrar (firebase-abt is not served). {@code a} is the factory of the A/B-testing
 * component, which the library builds over the application context; nothing here reads experiments, so the stand-in
 * hands back that context.
 */
public class AbtRegistrar {

    public static Object a(ComponentContainer container) {
        return container.get(Context.class);
    }
}
