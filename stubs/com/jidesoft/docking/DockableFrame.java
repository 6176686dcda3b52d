/*
 * Stand-in for the commercial JIDE docking class of the same name (not served by any registry):
 * a panel with an optional title bar over its content pane. Components added to the frame go to
 * the content pane.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DockableFrame extends JPanel {
	private String key;
	private DockContext context = new DockContext();
	private DockingManager dockingManager;
	private JLabel titleBar;
	private JPanel contentPane = new JPanel(new BorderLayout());

	public DockableFrame(String key) {
		this(key, null);
	}

	public DockableFrame(String key, Icon icon) {
		super(new BorderLayout());
		this.key = key;
		titleBar = new JLabel(key, icon, JLabel.LEFT);
		super.addImpl(titleBar, BorderLayout.NORTH, -1);
		super.addImpl(contentPane, BorderLayout.CENTER, -1);
	}

	@Override
	protected void addImpl(Component comp, Object constraints, int index) {
		contentPane.add(comp, constraints, index);
	}

	public JPanel getContentPane() {
		return contentPane;
	}

	public String getKey() {
		return key;
	}

	public void setTitle(String title) {
		titleBar.setText(title);
	}

	/** The stand-in's frame has no tab. */
	public void setTabTitle(String tabTitle) {
	}

	public void setShowTitleBar(boolean show) {
		titleBar.setVisible(show);
	}

	/** The stand-in's title bar has no buttons and no tab. */
	public void setAvailableButtons(int buttons) {
	}

	/** The stand-in's frame has no tab. */
	public void setTabBackground(Color color) {
	}

	public DockContext getContext() {
		return context;
	}

	public void setInitIndex(int index) {
		context.setInitIndex(index);
	}

	public void setDockable(boolean dockable) {
		context.setDockable(dockable);
	}

	public void setFloatable(boolean floatable) {
		context.setFloatable(floatable);
	}

	public void setDockingManager(DockingManager dockingManager) {
		this.dockingManager = dockingManager;
	}

	/** A frame is docked while its docking manager shows it. */
	public boolean isDocked() {
		return dockingManager != null && isVisible();
	}

	/** The stand-in restores no focus, so there is no last focused component to keep. */
	public void setLastFocusedComponent(Component component) {
	}
}
