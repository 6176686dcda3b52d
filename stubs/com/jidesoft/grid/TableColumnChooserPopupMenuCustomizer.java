/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): the
 * header popup's check items that hide and show columns. It offers the table's columns and those
 * it hid itself (kept in the table's client property HIDDEN), in model order; a column shown
 * again goes back to its place in that order. The last shown column cannot be hidden.
 */
package com.jidesoft.grid;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class TableColumnChooserPopupMenuCustomizer implements TableHeaderPopupMenuCustomizer {
	public static final String HIDDEN = "TableColumnChooser.hidden";

	public void customizePopupMenu(JTableHeader header, JPopupMenu popup, int column) {
		final JTable table = header.getTable();
		final List<TableColumn> hidden = getHidden(table);
		if (popup.getComponentCount() > 0)
			popup.addSeparator();
		for (int i = 0; i < table.getModel().getColumnCount(); i++) {
			TableColumn shown = find(Collections.list(table.getColumnModel().getColumns()), i);
			final TableColumn tc = shown != null ? shown : find(hidden, i);
			if (tc == null)
				continue;
			final JCheckBoxMenuItem item = new JCheckBoxMenuItem(String.valueOf(tc.getHeaderValue()), shown != null);
			item.setEnabled(shown == null || table.getColumnCount() > 1);
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (item.isSelected())
						show(table, hidden, tc);
					else {
						table.removeColumn(tc);
						hidden.add(tc);
					}
				}
			});
			popup.add(item);
		}
	}

	private static void show(JTable table, List<TableColumn> hidden, TableColumn tc) {
		hidden.remove(tc);
		table.addColumn(tc);
		int place = 0;
		for (int i = 0; i < table.getColumnCount() - 1; i++) {
			if (table.getColumnModel().getColumn(i).getModelIndex() < tc.getModelIndex())
				place++;
		}
		table.moveColumn(table.getColumnCount() - 1, place);
	}

	@SuppressWarnings("unchecked")
	private static List<TableColumn> getHidden(JTable table) {
		List<TableColumn> hidden = (List<TableColumn>) table.getClientProperty(HIDDEN);
		if (hidden == null) {
			hidden = new ArrayList<TableColumn>();
			table.putClientProperty(HIDDEN, hidden);
		}
		return hidden;
	}

	private static TableColumn find(List<TableColumn> columns, int modelIndex) {
		for (TableColumn tc : columns) {
			if (tc.getModelIndex() == modelIndex)
				return tc;
		}
		return null;
	}
}
