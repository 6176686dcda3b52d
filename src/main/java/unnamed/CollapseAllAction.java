/*
 * Lazily creates one shared action that collapses every expanded row of a hierarchical table when
 * performed, logging any exception rather than letting it escape.
 */
package unnamed;

import com.jidesoft.grid.HierarchicalTable;

import java.awt.event.ActionEvent;

/**
 * Action to collapse all sub tables on the MODBUS table.
 */
public class CollapseAllAction extends AppAction
{
	
	private static CollapseAllAction instance = null;

	private HierarchicalTable table = null;

	protected static synchronized CollapseAllAction getInstance(HierarchicalTable table)
	{
		// Only the table from the first call is kept; later calls return that same instance and
		// ignore their argument.
		if ( null == instance )
		{
			instance = new CollapseAllAction( table );
		}
		return ( instance );
	}

	private CollapseAllAction( HierarchicalTable table )
	{
		super( ResourceLoader.getString( "apps/uilabels/BrowseTable", "COLLAPSE_ACTION" ) );
		this.setLabel( ResourceLoader.getString( "apps/uilabels/BrowseTable", "COLLAPSE_ACTION" ));
		this.table = table;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void performAction(ActionEvent e)
	{
		try
		{
			table.collapseAllRows();
		}
		catch (Exception ex)
		{
			ErrorLogger.log(ex);
		}
	}
	
}
