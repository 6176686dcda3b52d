package unnamed;

import com.jidesoft.grid.HierarchicalTableModel;

import java.util.HashMap;

import javax.swing.table.AbstractTableModel;

/**
 * Table model of the browse table: one row per module of the ModuleMap. A module that has
 * IoMapping items opens a ChildTableModel of them.
 */
public class BrowseTableModel extends AbstractTableModel implements HierarchicalTableModel
{
	/**
	 * The browse table's columns in model order. OutputBytes stays last: BrowseTable removes it and
	 * adds it back at the end for PX-EIP rails.
	 */
	public enum Column
	{
		SlotNumber("Slot"),
		ModuleName("Module"),
		ShortDesc("Name"),
		LongDesc("Description"),
		ModbusRange("Modbus Range"),
		OutputBytes("Output Bytes");

		private final String header;

		private Column(String header)
		{
			this.header = header;
		}

		/**
		 * Header text, used by the table and by the CSV file alike.
		 */
		public String headerName()
		{
			return header;
		}
	}

	private ModuleMap moduleMap = null;

	/**
	 * Child models by model row, built on first use and dropped by reset().
	 */
	private HashMap childModels = new HashMap();

	public void setModuleMap(ModuleMap moduleMap)
	{
		this.moduleMap = moduleMap;
		reset();
	}

	/**
	 * Takes the (re)loaded map and tells the table that every row may have changed. The column
	 * set stays, so the table keeps its own column arrangement.
	 */
	public void refresh(ModuleMap moduleMap)
	{
		setModuleMap(moduleMap);
		fireTableDataChanged();
	}

	/**
	 * Drops the cached child models.
	 */
	public void reset()
	{
		childModels.clear();
	}

	public int getRowCount()
	{
		return moduleMap == null ? 0 : moduleMap.getModules().size();
	}

	public int getColumnCount()
	{
		return Column.values().length;
	}

	@Override
	public String getColumnName(int column)
	{
		return Column.values()[column].headerName();
	}

	private ModuleConfig getModule(int row)
	{
		return (ModuleConfig) moduleMap.getModules().get(row);
	}

	public Object getValueAt(int row, int column)
	{
		ModuleConfig module = getModule(row);
		switch (Column.values()[column])
		{
			case SlotNumber:
				return Integer.valueOf(row + 1);
			case ModuleName:
				return module.getModel();
			case ShortDesc:
				return module.getName();
			case LongDesc:
				return module.getArticle();
			case ModbusRange:
				return moduleMap.isPxEip() ? getIoBytes(module, true) : getModbusRange(module);
			default:
				return moduleMap.isPxEip() ? getIoBytes(module, false) : "";
		}
	}

	/**
	 * Each handler pair ProcessImageBuilder set, as "first label - last label", in handler order.
	 */
	private String getModbusRange(ModuleConfig module)
	{
		StringBuffer ranges = new StringBuffer();
		appendRange(ranges, module.getFirstDiscreteInputHandler(), module.getLastDiscreteInputHandler());
		appendRange(ranges, module.getFirstDiscreteOutputHandler(), module.getLastDiscreteOutputHandler());
		appendRange(ranges, module.getFirstInputRegisterHandler(), module.getLastInputRegisterHandler());
		appendRange(ranges, module.getFirstPackedInputHandler(), module.getLastPackedInputHandler());
		appendRange(ranges, module.getFirstInputRegisterCommandHandler(), module.getLastInputRegisterCommandHandler());
		appendRange(ranges, module.getFirstOutputRegisterHandler(), module.getLastOutputRegisterHandler());
		appendRange(ranges, module.getFirstPackedOutputHandler(), module.getLastPackedOutputHandler());
		return ranges.toString();
	}

	private void appendRange(StringBuffer ranges, ModbusAddress first, ModbusAddress last)
	{
		if (first != null && last != null)
		{
			if (ranges.length() > 0)
			{
				ranges.append(", ");
			}
			ranges.append(first.label() + " - " + last.label());
		}
	}

	/**
	 * Input (or output) bytes of a module on a PX-EIP rail, by the rules of
	 * CsvExporter.writeIoRows.
	 */
	private String getIoBytes(ModuleConfig module, boolean input)
	{
		if ((module.getItems().size() == 0 && !module.is901Type()) || module.isEipType())
			return "4";
		else if (module.is901Type() || (input ? module.isOutputType() : module.isInputType()))
			return "N/A";
		else if (module.isInputOutputType())
			return moduleMap.rangeLabel(module.computeSum() / 2);
		else if (input ? module.isInputType() : module.isOutputType())
			return moduleMap.rangeLabel(module.computeSum());
		else
			return module.computeSum() * 4 + "";
	}

	public boolean hasChild(int row)
	{
		return getModule(row).getItems().size() > 0;
	}

	public Object getChildValueAt(int row)
	{
		if (!hasChild(row))
		{
			return null;
		}
		Integer key = Integer.valueOf(row);
		ChildTableModel child = (ChildTableModel) childModels.get(key);
		if (child == null)
		{
			child = new ChildTableModel(getModule(row), moduleMap.isPxEip());
			childModels.put(key, child);
		}
		return child;
	}
}
