/*
 * Dictionary key pairing a Parent with a Child. compareTo looks only at the child, so pairs with
 * equal children compare as 0 even when their parents differ.
 */
package dictionary.keys;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

public final class ParentChildPair extends DictionaryKey implements Comparable
{
  public final Parent parent;
  public final Child child;
  
  public ParentChildPair(Parent paramParent, Child paramChild)
  {
    this.parent = paramParent;
    this.child = paramChild;
  }
  
  @Override
  public final int compareTo(Object paramObject) {
    ParentChildPair other = (ParentChildPair)paramObject;
    return this.child.compareTo(other.child);
  }
}
