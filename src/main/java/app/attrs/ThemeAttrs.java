/*
 * Holds two public, ascending integer arrays that share most of their entries; no code here
 * computes or changes them.
 */
package app.attrs;

public abstract class ThemeAttrs {

  /**
   * 29 ids in ascending order; an entry's index is its position here, so inserting one shifts
   * every later index.
   */
  public static final int[] primaryAttrIds =
      new int[] {
        2130903081, 2130903119, 2130903663, 2130903664, 2130903665, 2130904179, 2130904206,
        2130904207, 2130904222, 2130904224, 2130904225, 2130904226, 2130904252, 2130904253,
        2130904258, 2130904259, 2130904260, 2130904261, 2130904262, 2130904264, 2130904265,
        2130904266, 2130904267, 2130904268, 2130904269, 2130904270, 2130904271, 2130904272,
        2130904653
      };

  /**
   * 30 ids, also ascending; it has 2130903080 and 2130903082 where primaryAttrIds has 2130903081,
   * then matches it from 2130903119 on, so shared entries sit one index later than in
   * primaryAttrIds.
   */
  public static final int[] secondaryAttrIds =
      new int[] {
        2130903080, 2130903082, 2130903119, 2130903663, 2130903664, 2130903665, 2130904179,
        2130904206, 2130904207, 2130904222, 2130904224, 2130904225, 2130904226, 2130904252,
        2130904253, 2130904258, 2130904259, 2130904260, 2130904261, 2130904262, 2130904264,
        2130904265, 2130904266, 2130904267, 2130904268, 2130904269, 2130904270, 2130904271,
        2130904272, 2130904653
      };
}
