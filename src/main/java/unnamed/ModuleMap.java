package unnamed;

import Serialio.SerialPortLocal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class ModuleMap {
	private ArrayList modules = new ArrayList();
	private HashMap modbusMaps = new HashMap();
	private ProcessImageBuilder modbusMap = new ProcessImageBuilder(this);
	private ModuleReader blockReader;
	private ModuleReader registerReader;
	private SerialPortLocal port;
	
	private boolean hasError = false;
	private int lastLeft = 0;
	private int lastRight = 0;

	/**
	 * Orders type C/D modules ahead of IO modules and treats every other pair as equal. List.sort
	 * is stable, so modules that compare equal keep their rail order.
	 */
	private Comparator moduleOrder = new Comparator()
	{
		public int compareModules(ModuleConfig o1, ModuleConfig o2)
		{
			if (o1.isTypeCOrD() && o2.isIoType())
				return -1;
			else if (o1.isIoType() && o2.isTypeCOrD())
				return 1;
			else
				return 0;
		}

		public int compare(Object moduleConfig, Object moduleConfig1)
		{
			return this.compareModules((ModuleConfig)moduleConfig, (ModuleConfig)moduleConfig1);
		}
	};
	
	public ModuleMap(SerialPortLocal port) {
		super();
		this.port = port;
		// The block table is read at rail position 0, table 9, with 255 registers. The register
		// table is table 0 with 54 registers, and load() reads its last entry (index 53) as the
		// endcap.
		this.blockReader = new ModuleReader(port, 0, 9, 255);
		this.registerReader = new ModuleReader(port, 0, 0, 54);
	}
	
	
	public boolean isError() {
		return hasError;
	}

	
	public boolean isPxEip() {
		return getModuleType().equals("PX-EIP");
	}
	
	
	public ArrayList getModules() {
		return modules;
	}
	

	public int getLeft() {
		return lastLeft;
	}


	private void setLeft(int lastLeft) {
		this.lastLeft = lastLeft;
	}


	public int getRight() {
		return lastRight;
	}


	private void setRight(int lastRight) {
		this.lastRight = lastRight;
	}
	
	
	/**
	 * Returns the model of the first ready module, or "" when no module is ready or nothing is
	 * loaded. For "", createModule() returns null and flags an error.
	 */
	public String getModuleType() {
		String s = "";
		for (Iterator it = modules.iterator(); it.hasNext();) {
			ModuleConfig config = (ModuleConfig)it.next();
			if (config.isReady()) {
				s = config.getModel();
				break;
			}
		}
		return s;
	}
	
	
	/**
	 * Returns null for an unknown model and sets hasError.
	 */
	public ModbusRegister createModule() {
		ModbusRegister register = null;
		switch (getModuleType()) {
			case "PX-MOD":
				register = new SerialSettings(port);
				break;
		
			case "PX-TCP1":
				register = new EthernetCommConfig(port);
				break;
	
			case "PX-TCP2":
				register = new EthernetCommConfig(port);
				break;
		
			case "PX-EIP":
				register = new EthernetCommConfig(port);
				register.markDirty();
				break;
		
			default:
				hasError = true;
				break;
		}
		return register;
	}
	
	
	/**
	 * Any range other than 2, 4, 8 or 16 yields "".
	 */
	public String rangeLabel(int range) {
		String s = "";
		if (range == 2)
			s = ".25";
		else if (range == 4)
			s = ".5";
		else if (range == 8)
			s = "1";
		else if (range == 16)
			s = "2";
		return s;
	}	
	
	
	public boolean load() {
		// The list is replaced before reading. A failed read therefore leaves an empty list, while
		// hasError keeps its old value.
		this.modules = new ArrayList();
		ModuleFactory moduleFactory = new ModuleFactory(); 
		boolean okay = blockReader.readAll() && registerReader.readAll();
		if (okay) {
			hasError = false;
			
			ModuleConfig last = null;
			Integer endcap = (Integer)registerReader.getValues().get(53);
			
			for (Iterator it = blockReader.getValues().iterator(); it.hasNext();) {
				Integer id = (Integer)it.next();
				ModuleConfig config = moduleFactory.createModuleBySignature(id, endcap);
				// An entry with an extra count of 2 is dropped when its total count matches the
				// previously kept module. Dropping it clears last, so a third such entry would be
				// kept.
				if (config.getExtraCount().intValue() == 2 && last != null && last.getTotalCount().intValue() == config.getTotalCount().intValue())
					last = null;
				else {
					// Status holds the module's index in the kept list.
					config.setStatus(new Integer(modules.size()));
					modules.add(config);
					hasError |= config instanceof ModuleFactory.UnrecognizedModule;
					last = config;
				}
				// A zero signature ends the scan, but only after the zero entry itself has been
				// processed.
				if (id.intValue() == 0)
				{
					break;
				}
			}
			
			// This must run after the scan: every module receives the final error flag, and any
			// later unrecognized entry could still set it.
			for (Iterator it = modules.iterator(); it.hasNext();) {
				ModuleConfig config = (ModuleConfig)it.next();
				config.setConfigured(hasError);
			}
			
			modbusMap = new ProcessImageBuilder(this);
			
			if (this.isPxEip())
			{
				// Compute the bit positions
				ModuleConfig endcapModule = null;

				// The first bitCount words lead the map. Each non-IO item claims the next word,
				// and IO bits start in the word after the last claimed one.
				int bitCount = (endcapModule == null ? 2 : endcapModule.computeCount());

				int leftBit = 0;
				int leftIndex = 0;
				
				int rightBit = 0;
				int rightIndex = 0;
				
				boolean initialLeft = true;
				boolean initialRight = true;

				ArrayList orderedModules = new ArrayList();
				orderedModules.addAll(modules);

				// Needs at least one module. The first one keeps the head position and only the
				// rest are sorted.
				ModuleConfig first = (ModuleConfig)orderedModules.get(0);

				orderedModules.remove(0);

				orderedModules.sort(moduleOrder);

				orderedModules.add(0, first);

				for (Iterator it = orderedModules.iterator(); it.hasNext();)
				{
					ModuleConfig module = (ModuleConfig)it.next();

					// Diagnostic items go to the left side up to and including the item with
					// channel index 8, then to the right side. The flag restarts for each module.
					boolean itemE8 = false;
					ArrayList positions = new ArrayList();
					ArrayList indexes = new ArrayList();
					
					int itemCount = (module.isTypeDiagnostic() ? module.computeAdjustedTotal().intValue() * 2 : module.computeAdjustedTotal().intValue());

					for (int i = 0; i < itemCount; ++i)
					{
						if (module.isIoType())
						{
							// Compute the address offsets for IO items
							if (module.isTypeA())
							{
								if (initialLeft)
								{
									leftIndex = bitCount + 1;
									initialLeft = false;
								}

								// Bits run 1 to 16 per word. With bitCount 2, the first type A
								// item goes to word 3 bit 1 and the 17th to word 4 bit 1.
								if (leftBit == 16)
								{
									leftBit = 1;
									leftIndex += 1;
								}
								else
									leftBit += 1;

								indexes.add(new Integer(leftIndex));
								positions.add(new Integer(leftBit));
							}
							else if (module.isTypeB())
							{
								if (initialRight)
								{
									rightIndex = bitCount + 1;
									initialRight = false;
								}

								if (rightBit == 16)
								{
									rightBit = 1;
									rightIndex += 1;
								}
								else
									rightBit += 1;

								indexes.add(new Integer(rightIndex));
								positions.add(new Integer(rightBit));
							}
							else if (module.isTypeDiagnostic())
							{
								if (!itemE8)
								{
									if (initialLeft)
									{
										leftIndex = bitCount + 1;
										initialLeft = false;
									}

									if (leftBit == 16)
									{
										leftBit = 1;
										leftIndex += 1;
									}
									else
										leftBit += 1;

									indexes.add(new Integer(leftIndex));
									positions.add(new Integer(leftBit));
								}
								else
								{
									if (initialRight)
									{
										rightIndex = bitCount + 1;
										initialRight = false;
									}

									if (rightBit == 16)
									{
										rightBit = 1;
										rightIndex += 1;
									}
									else
										rightBit += 1;

									indexes.add(new Integer(rightIndex));
									positions.add(new Integer(rightBit));
								}

								if (!itemE8)
									if (((IoMapping)module.getItems().get(i)).getIndex().intValue() == 8)
										itemE8 = true;
							}
						}
						else
						{
							bitCount += 1;

							int index = bitCount;

							indexes.add(new Integer(index));

							leftIndex = index;
							rightIndex = index;							
						}
					}

					// Non-IO modules get word indexes only; their positions list stays empty.
					module.setLists(indexes, positions);
				}

				// Records the last word used on each side. These are only set for PX-EIP;
				// otherwise the previous values stay.
				this.setLeft(leftIndex);
				this.setRight(rightIndex);
			}
		}
		return okay;
	}
	
	
	@Override
	public String toString() {
		return "ModuleMap [modules=" + modules + ", modbusMap=" + modbusMap
				+ ", table=" + blockReader + ", toString()=" + super.toString()
				+ "]";
	}

}
