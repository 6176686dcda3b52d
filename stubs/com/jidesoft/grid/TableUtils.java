/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): a
 * table's column layout to and from a string, and column widths fitted to their content.
 *
 * The column layout string lists the shown columns left to right as modelIndex:preferredWidth,
 * separated by commas, e.g. "0:40,1:120,2:90". Restoring it puts those columns in that order at
 * those widths; columns it does not name, or it names but the table lacks, are left alone.
 */
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TableUtils {
	public static String getTablePreferenceByName(JTable table) {
		StringBuilder pref = new StringBuilder();
		for (int i = 0; i < table.getColumnCount(); i++) {
			TableColumn tc = table.getColumnModel().getColumn(i);
			pref.append(i == 0 ? "" : ",").append(tc.getModelIndex()).append(':').append(tc.getPreferredWidth());
		}
		return pref.toString();
	}

	public static void setTablePreferenceByName(JTable table, String pref) {
		int place = 0;
		for (String entry : pref.split(",")) {
			String[] part = entry.split(":");
			if (part.length != 2)
				continue;
			int modelIndex = Integer.parseInt(part[0].trim());
			int width = Integer.parseInt(part[1].trim());
			for (int i = place; i < table.getColumnCount(); i++) {
				TableColumn tc = table.getColumnModel().getColumn(i);
				if (tc.getModelIndex() == modelIndex) {
					table.moveColumn(i, place++);
					setWidth(tc, width);
					break;
				}
			}
		}
	}

	/** Sorting is off wherever this is used, so there is no sort order to keep. */
	public static String getSortableTablePreference(SortableTable table) {
		return "";
	}

	/** Sorting is off wherever this is used, so there is no sort order to restore. */
	public static void setSortableTablePreference(SortableTable table, String pref) {
	}

	public static void autoResizeAllColumns(JTable table, boolean includeHeader) {
		for (int i = 0; i < table.getColumnCount(); i++) {
			autoResizeColumn(table, i, includeHeader);
		}
	}

	/** Fits the view column to the widest of its cells and, if asked, its header. */
	public static void autoResizeColumn(JTable table, int column, boolean includeHeader) {
		TableColumn tc = table.getColumnModel().getColumn(column);
		int width = 0;
		if (includeHeader && table.getTableHeader() != null) {
			TableCellRenderer header = tc.getHeaderRenderer() != null ? tc.getHeaderRenderer() : table.getTableHeader().getDefaultRenderer();
			Component c = header.getTableCellRendererComponent(table, tc.getHeaderValue(), false, false, -1, column);
			width = c.getPreferredSize().width;
		}
		for (int row = 0; row < table.getRowCount(); row++) {
			Component c = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
			width = Math.max(width, c.getPreferredSize().width);
		}
		setWidth(tc, width + table.getIntercellSpacing().width + 4);
	}

	private static void setWidth(TableColumn tc, int width) {
		tc.setPreferredWidth(width);
		tc.setWidth(width);
	}
}
