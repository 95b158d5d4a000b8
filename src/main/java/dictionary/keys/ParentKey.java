/*
 * Dictionary key that holds only a Parent.
 */
package dictionary.keys;

import com.norlavia.android.dictionary.bulls.Parent;

public final class ParentKey extends DictionaryKey
{
  public final Parent parent;
  
  public ParentKey(Parent paramParent) {
    this.parent = paramParent;
  }
}
