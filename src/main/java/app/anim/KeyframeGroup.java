/*
 * Holds one shared mutable list, items, that the other methods read or extend. addValues appends
 * path segments after checking the current last one, applyTo walks the same list backwards to trim
 * an Android Path, and dispatch accepts a signal only while the list is empty. The String
 * constructor seeds the list with one segment, and the int constructor starts it empty whatever
 * the variant. The no-argument constructor leaves items unset, so that instance needs items
 * assigned before any method runs.
 */
package app.anim;

import android.graphics.Path;

import util.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.airbnb.lottie.animation.content.TrimPathContent;

import com.airbnb.lottie.utils.Utils;

import net.brasalor.PathSegment;

import hashing.HashUtils;

import signal.Signal;

public final class KeyframeGroup {
  public static KeyframeGroup instance;

  public ArrayList items;

  public KeyframeGroup(int variant) {
    switch (variant) {
      case 2:
        this.items = new ArrayList();
        return;
      default:
        this.items = new ArrayList();
        return;
    }
  }

  public KeyframeGroup(String name) {
    this.items = new ArrayList();
    this.items.add(new PathSegment(name, false, false));
  }

  public KeyframeGroup() {}

  public void addValues(List values) {
    ArrayList arrayList = this.items;
    if (values == null || values.size() == 0)
      return;
    // Nothing may follow a segment that is already marked as an array
    if (((PathSegment)Strings.fromEnd(arrayList, 1)).array)
      throw new IllegalArgumentException("Нельзя добавить еще параметров, т.к. последний параметр был array");
    // The first value is not added itself: a new segment copies its name and array flag and sets
    // the third flag to true. Later values are appended as given, in order, so values [a, b, c]
    // add copy-of-a, b, c.
    PathSegment first = (PathSegment)values.get(0);
    arrayList.add(new PathSegment(first.name, first.array, true));
    if (values.size() > 1) {
      int index = 1;
      while (true) {
        arrayList.add((PathSegment)values.get(index));
        if (index == values.size() - 1)
          break;
        index++;
      }
    }
  }

  public void applyTo(Path path) {
    ArrayList arrayList = this.items;
    // Entries are visited from last to first, so each visible entry trims the path as left by the
    // entries after it.
    for (int index = arrayList.size() - 1; index >= 0; index--) {
      TrimPathContent keyframe = (TrimPathContent)arrayList.get(index);
      if (keyframe != null && !keyframe.isHidden()) {
        // Start and end arrive as percentages and offset as degrees, so 25, 75 and 90 become 0.25,
        // 0.75 and 0.25.
        Utils.applyTrimPathIfNeeded(path, keyframe.getStart().getValue() / 100.0F,
            keyframe.getEnd().getValue() / 100.0F, keyframe.getOffset().getValue() / 360.0F);
      }
    }
  }

  public void dispatch(Signal signal) {
    ArrayList arrayList = this.items;
    // Ordinals 0 and 1 both require an empty list and otherwise throw what
    // HashUtils.unexpectedElement builds from the iterator; any other ordinal throws
    // NoWhenBranchMatchedException.
    int ordinal = signal.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1)
        throw new NoWhenBranchMatchedException();
      Iterator iterator = arrayList.iterator();
      if (iterator.hasNext())
        throw HashUtils.unexpectedElement(iterator);
    } else {
      Iterator iterator = arrayList.iterator();
      if (iterator.hasNext())
        throw HashUtils.unexpectedElement(iterator);
    }
  }

}
