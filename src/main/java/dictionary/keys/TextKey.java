/*
 * Dictionary key that wraps one text string.
 */
package dictionary.keys;

public final class TextKey extends DictionaryKey
{
  public final String text;
  
  public TextKey(String paramString) {
    this.text = paramString;
  }
}
