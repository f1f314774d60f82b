package com.sun.java.swing.preview;

import java.io.File;

/**
 * A File together with the FileType that describes it.
 */
public class TypedFile extends File {
  /** The type of this file */
  protected FileType type;

  /**
   * Create a TypedFile for the path, of the given type.
   */
  public TypedFile(String path, FileType type) {
    // File equality and ordering use only the path, never the type.
    super(path);
    this.type = type;
  }

  /**
   * Get the FileType of this file.
   */
  public FileType getType() {
    return type;
  }
}
