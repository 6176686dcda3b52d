package unnamed;

import javax.swing.table.AbstractTableModel;

/**
 * Table model of a module's point table: one row per IoMapping item of the module. On a PX-EIP
 * rail the BytesIn and BytesOut columns hold the word and bit ModuleMap.load gave the point.
 */
public class ChildTableModel extends AbstractTableModel
{
	/**
	 * The point table's columns in model order; ChildTable finds them by ordinal.
	 */
	public enum Column
	{
		PointNumber("Point Number"),
		Address("Modbus Address"),
		ShortDesc("Modbus Access"),
		BytesIn("Bytes In"),
		BytesOut("Bytes Out");

		private final String header;

		private Column(String header)
		{
			this.header = header;
		}

		public String headerName()
		{
			return header;
		}
	}

	private ModuleConfig module;

	/**
	 * Word and bit cells of the input and output side, by row; empty strings off a PX-EIP rail and
	 * for points ModuleMap.load gave no word.
	 */
	private Object[] bytesIn;
	private Object[] bytesOut;

	public ChildTableModel(ModuleConfig module, boolean pxEip)
	{
		this.module = module;
		int rows = module.getItems().size();
		bytesIn = new Object[rows];
		bytesOut = new Object[rows];
		// ModuleMap.load gives a word to as many leading items as it counts for the module, and a
		// bit only on discrete modules.
		int words = module.isInputOutputType() ? module.computeAdjustedTotal().intValue() * 2 : module.computeAdjustedTotal().intValue();
		for (int i = 0; i < rows; i++)
		{
			bytesIn[i] = "";
			bytesOut[i] = "";
			if (pxEip && i < words)
			{
				DataCellComponent cell = new DataCellComponent(Integer.valueOf(module.getWord(i)), module.isDiscreteType() ? Integer.valueOf(module.getBit(i)) : null);
				// discrete inputs (1) and input registers (3) are input data, the rest output data
				int function = getItem(i).getDescriptor().getFunction().intValue();
				if (function == 1 || function == 3)
					bytesIn[i] = cell;
				else
					bytesOut[i] = cell;
			}
		}
	}

	private IoMapping getItem(int row)
	{
		return (IoMapping) module.getItems().get(row);
	}

	public int getRowCount()
	{
		return module.getItems().size();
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

	public Object getValueAt(int row, int column)
	{
		IoMapping item = getItem(row);
		switch (Column.values()[column])
		{
			case PointNumber:
				return item.getIndex();
			case Address:
				// read on every call, so a change to one-based or zero-based addresses shows at once
				return item.getDescriptor().label();
			case ShortDesc:
				return item.getDescriptor().getDescription();
			case BytesIn:
				return bytesIn[row];
			default:
				return bytesOut[row];
		}
	}
}
