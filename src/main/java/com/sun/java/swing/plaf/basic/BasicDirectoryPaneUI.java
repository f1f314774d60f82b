package com.sun.java.swing.plaf.basic;

import com.sun.java.swing.plaf.DirectoryPaneUI;
import com.sun.java.swing.preview.JDirectoryPane;
import com.sun.java.swing.preview.TypedFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.plaf.ComponentUI;

/**
 * Basic look and feel for JDirectoryPane: the files of the current directory
 * in a scrolling list, each with its name and its type's icon.
 */
public class BasicDirectoryPaneUI extends DirectoryPaneUI {
  /** The pane this UI renders */
  protected JDirectoryPane pane;
  /** The list of the pane's files */
  protected JList list;
  /** The scroll pane holding the list */
  protected JScrollPane scrollPane;
  /** Listener that refreshes the list when the pane's model changes */
  protected PropertyChangeListener modelListener;
  /** Listener that turns a double click into the pane's double-click action */
  protected MouseListener mouseListener;

  /**
   * Create a UI for the pane.
   */
  public static ComponentUI createUI(JComponent c) {
    return new BasicDirectoryPaneUI();
  }

  /**
   * Fill the pane with a list of its files.
   */
  public void installUI(JComponent c) {
    pane = (JDirectoryPane)c;
    final FilesListModel listModel = new FilesListModel();
    list = new JList(listModel);
    // The list shares the pane's selection model, so a list row index is the same as the pane's
    // selection index.
    list.setSelectionModel(pane.getListSelectionModel());
    list.setCellRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus) {
        // Only the file name is shown, not the full path. Every value is a TypedFile, because the
        // model lists nothing else.
        super.getListCellRendererComponent(l, ((TypedFile)value).getName(), index, selected, focus);
        setIcon(((TypedFile)value).getType().getIcon());
        return this;
      }
    });
    mouseListener = new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // The check means performDoubleClick is never called with an empty selection. After a
        // folder is entered the selection is cleared, so a second double click does nothing.
        if (e.getClickCount() == 2 && !pane.isSelectionEmpty())
          pane.performDoubleClick();
      }
    };
    list.addMouseListener(mouseListener);
    modelListener = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        // Any model property, whether directory, hidden rule or known types, refreshes the whole
        // list.
        listModel.changed();
      }
    };
    pane.getModel().addPropertyChangeListener(modelListener);
    scrollPane = new JScrollPane(list);
    pane.setLayout(new BorderLayout());
    pane.add(scrollPane, BorderLayout.CENTER);
  }

  /**
   * Remove what installUI added.
   */
  public void uninstallUI(JComponent c) {
    pane.remove(scrollPane);
    pane.setLayout(null);
    pane.getModel().removePropertyChangeListener(modelListener);
    list.removeMouseListener(mouseListener);
    // A fresh model is set so the list no longer drives the pane's selection once it is detached.
    list.setSelectionModel(new DefaultListSelectionModel());
    pane = null;
    list = null;
    scrollPane = null;
  }

  /**
   * List model backed by the pane's typed files, so a list index is a
   * selection index of the pane.
   */
  class FilesListModel extends AbstractListModel {
    /**
     * The size is read from the pane each time, so it follows the model's cached listing.
     */
    public int getSize() { return pane.getTypedFiles().size(); }
    public Object getElementAt(int i) { return pane.getTypedFiles().elementAt(i); }
    /**
     * The previous size is not kept, so the range runs to Integer.MAX_VALUE to cover every former
     * row.
     */
    void changed() { fireContentsChanged(this, 0, Integer.MAX_VALUE); }
  }
}
