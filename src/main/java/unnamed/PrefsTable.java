package unnamed;

import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TableUtils;

import java.util.prefs.Preferences;

/**
 * This is a subclassed SortableTable for the Browse Table application.
 */
public class PrefsTable extends SortableTable {

	/**
	 * Set in the constructor; checkPrefsStore only asserts that it is.
	 */
	private PrefsSaver prefsStore;
	private String tablePrefName;
	private String sortPrefName;

	/**
	 * The table's layout is saved in the preferences node tableUUID under the keys prefName +
	 * "prefs" and prefName + "sortprefs".
	 */
	public PrefsTable(String tableUUID, String prefName)
	{
		prefsStore = new PrefsSaver();
		prefsStore.prefsName = tableUUID;
		prefsStore.tablePrefKey = prefName + "prefs";
		prefsStore.sortPrefKey = prefName + "sortprefs";
		prefsStore.table = this;
	}

	/**
	 * Saves the state of this table to the preferences store.
	 */
	public void saveState()
	{
		// validate state
		checkPrefsStore();

		// tell the persistent store to save
		prefsStore.save();
	}

	/**
	 * Private method to access the UI settings for this table.
	 * 
	 * @return String property values to represent the UI settings
	 */
	private String getTablePreferenceName()
	{
        return TableUtils.getTablePreferenceByName(this);
    }

	/**
	 * Private method to access the UI settings for this table.
	 * 
	 * @return String property values to represent the UI settings
	 */
	private String getSortPreferenceName()
	{
        return TableUtils.getSortableTablePreference(this);
    }

	/**
	 * Asserts that the preferences store exists.
	 */
	private void checkPrefsStore()
	{
		assert prefsStore != null;
	}

	/**
	 * Method to return a PrefsTable from the context of a nested class.
	 * 
	 * @return PrefsTable instance
	 */
	private PrefsTable self() {
		return this;
	}


	/**
	 * Class to save table settings to the Preferences provider.
	 */
	private class PrefsSaver extends PrefsBase {
		private String prefsName;
		private String tablePrefKey;
		private String sortPrefKey;
		/**
		 * The table whose layout is saved; it must be set before save() runs.
		 */
		PrefsTable table;

		/**
		 * Method to save this model's preferences to storage.
		 */
		public void save()
		{
			// The table's fields are refreshed before writing, so the stored values and the table
			// agree.
			table.tablePrefName = table.getTablePreferenceName();
			table.sortPrefName = table.getSortPreferenceName();

			Preferences prefsFile = PreferencesUtil.getPreferences(prefsName);
			prefsFile.put(tablePrefKey, table.tablePrefName);
			prefsFile.put(sortPrefKey, table.sortPrefName);
			
			// notify listeners - provide a reference to the table
			publish("prop.state.updated", null, table.self());
		}
	}	
}
