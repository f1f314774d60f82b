import com.sun.java.swing.preview.JDirectoryPane;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Shows a JDirectoryPane on the directory named by the first argument, or the
 * model's default directory, with a Go Up button. Prints each action command
 * and the selected file's path.
 */
public class DirectoryPaneExample {
  public static void main(String[] args) {
    // With no argument a null name is passed, so the pane opens on the model's default directory.
    final JDirectoryPane pane = new JDirectoryPane(args.length > 0 ? args[0] : null);
    pane.setActionCommand("select");
    pane.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // getSelectedFile is null when nothing is selected, so an empty path is printed instead.
        String path = pane.isSelectionEmpty() ? "" : pane.getSelectedFile().getPath();
        System.out.println(e.getActionCommand() + " " + path);
      }
    });
    JFrame frame = new JFrame("JDirectoryPane");
    frame.getContentPane().add(new JButton(pane.getGoUpAction()), BorderLayout.NORTH);
    frame.getContentPane().add(pane, BorderLayout.CENTER);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(400, 300);
    frame.setVisible(true);
  }
}
