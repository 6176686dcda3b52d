/*
 * Stand-in for the commercial JIDE layout persistence (not served by any registry). A layout is
 * the window's bounds and the keys of its hidden frames, in java.util.Properties text:
 *
 *     bounds=x,y,width,height
 *     hidden=key1,key2
 *
 * Named layouts are kept in java.util.prefs, under the user node of the holder's package, node
 * "layouts", one key per name holding that text; a layout file holds the same text. Either line
 * may be missing: the bounds then stay, and every frame not listed as hidden is shown.
 */
package com.jidesoft.action;

import com.jidesoft.docking.DockingManager;

import java.awt.Rectangle;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class LayoutPersistence {
	private DefaultDockableBarDockableHolder holder;

	public LayoutPersistence(DefaultDockableBarDockableHolder holder) {
		this.holder = holder;
	}

	private Preferences getNode() {
		return Preferences.userNodeForPackage(holder.getClass()).node("layouts");
	}

	public boolean isLayoutAvailable(String name) {
		return getNode().get(name, null) != null;
	}

	public void loadLayoutDataFrom(String name) {
		Properties layout = new Properties();
		try {
			layout.load(new StringReader(getNode().get(name, "")));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		apply(layout);
	}

	public void loadLayoutDataFromFile(String path) {
		Properties layout = new Properties();
		try (InputStream in = new FileInputStream(path)) {
			layout.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		apply(layout);
	}

	public void saveLayoutDataAs(String name) {
		Rectangle b = holder.getBounds();
		DockingManager manager = holder.getDockingManager();
		List<String> hidden = new ArrayList<String>();
		for (String key : manager.getAllFrameNames()) {
			if (!manager.getFrame(key).isVisible())
				hidden.add(key);
		}
		Properties layout = new Properties();
		layout.setProperty("bounds", b.x + "," + b.y + "," + b.width + "," + b.height);
		layout.setProperty("hidden", String.join(",", hidden));
		StringWriter text = new StringWriter();
		try {
			layout.store(text, null);
			getNode().put(name, text.toString());
			getNode().flush();
		} catch (IOException | BackingStoreException e) {
			throw new IllegalStateException(e);
		}
	}

	private void apply(Properties layout) {
		String bounds = layout.getProperty("bounds");
		if (bounds != null) {
			String[] b = bounds.split(",");
			holder.setBounds(Integer.parseInt(b[0].trim()), Integer.parseInt(b[1].trim()),
					Integer.parseInt(b[2].trim()), Integer.parseInt(b[3].trim()));
		}
		List<String> hidden = Arrays.asList(layout.getProperty("hidden", "").split(","));
		DockingManager manager = holder.getDockingManager();
		for (String key : manager.getAllFrameNames()) {
			if (hidden.contains(key))
				manager.hideFrame(key);
			else
				manager.showFrame(key);
		}
	}
}
