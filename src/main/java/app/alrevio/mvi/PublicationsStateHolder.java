/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.alrevio.mvi;

public final class PublicationsStateHolder {
}
