/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry). A row
 * whose model row has a child (HierarchicalTableModel.hasChild) shows an expand mark in the first
 * column; clicking the mark, or expandRow, shows the component factory's child component for the
 * row under the row's cells, across the table's width, and a second click, collapseRow or
 * collapseAllRows takes it away again (destroyChildComponent is called). An expanded row is made
 * higher by the child's preferred height; its cells keep the upper part and the child, a
 * component of the table, is laid in the lower part. A change of the model other than an update
 * of given rows collapses every row, since rows may have moved.
 */
package com.jidesoft.grid;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class HierarchicalTable extends SortableTable {
	/** Width of the expand mark at the left of the first column. */
	static final int MARK_WIDTH = 16;

	private static final Icon EXPAND_MARK = new Mark(true);
	private static final Icon COLLAPSE_MARK = new Mark(false);

	private HierarchicalTableComponentFactory componentFactory;
	/** Child components by view row; null while JTable's constructor runs. */
	private Map<Integer, Component> children = new TreeMap<Integer, Component>();
	/** The height each expanded row has been given for its child. */
	private Map<Integer, Integer> childHeights = new HashMap<Integer, Integer>();
	private JPanel markCell = new JPanel(new BorderLayout());
	private JLabel markLabel = new JLabel();

	public HierarchicalTable() {
		markLabel.setPreferredSize(new Dimension(MARK_WIDTH, 1));
		markLabel.setHorizontalAlignment(JLabel.CENTER);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				Point p = e.getPoint();
				int row = rowAtPoint(p);
				if (!SwingUtilities.isLeftMouseButton(e) || row < 0 || columnAtPoint(p) != 0 || !hasChild(row))
					return;
				Rectangle cell = getCellRect(row, 0, true);
				if (cell.contains(p) && p.x < cell.x + MARK_WIDTH) {
					if (isExpanded(row))
						collapseRow(row);
					else
						expandRow(row);
				}
			}
		});
	}

	public void setComponentFactory(HierarchicalTableComponentFactory componentFactory) {
		this.componentFactory = componentFactory;
	}

	/** Printing goes through JTable's, which paints the child components with their rows. */
	public void setTablePrinting(boolean tablePrinting) {
	}

	public boolean isExpanded(int row) {
		return children.containsKey(row);
	}

	/** Shows the child component under the view row, if its model row has a child. */
	public void expandRow(int row) {
		if (isExpanded(row) || componentFactory == null || !hasChild(row))
			return;
		HierarchicalTableModel model = (HierarchicalTableModel) TableModelWrapperUtils.getActualTableModel(getModel());
		Object value = model.getChildValueAt(TableModelWrapperUtils.getActualRowAt(getModel(), row));
		Component child = componentFactory.createChildComponent(this, value, row);
		if (child == null)
			return;
		children.put(row, child);
		add(child);
		int height = child.getPreferredSize().height;
		childHeights.put(row, height);
		setRowHeight(row, getRowHeight(row) + height);
	}

	public void collapseRow(int row) {
		Component child = children.remove(row);
		if (child == null)
			return;
		remove(child);
		setRowHeight(row, getRowHeight(row) - childHeights.remove(row));
		componentFactory.destroyChildComponent(this, child, row);
	}

	public void collapseAllRows() {
		for (Integer row : new ArrayList<Integer>(children.keySet())) {
			collapseRow(row);
		}
	}

	private boolean hasChild(int row) {
		TableModel model = TableModelWrapperUtils.getActualTableModel(getModel());
		return model instanceof HierarchicalTableModel
				&& ((HierarchicalTableModel) model).hasChild(TableModelWrapperUtils.getActualRowAt(getModel(), row));
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		if (children != null && (e == null || e.getType() != TableModelEvent.UPDATE
				|| e.getFirstRow() == TableModelEvent.HEADER_ROW || e.getLastRow() == Integer.MAX_VALUE))
			collapseAllRows();
		super.tableChanged(e);
	}

	/** A cell of an expanded row keeps the part of the row above its child. */
	@Override
	public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
		Rectangle cell = super.getCellRect(row, column, includeSpacing);
		Integer child = childHeights == null ? null : childHeights.get(row);
		if (child != null)
			cell.height = Math.max(0, cell.height - child);
		return cell;
	}

	@Override
	protected int getFittedRowHeight(int row) {
		Integer child = childHeights.get(row);
		return super.getFittedRowHeight(row) + (child == null ? 0 : child);
	}

	/** Fits the rows to their cells and children, then lays each child under its row's cells. */
	@Override
	public void doLayout() {
		for (Map.Entry<Integer, Component> e : children.entrySet()) {
			childHeights.put(e.getKey(), e.getValue().getPreferredSize().height);
		}
		super.doLayout();
		for (Map.Entry<Integer, Component> e : children.entrySet()) {
			Rectangle row = super.getCellRect(e.getKey(), 0, true);
			int height = childHeights.get(e.getKey());
			e.getValue().setBounds(0, row.y + row.height - height, getWidth(), height);
		}
	}

	/** The first column's cells get the expand mark at their left. */
	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component c = super.prepareRenderer(renderer, row, column);
		if (column != 0)
			return c;
		markLabel.setIcon(hasChild(row) ? (isExpanded(row) ? COLLAPSE_MARK : EXPAND_MARK) : null);
		markCell.removeAll();
		markCell.add(markLabel, BorderLayout.WEST);
		markCell.add(c, BorderLayout.CENTER);
		markCell.setBackground(c.getBackground());
		return markCell;
	}

	/** A boxed plus (expand) or minus (collapse). */
	private static class Mark implements Icon {
		private boolean plus;

		Mark(boolean plus) {
			this.plus = plus;
		}

		public int getIconWidth() {
			return 9;
		}

		public int getIconHeight() {
			return 9;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(Color.GRAY);
			g.drawRect(x, y, 8, 8);
			g.setColor(Color.BLACK);
			g.drawLine(x + 2, y + 4, x + 6, y + 4);
			if (plus)
				g.drawLine(x + 4, y + 2, x + 4, y + 6);
		}
	}
}
