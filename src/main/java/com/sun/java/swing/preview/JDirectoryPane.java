package com.sun.java.swing.preview;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import com.sun.java.swing.plaf.DirectoryPaneUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 * JDirectoryPane is a component for previewing directory contents. It uses
 * file type information to set an icon for each file and sort them. The
 * JDirectoryPane maintains information specific to the preview or selection
 * behavior of the contents of the directory. Information about the state
 * is available through a DirectoryModel.
 */
public
class JDirectoryPane extends JComponent implements SwingConstants, Accessible {
  /** Model for the data in the pane*/
  protected DirectoryModel directoryModel;

  /** Selection model for selecting items in the pane */
  protected ListSelectionModel listSelectionModel;

  /** Action command string */
  protected String command;
  /** Action command string for a double click on a regular file */
  protected String doubleClickCommand = "doubleClick";
  /** Action command string for a double click on a container */
  protected String doubleClickContainerCommand = "doubleClickContainer";

  /** Object to which events from the model are redirected */
  protected transient Redirector		redirector;
  /** Object which listens for events from the selection model */
  protected transient SelListener	selListener;

  /**
   * The Action that will move up in the directory hierarchy of the
   * current directory.
   */
  GoUpAction goUpAction;

  /**
   * Default listener for double click actions. Changes to the selected
   * container when it is double-clicked.
   */
  DefaultActionListener defaultActionListener;

  static {
    // Registers the default delegate under the same key that getUIClassID returns, so
    // UIManager.getUI in updateUI can resolve a UI even before any look and feel lists one.
    UIManager.put("DirectoryPaneUI", "com.sun.java.swing.plaf.basic.BasicDirectoryPaneUI");
  }

  /**
   * Create a JDirectoryPane displaying the default directory of its model.
   */
  public JDirectoryPane() {
    // The cast picks the File constructor over the String one; a null directory is passed to the
    // model, which chooses its default.
    this((File)null);
  }
  /**
   * Create a JDirectoryPane displaying the named directory.
   *
   * @param name The name of the directory to display. May be null.
   */
  public JDirectoryPane(String name) {
    this( (name==null) ? null : new File(name) );
  }
  /**
   * Create a JDirectoryPane displaying the contents of the specified
   * directory.
   */
  public JDirectoryPane(File dir) {
    super();
    // These run before the model is set, so listeners and actions exist before any model event can
    // arrive.
    goUpAction = new GoUpAction(this);
    defaultActionListener = new DefaultActionListener();
    // The create methods are overridable and run during construction, so a subclass override sees
    // its own fields still uninitialized.
    setModel(createDirectoryModel(dir));
    setSelectionModel(createSelectionModel());
    addActionListener(getDefaultActionListener());
    // Installing the UI last lets the delegate find both models and the default listener already
    // in place.
    updateUI();
  }

  /**
   * Create the model used to keep track of the directory contents. This used in the
   * constructor to create the model that is used by the JDirectoryPane. Subclasses
   * can specify a different model by overriding this method.
   */
  protected DirectoryModel createDirectoryModel(File dir) {
    return new DirectoryModel(dir);
  }

  /**
   * Create a model to track which entries were selected by the user. Used in the
   * constructor.
   */
  protected ListSelectionModel createSelectionModel() {
    return new DefaultListSelectionModel();
  }

  public Action getGoUpAction() {
    return goUpAction;
  }
  public ActionListener getDefaultActionListener() {
    return defaultActionListener;
  }

  /**
   * Perform the action for a double click for the currently selected item.
   */
  public void performDoubleClick() {
    // A selection must exist, since getSelectedFile returns null when nothing is selected.
    if (getSelectedFile().getType().isContainer())
      fireActionPerformed( getDoubleClickContainerCommand() );
    else
      fireActionPerformed( getDoubleClickCommand() );
  }

  /**
   * Get the <code>TypedFile</code> that is the lead selection.
   */
  public TypedFile getSelectedFile() {
    // The lead index can stay non-negative after the selection is emptied, so emptiness is checked
    // as well.
    int lead = getListSelectionModel().getLeadSelectionIndex();
    if (lead >= 0 && !isSelectionEmpty())
      return (TypedFile)getModel().getTypedFiles().elementAt( lead );
    else
      return null;
  }
  /**
   * Get a <code>Vector</code> of the <code>TypedFiles</code> selected in the pane.
   */
  public Vector getSelectedFiles() {
    ListSelectionModel sel = getListSelectionModel();
    // On an empty selection both are -1 and an empty vector is returned.
    int start = sel.getMinSelectionIndex();
    int end   = sel.getMaxSelectionIndex();
    Vector list = new Vector();
    if (start < 0 || end < 0)
      return list;

    Vector files = getModel().getTypedFiles();
    int max = Math.max(start, end);
    int min = Math.min(start, end);
    // Only indices between min and max are scanned, and gaps are skipped; for selected rows 2 and
    // 5, rows 2 to 5 are tested and two files are returned.
    for (int i=min; i <= max; ++i) {
      if (sel.isSelectedIndex(i))
        list.addElement( files.elementAt(i) );
    }
    return list;
  }
  /**
   * Return true if the list of selected <CODE>TypedFiles</CODE> is empty.
   *
   * @see JDirectoryPane#getSelectedFiles
   */
  public boolean isSelectionEmpty() {
    return getListSelectionModel().isSelectionEmpty();
  }
  /**
   * Clear the list of selected files.
   */
  public void clearSelection() {
    getListSelectionModel().clearSelection();
  }

  /*
   * Bean Methods
   */
  /**
   * Get the directory being previewed.
   */
  public File getCurrentDirectory() { return directoryModel.getCurrentDirectory(); }
  /**
   * Change the directory to preview.
   */
  public void setCurrentDirectory(File dir) { directoryModel.setCurrentDirectory(dir); }
  /**
   * Get a <code>TypedFile</code> for a file in the pane. The file does not have
   * to be in the current directory.
   */
  public TypedFile getTypedFile(String dirName, String fileName) { return directoryModel.getTypedFile(dirName, fileName); }
  /**
   * Get a <code>TypedFile</code> for a file in the pane. The file must be in the current
   * directory.
   */
  public TypedFile getTypedFile(String relativePath) { return directoryModel.getTypedFile(relativePath); }
  /**
   * Get a <code>Vector</code> of <code>TypedFiles</code> in the pane.
   *
   * @see DirectoryModel#getTypedFiles
   */
  public Vector getTypedFiles() { return directoryModel.getTypedFiles(); }
  /**
   * Get a <code>Vector</code> of <code>TypedFile</code> objects for the specified directory.
   *
   * @see DirectoryModel#getTypedFilesForDirectory
   */
  public Vector getTypedFilesForDirectory(File dir) { return directoryModel.getTypedFilesForDirectory( dir); }
  /**
   * Returns true if there is a parent of the current directory.
   *
   * @see DirectoryModel#canGoUp
   */
  public boolean canGoUp() { return directoryModel.canGoUp(); }
  /**
   * Move up the hierarchy and list the files in the new current directory.
   *
   * @see DirectoryModel#goUp
   */
  public void goUp() { directoryModel.goUp(); }
  /**
   * Set the file type that describes which files to hide.
   *
   * @see DirectoryModel#setHiddenRule
   */
  public void setHiddenRule(FileType type) { directoryModel.setHiddenRule(type); }
  /**
   * Get the file type that determines which files are hidden.
   *
   * @see DirectoryModel#getHiddenRule
   */
  public FileType getHiddenRule() { return directoryModel.getHiddenRule(); }
  /**
   * Add a <code>FileType</code> that will be used to determine the type of
   * files being previewed.
   *
   * @see DirectoryModel#addKnownFileType
   */
  public void addKnownFileType(FileType type) { directoryModel.addKnownFileType(type); }
  /**
   * Get an enumeration of known <code>FileTypes</code>
   *
   * @see DirectoryModel#enumerateKnownFileTypes
   */
  public Enumeration enumerateKnownFileTypes() { return directoryModel.enumerateKnownFileTypes(); }
  /**
   * Get a <code>Vector</code> of <code>FileTypes</code> used to find the type of files being displayed.
   * @see DirectoryModel#getKnownFileTypes
   */
  public Vector getKnownFileTypes() { return directoryModel.getKnownFileTypes(); }
  /**
   * Determine whether a specified <code>FileType</code> is known to the pane.
   *
   * @see DirectoryModel#isKnownFileType
   */
  public boolean isKnownFileType(FileType type) { return directoryModel.isKnownFileType(type); }
  /**
   * Specify the set of <code>FileType</code> objects to be consulted for the contents of the pane.
   *
   * @see DirectoryModel#setKnownFileTypes
   */
  public void setKnownFileTypes(FileType [] fileTypes) { directoryModel.setKnownFileTypes( fileTypes ); }

  /**
   * Get the UI associated with the Pane.
   */
  public DirectoryPaneUI getUI() {
    return (DirectoryPaneUI)ui;
  }
  /**
   * Set the UI that renders the pane.
   */
  public void setUI(DirectoryPaneUI newUI) {
    super.setUI(newUI);
  }
  /**
   * Reset the UI to the one supplied by the <code>UIManager</code>.
   */
  public void updateUI() {
    setUI( (DirectoryPaneUI)UIManager.getUI(this) );
  }
  /**
   * Identify the Key into the <code>UIManager</code> for the <code>UIClass</code> that represents the Component
   */
  public String getUIClassID() { return "DirectoryPaneUI"; }

  /**
   * Get the <CODE>DirectoryModel</CODE> which contains information specific to the previewing
   * of the files in the pane.
   */
  public DirectoryModel getModel(){ return directoryModel; }
  /**
   * Set the <CODE>DirectoryModel</CODE> for this view.
   * @see #getModel
   */
  protected void setModel(DirectoryModel newModel)
  {
    // The old model loses its listener so it stops clearing this pane's selection; each model gets
    // a fresh Redirector. A null model leaves no listener attached.
    DirectoryModel oldModel = getModel();
    if (oldModel != null) {
      oldModel.removePropertyChangeListener(redirector);
      redirector = null;
    }

    directoryModel = newModel;
    if (newModel != null) {
      redirector = createRedirector();
      newModel.addPropertyChangeListener(redirector);
    }
  }
  /**
   * Get the <CODE>ListSelectionModel</CODE> which contains information specific to the user's
   * selection of the files in the pane.
   */
  public ListSelectionModel getListSelectionModel(){ return listSelectionModel; }
  /**
   * Set the <CODE>ListSelectionModel</CODE> for this view.
   * @see #getListSelectionModel
   */
  protected void setSelectionModel(ListSelectionModel newModel)
  {
    // As in setModel: detach from the old selection model and attach a fresh listener only to a
    // non-null new one.
    ListSelectionModel oldModel = getListSelectionModel();
    if (oldModel != null) {
      oldModel.removeListSelectionListener(selListener);
      selListener = null;
    }

    listSelectionModel = newModel;
    if (newModel != null) {
      selListener = createSelectionListener();
      newModel.addListSelectionListener(selListener);
    }
  }

  /**
   * Factory hook called by setModel, so a subclass can react to model events differently.
   */
  protected Redirector createRedirector() {
    return new Redirector();
  }
  protected SelListener createSelectionListener() {
    return new SelListener();
  }

  /**
   * Adds an <code>ActionListener</code>.
   * The listener will receive events
   * when an item is double-clicked or the selection changes.
   *
   * @param l  the <code>ActionListener</code> that will be notified
   *			of changes
   */
  public synchronized void addActionListener(ActionListener l) {
    // Action listeners share the JComponent listener list, stored as class and listener pairs.
    listenerList.add(ActionListener.class, l);
  }
  /**
   * Removes an <code>ActionListener</code>.
   *
   * @param l  the <code>ActionListener</code> to remove
   */
  public synchronized void removeActionListener(ActionListener l) {
    listenerList.remove(ActionListener.class, l);
  }
  /**
   * Notifies all listeners that have registered interest for
   * notification on this event type.
   * @see EventListenerList
   */
  protected void fireActionPerformed(String command) {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    ActionEvent event = null;
    // The array alternates class and listener, so it steps by two from the last pair; listeners
    // added later are notified first, and all receive one shared event.
    for (int i = listeners.length-2; i>=0; i-=2) {
      if (listeners[i]==ActionListener.class) {
        // Lazily create the event:
        if (event == null)
          event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
          command);
        ((ActionListener)listeners[i+1]).actionPerformed(event);
      }
    }
  }

  /**
   * Set the command string used for notification.
   *
   * @see #getActionCommand
   * @see #doubleClickCommand
   * @see #doubleClickContainerCommand
   */
  public void setActionCommand(String actionCommand) {
    String old = this.command;
    this.command = actionCommand;
    // The property change event is skipped when the old and new values are equal and non-null.
    firePropertyChange("actionCommand", old, actionCommand);
  }
  /**
   * Get the command string sent with action events.
   *
   * @see #setActionCommand
   */
  public String getActionCommand(){ return this.command; }

  /**
   * Set the command string used for doubleClick notification.
   *
   * @see #getDoubleClickCommand
   * @see #doubleClickContainerCommand
   */
  public void setDoubleClickCommand(String doubleClickCommand) {
    String old = this.doubleClickCommand;
    this.doubleClickCommand = doubleClickCommand;
    firePropertyChange("doubleClickCommand", old, doubleClickCommand);
  }
  /**
   * Get the command string sent with action events.
   *
   * @see #setDoubleClickCommand
   */
  public String getDoubleClickCommand(){ return this.doubleClickCommand; }

  /**
   * Set the command string used to notify double-clicking of a container.
   *
   * @see #getDoubleClickContainerCommand
   * @see #doubleClickCommand
   */
  public void setDoubleClickContainerCommand(String doubleClickContainerCommand) {
    String old = this.doubleClickContainerCommand;
    this.doubleClickContainerCommand = doubleClickContainerCommand;
    firePropertyChange("doubleClickContainerCommand", old, doubleClickContainerCommand);
  }
  /**
   * Get the command string sent with action events.
   *
   * @see #setDoubleClickContainerCommand
   */
  public String getDoubleClickContainerCommand(){ return this.doubleClickContainerCommand; }

  /**
   * Get the AccessibleContext associated with this pane.
   */
  public AccessibleContext getAccessibleContext() {
    // Created on first request and reused after that.
    if (accessibleContext == null) {
      accessibleContext = new AccessibleJDirectoryPane();
    }
    return accessibleContext;
  }

  /**
   * Listener for changes in the model.
   */
  protected class Redirector implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent e) {
      // This is a reference comparison, so it only matches when the model fires with the same
      // interned string constant. The selection is cleared because its indices point into the
      // previous directory's file list.
      if (e.getPropertyName() == "currentDirectory") {
        getListSelectionModel().clearSelection();
      }
    }

    Redirector() {}
  }

  /**
   * Listener for changes in the selection model.
   */
  protected class SelListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
      // Intermediate events while the user drags are ignored; only the final selection is
      // reported. The command sent may be null, since command starts unset.
      if (!e.getValueIsAdjusting()) {
        fireActionPerformed(command);
      }
    }

    SelListener() {}
  }

  /**
   * Move the current directory up the hierarchy.
   */
  protected static class GoUpAction extends AbstractAction {
    /**
     * A static class holds the pane explicitly rather than through an outer-instance reference.
     */
    private JDirectoryPane directoryPane;
    protected GoUpAction( JDirectoryPane directoryPane ) {
      super("Go Up");
      this.directoryPane = directoryPane;
    }
    public void actionPerformed( ActionEvent e ) {
      directoryPane.goUp();
    }
  }

  /**
   * Listen for double clicks on folders and list the new current directory
   * if they are pressed.
   */
  protected class DefaultActionListener implements ActionListener {
    public void actionPerformed( ActionEvent e ) {
      String actionCommand = e.getActionCommand();
      // The null check is needed because selection changes fire with the action command, which is
      // null until set.
      if (actionCommand != null && actionCommand.equals(getDoubleClickContainerCommand()) ) {
	// Runs when the container double-click command fires, which performDoubleClick only sends when
	// the selected file is a container.
	setCurrentDirectory( getSelectedFile() );
      }
    }

    DefaultActionListener() {}
  }

  /**
   * This class implements accessibility support for the
   * <code>JDirectoryPane</code> class.  It provides an implementation of the
   * Java Accessibility API appropriate to pane user-interface elements.
   */
  protected class AccessibleJDirectoryPane extends AccessibleJComponent
  {
      // AccessibleContext methods
      //
      public AccessibleRole getAccessibleRole() {
	  // Reports this component to assistive technologies as a directory pane.
	  return AccessibleRole.DIRECTORY_PANE;
      }

      AccessibleJDirectoryPane() {
        super();
      }
  }
}
