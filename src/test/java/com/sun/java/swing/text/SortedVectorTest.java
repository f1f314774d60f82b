/*
 * Checks that a SortedVector with a string comparison keeps its elements in order as they are
 * inserted and rejects a duplicate. It also checks that Vector's removal and printing still work
 * on it.
 */
package com.sun.java.swing.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SortedVectorTest {
  @Test public void keepsItemsSortedAndRefusesDuplicates() {
    SortedVector v = new SortedVector() {
      protected int compare(Object a, Object b) { return ((String)a).compareTo((String)b); }
    };
    String[] items = {"m", "c", "x", "a", "q", "d"};
    for (int i = 0; i < items.length; ++i)
      v.insert(items[i]);
    assertEquals("a", v.elementAt(0));
    Object[] sorted = new Object[v.size()];
    v.copyInto(sorted);
    assertArrayEquals(new Object[] {"a", "c", "d", "m", "q", "x"}, sorted);
    // A duplicate is reported by throwing an Error rather than an Exception, which is why the
    // catch names Error.
    try {
      v.insert("q");
      fail("a duplicate was inserted");
    } catch (Error e) {
      assertEquals("Attempt to insert a duplicate", e.getMessage());
    }
    v.removeElement("d");
    assertEquals("[a, c, m, q, x]", v.toString());
  }
}
