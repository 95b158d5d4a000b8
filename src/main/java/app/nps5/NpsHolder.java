/*
 * Holds one shared instance of a class that has no state or behaviour.
 */
package app.nps5;

public final class NpsHolder
{
  public static final NpsHolder INSTANCE = new NpsHolder();
}
