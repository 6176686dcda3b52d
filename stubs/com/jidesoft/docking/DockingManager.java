/*
 * Stand-in for the commercial JIDE docking class of the same name (not served by any registry):
 * keeps the window's frames by key and shows them in its workspace, which fills the window.
 */
package com.jidesoft.docking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DockingManager {
	private Workspace workspace = new Workspace();
	private Map<String, DockableFrame> frames = new LinkedHashMap<String, DockableFrame>();

	public Workspace getWorkspace() {
		return workspace;
	}

	public void addFrame(DockableFrame frame) {
		frames.put(frame.getKey(), frame);
		frame.setDockingManager(this);
		workspace.add(frame);
		workspace.revalidate();
	}

	public DockableFrame getFrame(String key) {
		return frames.get(key);
	}

	/** The keys of all frames, in the order they were added. */
	public List<String> getAllFrameNames() {
		return new ArrayList<String>(frames.keySet());
	}

	public void showFrame(String key) {
		setFrameShown(key, true);
	}

	public void hideFrame(String key) {
		setFrameShown(key, false);
	}

	private void setFrameShown(String key, boolean shown) {
		DockableFrame frame = frames.get(key);
		if (frame != null) {
			frame.setVisible(shown);
			workspace.revalidate();
			workspace.repaint();
		}
	}

	/** The default layout: every frame shown. */
	public void resetToDefault() {
		for (String key : frames.keySet()) {
			showFrame(key);
		}
	}

	/** Frames are live as soon as they are added, so there is nothing to hold back until a layout loads. */
	public void beginLoadLayoutData() {
	}
}
