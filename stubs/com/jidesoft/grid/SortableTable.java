/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): a
 * JTable. Sorting is off wherever it is used, so it never sorts. With row auto-resize on, each
 * row is as high as its highest rendered cell.
 */
package com.jidesoft.grid;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class SortableTable extends JTable {
	private boolean rowAutoResizes = false;
	private Color marginBackground;

	/** Every caller turns sorting off, and this stand-in never sorts. */
	public void setSortable(boolean sortable) {
	}

	/** Clicks that start editing a cell with the default editors. */
	public void setClickCountToStart(int count) {
		for (Class<?> c : new Class<?>[] {Object.class, Number.class, Boolean.class}) {
			TableCellEditor editor = getDefaultEditor(c);
			if (editor instanceof DefaultCellEditor)
				((DefaultCellEditor) editor).setClickCountToStart(count);
		}
	}

	/** This stand-in never moves columns by itself, so the column under the mouse stays. */
	public void setKeepColumnAtPoint(boolean keep) {
	}

	/** The colour around child components; the table's background unless set. */
	public Color getMarginBackground() {
		return marginBackground != null ? marginBackground : getBackground();
	}

	public void setMarginBackground(Color marginBackground) {
		this.marginBackground = marginBackground;
		repaint();
	}

	public void setRowAutoResizes(boolean rowAutoResizes) {
		this.rowAutoResizes = rowAutoResizes;
		resizeAndRepaint();
	}

	/** After the columns are sized, gives each row the height getFittedRowHeight asks. */
	@Override
	public void doLayout() {
		super.doLayout();
		for (int row = 0; row < getRowCount(); row++) {
			int height = getFittedRowHeight(row);
			if (height != getRowHeight(row))
				setRowHeight(row, height);
		}
	}

	/** The table's row height, or with row auto-resize on, at least its highest cell's. */
	protected int getFittedRowHeight(int row) {
		int height = getRowHeight();
		for (int column = 0; rowAutoResizes && column < getColumnCount(); column++) {
			Component c = prepareRenderer(getCellRenderer(row, column), row, column);
			// A wrapping renderer works out its height for the width it is painted at.
			c.setSize(getCellRect(row, column, false).width, Short.MAX_VALUE);
			height = Math.max(height, c.getPreferredSize().height + getRowMargin());
		}
		return height;
	}
}
