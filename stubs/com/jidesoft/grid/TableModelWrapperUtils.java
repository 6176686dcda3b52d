/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): maps
 * rows and columns of a wrapping model to those of the model inside it.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

public class TableModelWrapperUtils {
	/** The innermost model, under any SortableTableModel wrappers. */
	public static TableModel getActualTableModel(TableModel model) {
		while (model instanceof SortableTableModel) {
			model = ((SortableTableModel) model).getActualModel();
		}
		return model;
	}

	/** Sorting is off, so a SortableTableModel's row is the inner model's row. */
	public static int getActualRowAt(TableModel model, int row) {
		return row;
	}

	/** A SortableTableModel keeps the inner model's columns. */
	public static int getActualColumnAt(TableModel model, int column) {
		return column;
	}
}
