/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): a
 * right click on the table's header opens a popup menu that its customizers fill.
 */
package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class TableHeaderPopupMenuInstaller {
	private List<TableHeaderPopupMenuCustomizer> customizers = new ArrayList<TableHeaderPopupMenuCustomizer>();

	public TableHeaderPopupMenuInstaller(JTable table) {
		final JTableHeader header = table.getTableHeader();
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				showPopup(header, e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showPopup(header, e);
			}
		});
	}

	public void addTableHeaderPopupMenuCustomizer(TableHeaderPopupMenuCustomizer customizer) {
		customizers.add(customizer);
	}

	private void showPopup(JTableHeader header, MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		JPopupMenu popup = new JPopupMenu();
		for (TableHeaderPopupMenuCustomizer customizer : customizers) {
			customizer.customizePopupMenu(header, popup, header.columnAtPoint(e.getPoint()));
		}
		if (popup.getComponentCount() > 0)
			popup.show(header, e.getX(), e.getY());
	}
}
