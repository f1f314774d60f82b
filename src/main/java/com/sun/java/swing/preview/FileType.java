package com.sun.java.swing.preview;

import java.io.File;
import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * A FileType describes a kind of file: which files it matches, whether
 * they can be entered like a folder, and the icon shown beside them.
 */
public interface FileType {
  /**
   * Return true if this type describes the file.
   */
  boolean testFile(File f);
  /**
   * Return true if files of this type can be entered like a folder.
   */
  boolean isContainer();
  /**
   * Get the icon shown beside files of this type.
   */
  Icon getIcon();

  /** The type of directories. */
  FileType FOLDER = new FileType() {
    // isDirectory is false for paths that do not exist.
    public boolean testFile(File f) { return f.isDirectory(); }
    public boolean isContainer() { return true; }
    // The icon is looked up in the current look and feel on every call and may be null.
    public Icon getIcon() { return UIManager.getIcon("FileView.directoryIcon"); }
  };
  /** The type of any file that no other type describes. */
  FileType GENERIC_FILE = new FileType() {
    // Matches every file, which makes it the fallback when no known type matches.
    public boolean testFile(File f) { return true; }
    public boolean isContainer() { return false; }
    public Icon getIcon() { return UIManager.getIcon("FileView.fileIcon"); }
  };
  /** The type of hidden files, the default hidden rule. */
  FileType HIDDEN = new FileType() {
    public boolean testFile(File f) { return f.isHidden(); }
    public boolean isContainer() { return false; }
    // No icon, because this type decides which files are left out, not how files are shown.
    public Icon getIcon() { return null; }
  };
}
