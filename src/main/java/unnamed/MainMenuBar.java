/*
 * Builds the main menu bar with File, Tools and Help menus filled from shared action instances;
 * the File menu refills itself through a popup customizer.
 */
package unnamed;

import com.jidesoft.action.CommandMenuBar;
import com.jidesoft.swing.JideMenu;

import java.awt.event.KeyEvent;

import javax.swing.JPopupMenu;

public class MainMenuBar extends CommandMenuBar {
	
	public MainMenuBar() {
		super("Menu Bar");
		
		// style
		setPaintBackground(false);
		setStretch(true);
		setRearrangable(false);
		setHidable(false);

		// bar init
		getContext().setInitMode(2);
		getContext().setInitSide(1);
		getContext().setInitIndex(0);

		// add menus
		add(new FileMenu());
		add(new ToolsMenu());
		add(new HelpMenu());		
	}
	
	public class FileMenu extends JideMenu {
		public FileMenu()
		{
		  // Only the File label comes from the resource bundle; Tools and Help use fixed text.
		  super(ResourceLoader.getString("apps/uilabels/MenuBar", "FILE_MENU"));
		  setMnemonic(KeyEvent.VK_F);
		  setPopupMenuCustomizer(new FileMenuCustomizer());
		}

		public class FileMenuCustomizer
		  implements JideMenu.PopupMenuCustomizer
		{
		  public FileMenuCustomizer()
		  {
		    // Runs customize once here so the File menu holds its items before it is first opened;
		    // the passed popup is ignored.
		    customize(new JPopupMenu());
		  }

		  public void customize(JPopupMenu menu)
		  {
		    // Clearing first lets customize run each time the popup opens without adding duplicate
		    // items.
		    FileMenu.this.removeAll();

		    FileMenu.this.add(SaveAction.getInstance());
		    FileMenu.this.add(PrintAction.getInstance());
		    FileMenu.this.addSeparator();
		    FileMenu.this.add(ExitAction.getInstance());
		  }
		}
	  }
	
	public class ToolsMenu extends JideMenu {
		public ToolsMenu() {
			super("Tools");
			setMnemonic(KeyEvent.VK_E);
			  
			add(ConnectAction.getInstance());
			add(DisconnectAction.getInstance());
			addSeparator();
			add(CouplerConfigAction.getInstance());
			add(OptionsAction.getInstance());
			addSeparator();
			add(RebootAction.getInstance());
			add(ReloadConfigAction.getInstance());
		  }
	}

	public class HelpMenu extends JideMenu
	  {
	    public HelpMenu() {
			  super("Help");
			  setMnemonic(KeyEvent.VK_H);
			  add(HelpAction.getInstance());
			  add(ReleaseNotesAction.getInstance());
			  add(UserManualAction.getInstance());
			}
	  }
}
