package com.sun.java.swing.preview;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

/**
 * DirectoryModel holds the state of a JDirectoryPane: the current directory,
 * the file types known to the pane, and the rule that hides files. It lists
 * the current directory as <code>TypedFiles</code>, sorted by the order of
 * their types among the known types, then by name.
 */
public class DirectoryModel {
  /** The directory being listed */
  protected File currentDirectory;
  /** The FileTypes consulted, in order, to type a file */
  protected Vector knownTypes = new Vector();
  /** The FileType of the files to leave out, or null */
  protected FileType hiddenRule = FileType.HIDDEN;
  /** The listing of the current directory, made when first asked for */
  protected Vector typedFiles;

  /**
   * Events are fired only after the cached listing is cleared. See changed.
   */
  private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

  /**
   * Create a model listing the directory, or the user's home directory when
   * dir is null.
   */
  public DirectoryModel(File dir) {
    currentDirectory = (dir == null) ? new File(System.getProperty("user.home")) : dir;
    // FOLDER is known first, so directories rank 0 and sort ahead of all other files.
    knownTypes.addElement(FileType.FOLDER);
  }

  /**
   * Add a listener told when the directory, the hidden rule or the known
   * types change.
   */
  public void addPropertyChangeListener(PropertyChangeListener l) {
    changeSupport.addPropertyChangeListener(l);
  }
  /**
   * Remove a listener added with addPropertyChangeListener.
   */
  public void removePropertyChangeListener(PropertyChangeListener l) {
    changeSupport.removePropertyChangeListener(l);
  }

  /**
   * Get the directory being listed.
   */
  public File getCurrentDirectory() { return currentDirectory; }
  /**
   * Change the directory to list.
   */
  public void setCurrentDirectory(File dir) {
    File old = currentDirectory;
    currentDirectory = dir;
    // The cache is cleared even when dir equals the old one, though no event fires then.
    changed("currentDirectory", old, dir);
  }

  /**
   * Get the <code>TypedFiles</code> of the current directory. The same
   * <code>Vector</code> is returned until the directory, the hidden rule or
   * the known types change.
   */
  public Vector getTypedFiles() {
    // The listing is cached until changed() clears it. Listings of other directories are never
    // cached.
    if (typedFiles == null)
      typedFiles = getTypedFilesForDirectory(currentDirectory);
    return typedFiles;
  }
  /**
   * Get the sorted <code>TypedFiles</code> of any directory; empty when it
   * cannot be listed.
   */
  public Vector getTypedFilesForDirectory(File dir) {
    Vector list = new Vector();
    // listFiles returns null for a missing path, a non-directory or an I/O error, which gives an
    // empty listing.
    File[] files = dir.listFiles();
    if (files == null)
      return list;
    // Files are sorted by name first. Collections.sort is stable, so name order survives within
    // each type rank.
    Arrays.sort(files);
    for (int i = 0; i < files.length; ++i) {
      if (hiddenRule == null || !hiddenRule.testFile(files[i]))
        list.addElement(typeFile(files[i]));
    }
    Collections.sort(list, new Comparator() {
      public int compare(Object a, Object b) {
        // Ranks lie in 0..knownTypes.size(), so subtracting them cannot overflow.
        return rank(((TypedFile)a).getType()) - rank(((TypedFile)b).getType());
      }
    });
    return list;
  }
  /**
   * Get a <code>TypedFile</code> for a file in any directory.
   */
  public TypedFile getTypedFile(String dirName, String fileName) {
    return typeFile(new File(dirName, fileName));
  }
  /**
   * Get a <code>TypedFile</code> for a path relative to the current directory.
   */
  public TypedFile getTypedFile(String relativePath) {
    return typeFile(new File(currentDirectory, relativePath));
  }

  /**
   * Returns true if the current directory has a parent.
   */
  public boolean canGoUp() {
    // The absolute form lets a relative current directory go up. A filesystem root has no parent.
    return currentDirectory.getAbsoluteFile().getParentFile() != null;
  }
  /**
   * Make the parent of the current directory the current directory.
   */
  public void goUp() {
    if (canGoUp())
      setCurrentDirectory(currentDirectory.getAbsoluteFile().getParentFile());
  }

  /**
   * Set the file type that describes which files to leave out; null hides
   * nothing.
   */
  public void setHiddenRule(FileType type) {
    FileType old = hiddenRule;
    hiddenRule = type;
    changed("hiddenRule", old, type);
  }
  /**
   * Get the file type that describes which files are left out.
   */
  public FileType getHiddenRule() { return hiddenRule; }

  /**
   * Add a <code>FileType</code> after the known ones.
   */
  public void addKnownFileType(FileType type) {
    knownTypes.addElement(type);
    // Old is null because old and new would be the same Vector. PropertyChangeSupport would skip
    // an event whose equal values are both non-null.
    changed("knownFileTypes", null, knownTypes);
  }
  /**
   * Replace the known <code>FileTypes</code>.
   */
  public void setKnownFileTypes(FileType[] fileTypes) {
    // The array is copied into a new Vector, so later changes to the array do not reach the model.
    knownTypes = new Vector(Arrays.asList(fileTypes));
    changed("knownFileTypes", null, knownTypes);
  }
  /**
   * Get the <code>Vector</code> of known <code>FileTypes</code>.
   */
  public Vector getKnownFileTypes() { return knownTypes; }
  /**
   * Get an enumeration of the known <code>FileTypes</code>.
   */
  public Enumeration enumerateKnownFileTypes() { return knownTypes.elements(); }
  /**
   * Returns true if the <code>FileType</code> is known.
   */
  public boolean isKnownFileType(FileType type) { return knownTypes.contains(type); }

  /**
   * Type a file with the first known type that describes it, else the
   * generic file type.
   */
  protected TypedFile typeFile(File f) {
    // The first matching type wins, so the order of knownTypes decides the type.
    for (int i = 0; i < knownTypes.size(); ++i) {
      FileType type = (FileType)knownTypes.elementAt(i);
      if (type.testFile(f))
        return new TypedFile(f.getPath(), type);
    }
    return new TypedFile(f.getPath(), FileType.GENERIC_FILE);
  }

  int rank(FileType type) {
    // Unknown types, such as GENERIC_FILE, rank after all known ones. With known types [FOLDER,
    // text], FOLDER is 0, text is 1 and GENERIC_FILE is 2.
    int i = knownTypes.indexOf(type);
    return (i < 0) ? knownTypes.size() : i;
  }

  void changed(String name, Object old, Object value) {
    // The cache is cleared before firing, so listeners calling getTypedFiles get the new listing.
    typedFiles = null;
    changeSupport.firePropertyChange(name, old, value);
  }
}
