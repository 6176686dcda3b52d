package unnamed;

import javax.swing.JPopupMenu;

/**
 * The browse table's right-click menu.
 */
public class TablePopupMenu extends JPopupMenu
{
	public TablePopupMenu(BrowseTable table)
	{
		add(CollapseAllAction.getInstance(table));
	}
}
