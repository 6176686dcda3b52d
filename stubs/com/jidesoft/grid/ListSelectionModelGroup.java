/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): keeps
 * one selection across its models. Selecting in one clears the others.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListSelectionModelGroup implements ListSelectionListener {
	private List<ListSelectionModel> models = new ArrayList<ListSelectionModel>();
	private boolean clearing = false;

	public void add(ListSelectionModel model) {
		models.add(model);
		model.addListSelectionListener(this);
	}

	public void remove(ListSelectionModel model) {
		models.remove(model);
		model.removeListSelectionListener(this);
	}

	public void valueChanged(ListSelectionEvent e) {
		ListSelectionModel selected = (ListSelectionModel) e.getSource();
		if (clearing || selected.isSelectionEmpty())
			return;
		clearing = true;
		try {
			for (ListSelectionModel model : models) {
				if (model != selected)
					model.clearSelection();
			}
		} finally {
			clearing = false;
		}
	}
}
