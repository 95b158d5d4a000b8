/*
 * Single-method contract for anything that can supply a raw List of items.
 */
package model;

import java.util.List;

public interface ItemsSource {
    List getItems();
}
