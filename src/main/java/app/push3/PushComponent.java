/*
 * Exposes a push system together with its settings provider and an availability function.
 */
package app.push3;

import component.ComponentProvider;

import kotlin.jvm.functions.Function1;

public interface PushComponent
{
    ComponentProvider getSettings();

    Function1 getAvailability();

    PushSystem system();
}
