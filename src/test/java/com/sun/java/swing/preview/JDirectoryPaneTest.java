package com.sun.java.swing.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;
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
    tmp.newFolder("b");
    tmp.newFolder("a");
    tmp.newFile("z.txt");
    tmp.newFile("c.txt");
    tmp.newFile(".hidden");
    pane = new JDirectoryPane(root);
    pane.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { commands.addElement(e.getActionCommand()); }
    });
  }

  static String names(Vector files) {
    String s = "";
    for (int i = 0; i < files.size(); ++i)
      s += ((File)files.elementAt(i)).getName() + " ";
    return s.trim();
  }

  @Test public void listsFoldersFirstByNameAndHidesHiddenFiles() {
    assertEquals("a b c.txt z.txt", names(pane.getTypedFiles()));
    assertTrue(pane.getTypedFile("a").getType().isContainer());
    assertTrue(((TypedFile)pane.getTypedFiles().elementAt(1)).getType().isContainer());
    assertFalse(((TypedFile)pane.getTypedFiles().elementAt(2)).getType().isContainer());
    pane.setHiddenRule(null);
    assertEquals("a b .hidden c.txt z.txt", names(pane.getTypedFiles()));
  }

  @Test public void doubleClickEntersFoldersAndGoUpReturns() {
    pane.getListSelectionModel().setSelectionInterval(2, 2);
    commands.clear();
    pane.performDoubleClick();
    assertEquals("doubleClick", commands.lastElement());
    assertEquals(root, pane.getCurrentDirectory());

    pane.getListSelectionModel().setSelectionInterval(0, 0);
    commands.clear();
    pane.performDoubleClick();
    assertEquals("doubleClickContainer", commands.firstElement());
    assertEquals(new File(root, "a"), pane.getCurrentDirectory());
    assertTrue(pane.isSelectionEmpty());
    assertEquals("", names(pane.getTypedFiles()));

    assertTrue(pane.canGoUp());
    pane.getGoUpAction().actionPerformed(null);
    assertEquals(root.getAbsoluteFile(), pane.getCurrentDirectory());
    assertEquals("a b c.txt z.txt", names(pane.getTypedFiles()));
  }

  @Test public void selectionGivesRangeLeadAndCommand() {
    pane.setActionCommand("selected");
    pane.getListSelectionModel().setSelectionInterval(1, 3);
    assertEquals("b c.txt z.txt", names(pane.getSelectedFiles()));
    assertEquals("z.txt", pane.getSelectedFile().getName());
    assertEquals("selected", commands.lastElement());
  }

  @Test public void knownTypesTypeAndSortFiles() throws Exception {
    FileType text = new FileType() {
      public boolean testFile(File f) { return f.getName().endsWith(".txt"); }
      public boolean isContainer() { return false; }
      public javax.swing.Icon getIcon() { return null; }
    };
    new File(root, "b/y.txt").createNewFile();
    new File(root, "b/d").createNewFile();
    pane.addKnownFileType(text);
    assertTrue(pane.isKnownFileType(text));
    assertSame(text, pane.getTypedFile("c.txt").getType());

    Vector sub = pane.getTypedFilesForDirectory(new File(root, "b"));
    assertEquals("y.txt d", names(sub));
    assertSame(text, ((TypedFile)sub.elementAt(0)).getType());
    assertSame(FileType.GENERIC_FILE, ((TypedFile)sub.elementAt(1)).getType());
    assertEquals(root, pane.getCurrentDirectory());
    assertEquals(0, pane.getTypedFilesForDirectory(new File(root, "missing")).size());
  }
}
