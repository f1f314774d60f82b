package com.sun.java.swing.plaf;

import javax.swing.plaf.ComponentUI;

/**
 * Pluggable look and feel interface for JDirectoryPane.
 */
public abstract class DirectoryPaneUI extends ComponentUI {
}
