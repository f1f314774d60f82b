/*
 * Exercises JDirectoryPane over a temporary folder holding two folders, two text files and one
 * hidden file. It covers listing order and hiding, double-click navigation and going up, selection
 * reporting, known file types, the basic UI's list and renderer, and the accessible role. Each
 * test gets a fresh folder and pane from setUp, and commands records each action command the pane
 * fires.
 */
package com.sun.java.swing.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.java.swing.plaf.basic.BasicDirectoryPaneUI;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;
import javax.accessibility.AccessibleRole;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JDirectoryPaneTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  File root;
  JDirectoryPane pane;
  Vector commands = new Vector();

  @Before public void setUp() throws Exception {
    root = tmp.getRoot();
    // Folders and files are created out of name order, so only the listing's own sorting can put
    // them in order.
    tmp.newFolder("b");
    tmp.newFolder("a");
    tmp.newFile("z.txt");
    tmp.newFile("c.txt");
    // A leading dot makes a file hidden on Unix-like systems, and File.isHidden is what the
    // default hidden rule tests.
    tmp.newFile(".hidden");
    pane = new JDirectoryPane(root);
    pane.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { commands.addElement(e.getActionCommand()); }
    });
  }

  /**
   * Joins the names with single spaces and trims the trailing one, so a whole listing compares as
   * one string.
   */
  static String names(Vector files) {
    String s = "";
    for (int i = 0; i < files.size(); ++i)
      s += ((File)files.elementAt(i)).getName() + " ";
    return s.trim();
  }

  @Test public void listsFoldersFirstByNameAndHidesHiddenFiles() {
    // Expects folders before files, each group in name order, with .hidden left out.
    assertEquals("a b c.txt z.txt", names(pane.getTypedFiles()));
    assertTrue(pane.getTypedFile("a").getType().isContainer());
    assertTrue(((TypedFile)pane.getTypedFiles().elementAt(1)).getType().isContainer());
    assertFalse(((TypedFile)pane.getTypedFiles().elementAt(2)).getType().isContainer());
    // With no hidden rule, .hidden sorts first among the plain files because '.' orders before
    // letters.
    pane.setHiddenRule(null);
    assertEquals("a b .hidden c.txt z.txt", names(pane.getTypedFiles()));
  }

  @Test public void doubleClickEntersFoldersAndGoUpReturns() {
    // Index 2 is c.txt, a plain file, so the double click should fire only doubleClick and stay in
    // root.
    pane.getListSelectionModel().setSelectionInterval(2, 2);
    commands.clear();
    pane.performDoubleClick();
    assertEquals("doubleClick", commands.lastElement());
    assertEquals(root, pane.getCurrentDirectory());

    // Index 0 is folder a: entering it should fire doubleClickContainer first, clear the selection
    // and list the empty folder.
    pane.getListSelectionModel().setSelectionInterval(0, 0);
    commands.clear();
    pane.performDoubleClick();
    assertEquals("doubleClickContainer", commands.firstElement());
    assertEquals(new File(root, "a"), pane.getCurrentDirectory());
    assertTrue(pane.isSelectionEmpty());
    assertEquals(null, pane.getSelectedFile());
    assertEquals("", names(pane.getSelectedFiles()));
    assertEquals("", names(pane.getTypedFiles()));

    assertTrue(pane.canGoUp());
    // The expected directory is root's absolute form, matching DirectoryModel.goUp, which takes
    // the parent of the absolute path.
    pane.getGoUpAction().actionPerformed(null);
    assertEquals(root.getAbsoluteFile(), pane.getCurrentDirectory());
    assertEquals("a b c.txt z.txt", names(pane.getTypedFiles()));
  }

  @Test public void selectionGivesRangeLeadAndCommand() {
    pane.setActionCommand("selected");
    // Rows 1 to 3 are b, c.txt and z.txt; the single selected file expected is z.txt, the
    // interval's lead, and the change should fire the custom command.
    pane.getListSelectionModel().setSelectionInterval(1, 3);
    assertEquals("b c.txt z.txt", names(pane.getSelectedFiles()));
    assertEquals("z.txt", pane.getSelectedFile().getName());
    assertEquals("selected", commands.lastElement());

    pane.getListSelectionModel().setSelectionInterval(3, 3);
    // Files come back in list order, a before z.txt, not in the order they were selected.
    pane.getListSelectionModel().addSelectionInterval(0, 0);
    assertEquals("a z.txt", names(pane.getSelectedFiles()));
  }

  @Test public void knownTypesTypeAndSortFiles() throws Exception {
    FileType text = new FileType() {
      public boolean testFile(File f) { return f.getName().endsWith(".txt"); }
      public boolean isContainer() { return false; }
      public javax.swing.Icon getIcon() { return null; }
    };
    // Puts a text file and an untyped file inside b, so that another directory's sorting can be
    // checked.
    new File(root, "b/y.txt").createNewFile();
    new File(root, "b/d").createNewFile();
    pane.addKnownFileType(text);
    assertTrue(pane.isKnownFileType(text));
    assertSame(text, pane.getTypedFile("c.txt").getType());

    Vector sub = pane.getTypedFilesForDirectory(new File(root, "b"));
    // y.txt comes before d although d sorts first by name: the text type, known after FOLDER,
    // ranks ahead of GENERIC_FILE, which is not among the known types.
    assertEquals("y.txt d", names(sub));
    assertSame(text, ((TypedFile)sub.elementAt(0)).getType());
    assertSame(FileType.GENERIC_FILE, ((TypedFile)sub.elementAt(1)).getType());
    // Listing another directory must leave the current one alone, and a directory that does not
    // exist gives an empty list.
    assertEquals(root, pane.getCurrentDirectory());
    assertEquals(0, pane.getTypedFilesForDirectory(new File(root, "missing")).size());
  }

  static void doubleClick(JList list) {
    // Builds a MOUSE_CLICKED event at (1,1) with a click count of 2, which is what the basic UI's
    // mouse listener treats as a double click.
    list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false, MouseEvent.BUTTON1));
  }

  @Test public void basicUIListsFilesAndEntersDoubleClickedFolder() throws Exception {
    assertTrue(pane.getUI() instanceof BasicDirectoryPaneUI);
    // The basic UI adds its scroll pane as the pane's first child, with the list as the viewport's
    // view.
    JList list = (JList)((JScrollPane)pane.getComponent(0)).getViewport().getView();
    ListModel rows = list.getModel();
    assertEquals(4, rows.getSize());
    for (int i = 0; i < 4; ++i) {
      TypedFile file = (TypedFile)pane.getTypedFiles().elementAt(i);
      assertSame(file, rows.getElementAt(i));
      // The renderer should show each file's name rather than its path, with its type's icon.
      JLabel label = (JLabel)list.getCellRenderer().getListCellRendererComponent(list, file, i, false, false);
      assertEquals(file.getName(), label.getText());
      assertSame(file.getType().getIcon(), label.getIcon());
    }

    // Created after the first listing, so it only shows up if entering b lists the directory
    // afresh.
    new File(root, "b/a-longer-name-than-any-before").createNewFile();
    int width = list.getPreferredSize().width;
    list.setSelectedIndex(1);
    doubleClick(list);
    assertEquals(new File(root, "b"), pane.getCurrentDirectory());
    assertEquals(1, rows.getSize());
    // A wider preferred size shows the list recomputed its cells after the model reported the new
    // directory's contents.
    assertTrue(list.getPreferredSize().width > width);
    assertEquals("a-longer-name-than-any-before", ((File)rows.getElementAt(0)).getName());
    // b now holds only a plain file, and the UI's listener ignores a double click while nothing is
    // selected, so the directory stays b.
    doubleClick(list);
    assertEquals(new File(root, "b"), pane.getCurrentDirectory());
  }

  @Test public void accessibleRoleIsDirectoryPane() {
    assertEquals(AccessibleRole.DIRECTORY_PANE, pane.getAccessibleContext().getAccessibleRole());
  }
}
