package unnamed;

import static unnamed.BrowseTableModel.Column.LongDesc;
import static unnamed.BrowseTableModel.Column.ModuleName;
import static unnamed.BrowseTableModel.Column.OutputBytes;
import static unnamed.BrowseTableModel.Column.ShortDesc;
import static unnamed.BrowseTableModel.Column.SlotNumber;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * CsvExporter writes Modbus addresses and description to a CSV file.
 */
public class CsvExporter
{
	private ModuleMap moduleMap = null;
	private StringBuffer buffer;
	private JFileChooser fc = null;
	
	/**
	 * Constructor
	 * @param moduleMap ModuleMap
	 */
	public CsvExporter(ModuleMap moduleMap) 
	{
		// The whole export runs in the constructor; nothing is built or written unless the user
		// approves the save dialog.
		this.moduleMap = moduleMap;
		buffer = new StringBuffer();
		if (chooseFile())
		{
			writeRows();
			if (buffer != null) saveToFile(buffer.toString());
		}
	}
	
	private void writeRows()
	{
		// PxEip rails get one byte-count row per module; others get one row per point.
		if (moduleMap.isPxEip()) writeIoRows();
		else writePointRows();
	}
	
	/**
	 * Writes input/output byte rows, one per module.
	 */
	private void writeIoRows()
	{
		int modCount = 0;
		ModuleConfig module;
		// Six columns; "Input Bytes" is a literal header while the others use column titles.
		buffer.append(SlotNumber.headerName() + "," + ModuleName.headerName() + "," + ShortDesc.headerName() + "," + LongDesc.headerName() + "," + "Input Bytes," + OutputBytes.headerName() + "\r\n");
		for (int i = 0; i < moduleMap.getModules().size(); i++)
		{
			modCount += 1;
			module = (ModuleConfig) moduleMap.getModules().get(i);
			String description = "\"" + module.getArticle() + "\"";
			
			// A module with no items that is not 901 type gets 4 input and 4 output bytes, and its
			// row ends with a trailing comma.
			if (module.getItems().size() == 0 && !module.is901Type())
			{
				buffer.append(modCount + "," + module.getModel() + "," + module.getName() + "," + description + "," + "4" + "," + "4" + ",");
				buffer.append("\r\n");
				continue;
			}
			
			//Input byes
			buffer.append(modCount + "," + module.getModel() + "," + module.getName() + "," + description + "," );
			// Order matters: an EIP module gets 4 even if a later type check would match.
			// An input/output module halves the sum with integer division before rangeLabel, so 7 becomes 3.
			// Other modules get the sum times 4, so 3 gives "12".
			if(module.isEipType()) {
				buffer.append("4,");
			} else if (module.is901Type() || module.isOutputType()) {
				buffer.append("N/A,");
			} else if (module.isInputType() || module.isInputOutputType()) {
				if(module.isInputOutputType())
					buffer.append(moduleMap.rangeLabel(module.computeSum()/2) + ",");
				else
					buffer.append(moduleMap.rangeLabel(module.computeSum()) + ",");
			} else {
				buffer.append(module.computeSum() * 4 + ",");
			}
			
			//Output bytes
			if(module.isEipType()) {
				buffer.append("4,");
			} else if (module.is901Type() || module.isInputType()) {
				buffer.append("N/A,");
			} else if (module.isOutputType() || module.isInputOutputType()) {
				if(module.isInputOutputType())
					buffer.append(moduleMap.rangeLabel(module.computeSum()/2) + ",");
				else
					buffer.append(moduleMap.rangeLabel(module.computeSum()) + ",");
			} else {
				buffer.append(module.computeSum() * 4 + ",");
			}
			
			buffer.append("\r\n");
		}
	}
	
	/**
	 * Writes point map rows
	 */
	private void writePointRows()
	{
		int modCount = 0;
		ModuleConfig module;
		IoMapping item;

		buffer.append(SlotNumber.headerName() + "," + ModuleName.headerName() + "," + ShortDesc.headerName() + "," + LongDesc.headerName() + "," + "Point Number" + "," + "Modbus Address" + "," + "Modbus Access" + "\r\n");
		for (int i = 0; i < moduleMap.getModules().size(); i++)
		{
			modCount += 1;
			module = (ModuleConfig) moduleMap.getModules().get(i);
			
			String description = "\"" + module.getArticle() + "\"";
			
			// A module without items still gets one row, with the point columns empty.
			if (module.getItems().size() == 0)
			{
				buffer.append(modCount + "," + module.getModel() + "," + module.getName() + "," + description + "," );
				buffer.append("\r\n");
			}
			
			for (int j = 0; j < module.getItems().size(); j++)
			{
				item = (IoMapping) module.getItems().get(j);
				buffer.append(modCount + "," + module.getModel() + "," + module.getName() + "," + description + "," );
				// Padding right-aligns: label "AB" becomes "   AB". The description is trimmed and
				// its closing quote added before padding to 12, so "Temp" is written as a quote,
				// seven spaces, Temp and a quote.
				buffer.append(item.getIndex().intValue() + "," + String.format("%5s", item.getDescriptor().label()) + "," + "\"" + String.format("%12s", item.getDescriptor().getDescription().trim() + "\""));
				buffer.append("\r\n");
			}
			// Rows stop after the first module whose extra count is 0; later modules are not
			// written.
			if (module.getExtraCount() == 0) break;
		}
	}
	
	/**
	 * Saves buffer to file
	 * @param contents String
	 */
	private void saveToFile(String contents)
	{
		try 
		{
			File file = fc.getSelectedFile();
			String path = file.getPath();			
			// The check is case-sensitive, so "out.CSV" is saved as "out.CSV.csv"; any other name
			// not ending in .csv or .txt also gets .csv appended.
			if (path != null && (!path.endsWith(".csv") && !path.endsWith(".txt"))) 
			{				
				path = path + ".csv";
				file = new File(path);
			}
			if (!file.exists()) file.createNewFile();
			// FileWriter truncates an existing file without a prompt and uses the platform default
			// charset.
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			try
			{
				bw.write(contents);
			}
			finally
			{
				bw.close();
			}
		} 
		catch (IOException e) 
		{
			ErrorLogger.log(e);
		}
	}
	
	/**
	 * Chooses file
	 * @return boolean
	 */
	private boolean chooseFile()
	{
		fc = new JFileChooser(AppPaths.getExportDirectory());
		FileNameExtensionFilter filter = new FileNameExtensionFilter("CSV Files", "csv", "txt");
		fc.setFileFilter(filter);
		// Cancel, close or a dialog error return false.
		int returnVal = fc.showSaveDialog(ComponentStyler.getParentFrame());
		if (returnVal == JFileChooser.APPROVE_OPTION) return true;
		else return false;
	}
}
