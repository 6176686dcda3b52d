/*
 * Builds the single application window: a docking holder with the main menu bar, a device browsing
 * frame and the connection status bar along the bottom. The constructor registers these parts and
 * then restores the docking layout. It tries the saved user layout, then a layout file, and
 * finally a reset in which every frame that is not docked gets hidden.
 */
package unnamed;

import com.jidesoft.action.DefaultDockableBarDockableHolder;
import com.jidesoft.action.DockableBar;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.icons.JideIconsFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ToolTipManager;
import javax.swing.WindowConstants;

public class MainFrame extends DefaultDockableBarDockableHolder implements
		PropertyChangeListener {
	private static MainFrame instance;

	/**
	 * Created on first call; synchronized so concurrent callers share one instance.
	 */
	public static synchronized MainFrame getInstance() {
		if (instance == null) {
			instance = new MainFrame();
		}
		return instance;
	}

	private MainFrame() {
		// title
		setTitle(AppInfo.getName() + " " + AppInfo.getVersion());
		setIconImage(ResourceLoader.loadImage("apps/images/16x16.png"));

		addWindowListener(Application.windowListener);

		// The window does not close by itself; closing is left to the window listener added above.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		// These delays apply to every tooltip in the application, since the tooltip manager is
		// shared.
		ToolTipManager.sharedInstance().setInitialDelay(200);
		ToolTipManager.sharedInstance().setDismissDelay(7000);

		Application.registerFrame(this);

		ComponentStyler.style(this);

		addBar(new MainMenuBar(), 1);
		// The device frame is added before loadLayout so it is registered when the layout data is
		// loaded.
		getDockingManager().addFrame(createDeviceFrame());
		getDockingManager().getWorkspace().setAcceptDockableFrame(false);
		getDockingManager().getWorkspace().setAdjustOpacityOnFly(true);
		
		// enable status bar
		ConnectionStatusBar statusBar = ConnectionStatusBar.getInstance();		
		add(statusBar, BorderLayout.SOUTH);
		statusBar.setVisible(true);	

		loadLayout();
	}

	protected DockableFrame createFrame(String name, Icon icon) {
		DockableFrame frame = new DockableFrame(name, icon);
		frame.setPreferredSize(new Dimension(200, 200));
		return frame;
	}

	protected DockableFrame createDeviceFrame() {
		DockableFrame frame = createFrame("Device Browse", JideIconsFactory.getImageIcon("jide/dockableframe_1.gif"));
		frame.getContext().setInitMode(4);
		frame.getContext().setInitSide(16);
		frame.getContext().setInitIndex(1);
		frame.setAvailableButtons(0);
		frame.setShowTitleBar(false);
		frame.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		frame.setFocusable(false);
		// The shared browse panel is placed in this frame with its own title bar hidden as well.
		BrowsePanel browsePanel = BrowsePanel.getInstance();
		browsePanel.setShowTitleBar(false);
		frame.setTabBackground(getDockingManager().getWorkspace().getForeground());
		frame.add(browsePanel);
		frame.setTitle("Device Browse");
		
		return frame;
	}

	private void loadLayout() {
		// Loading starts here; if both saved layouts fail, the frame set is reset and each frame
		// that is not docked is hidden by name.
		getDockingManager().beginLoadLayoutData();

		if (!loadUserLayout()) {
			System.out
					.println("AdcDesktop: failed to load user layout - loading default");
			if (!loadDefaultLayout()) {
				System.out
						.println("AdcDesktop: failed to load default layout - loading explicit");
				getDockingManager().resetToDefault();
				getDockableBarManager().resetToDefault();

				DockingManager dockingManager = getDockingManager();

				List panes = dockingManager.getAllFrameNames();
				for (Iterator i = panes.iterator(); i.hasNext(); ) {
					String key = (String) i.next();
					if (!dockingManager.getFrame(key).isDocked())
						dockingManager.hideFrame(key);
				}
			}
		}
	}

	private void addBar(DockableBar bar, int initIndex) {
		bar.setInitIndex(initIndex);
		bar.setInitSide(1);
		bar.setInitMode(2);

		getDockableBarManager().addDockableBar(bar);
	}

	public boolean loadDefaultLayout() {
		String layoutDataName = "defaultLayout";
		// Looked up relative to the working directory; a missing or non-regular file returns false
		// without trying to load.
		File f = new File(layoutDataName);
		boolean okay = f.isFile();
		if (okay)
			getLayoutPersistence().loadLayoutDataFromFile(layoutDataName);
		else
			System.out.println("cannot open file " + layoutDataName);
		return okay;
	}

	public boolean loadUserLayout() {
		boolean okay = false;
		try {
			String name = "adct2";
			if (getLayoutPersistence().isLayoutAvailable(name)) {
				getLayoutPersistence().loadLayoutDataFrom(name);
				okay = true;
			}
		} catch (RuntimeException re) {
			re.printStackTrace();
		}
		return okay;
	}

	public void saveUserLayout() {
		// Saves under the same name loadUserLayout reads, so the next start restores this layout.
		getLayoutPersistence().saveLayoutDataAs("adct2");
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}
}
