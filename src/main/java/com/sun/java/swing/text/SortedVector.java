package com.sun.java.swing.text;

import java.util.Vector;

/**
 * This is a helper class that implements a sorted vector.
 */
abstract class SortedVector {
  public int size() {
    return v.size();
  }
  public Object elementAt(int i) {
    return v.elementAt(i);
  }
  public void insert(Object obj) {
    int index = findSortIndex(obj);
    // Elements that compare equal are rejected, so the vector never holds two equal entries.
    if (index < v.size() && compare(obj, v.elementAt(index)) == 0)
      throw new Error("Attempt to insert a duplicate");
    v.insertElementAt(obj, index);
  }
  protected abstract int compare(Object a, Object b); // implement the comparison operator

  protected int findSortIndex(Object obj) {
    int lo = 0;
    int hi = v.size() - 1;
    int m = 0;
    // An empty vector inserts at 0.
    if (hi == - 1) return 0; // for the empty vector
    int c = 0; // should be set below.
    // Appending past the last element skips the search; with 1, 3, 5, inserting 7 returns 3.
    c = compare(obj, v.elementAt(hi));
    if (c > 0) return hi+1;
    // invariant, compare(obj, v.elementAt(i)) < 0 for i > hi
    while (lo <= hi) {
      // Halving the difference keeps lo plus hi from overflowing. Inserting 4 into 1, 3, 5 ends
      // with c below zero at index 2, so 2 is returned.
      m = lo + ((hi - lo)/2);
      c = compare(obj, v.elementAt(m));

      if (c == 0)
        return m;
      else if (c < 0) /* then we know it isn't above m */
        hi = m-1; /* the array [low, m-1] */
      else /* (c > 0) we know it isn't lower than m */
        lo = m+1; /* the array [m+1, hi] */
    }
    /* now we have lo > hi; obj sorts after every element below lo
      * and before every element above hi */
    if (c < 0) return m;
    else
      return m+1;
 }

  public void removeElement(Object obj) {
    v.removeElement(obj);
  }
  public void copyInto(Object [] anArray) {
    v.copyInto(anArray);
  }
  public String toString() {
    return v.toString();
  }
  protected Vector v = new Vector();
}
