package unnamed;

import Serialio.SerialPortLocal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public class ModuleMap {
	private ArrayList modules = new ArrayList();
	private ProcessImageBuilder modbusMap = new ProcessImageBuilder(this);
	private ModuleReader blockReader;
	private ModuleReader registerReader;
	private SerialPortLocal port;
	
	private boolean hasError = false;
	private int inputWords = 0;
	private int outputWords = 0;

	/**
	 * Orders analog modules ahead of discrete modules and treats every other pair as equal. List.sort
	 * is stable, so modules that compare equal keep their rail order.
	 */
	private Comparator moduleOrder = new Comparator()
	{
		public int compareModules(ModuleConfig o1, ModuleConfig o2)
		{
			if (o1.isAnalogType() && o2.isDiscreteType())
				return -1;
			else if (o1.isDiscreteType() && o2.isAnalogType())
				return 1;
			else
				return 0;
		}

		public int compare(Object o1, Object o2)
		{
			return this.compareModules((ModuleConfig)o1, (ModuleConfig)o2);
		}
	};
	
	public ModuleMap(SerialPortLocal port) {
		super();
		this.port = port;
		// The block table is read at rail position 0, table 9, with 255 registers. The register
		// table is table 0 with 54 registers, and load() reads its last entry (index 53) as the
		// second signature.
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
	

	public int getInputWords() {
		return inputWords;
	}


	private void setInputWords(int inputWords) {
		this.inputWords = inputWords;
	}


	public int getOutputWords() {
		return outputWords;
	}


	private void setOutputWords(int outputWords) {
		this.outputWords = outputWords;
	}
	
	
	/**
	 * Returns the model of the first ready module, or "" when no module is ready or nothing is
	 * loaded. For "", createCouplerConfig() returns null and flags an error.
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
	public ModbusRegister createCouplerConfig() {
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
			Integer secondSignature = (Integer)registerReader.getValues().get(53);
			
			for (Iterator it = blockReader.getValues().iterator(); it.hasNext();) {
				Integer id = (Integer)it.next();
				ModuleConfig config = moduleFactory.createModuleBySignature(id, secondSignature);
				// An entry with an extra count of 2 is dropped when its signature matches the
				// previously kept module. Dropping it clears last, so a third such entry would be
				// kept.
				if (config.getExtraCount().intValue() == 2 && last != null && last.getSignature().intValue() == config.getSignature().intValue())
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

				// The first bitCount words lead the map. Each non-discrete item claims the next word,
				// and discrete bits start in the word after the last claimed one.
				int bitCount = (endcapModule == null ? 2 : endcapModule.computeCount());

				int inputBit = 0;
				int inputIndex = 0;
				
				int outputBit = 0;
				int outputIndex = 0;
				
				boolean initialInput = true;
				boolean initialOutput = true;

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

					// Input/output items go to the input side up to and including the item with
					// channel index 8, then to the output side. The flag restarts for each module.
					boolean outputSide = false;
					ArrayList positions = new ArrayList();
					ArrayList indexes = new ArrayList();
					
					int itemCount = (module.isInputOutputType() ? module.computeAdjustedTotal().intValue() * 2 : module.computeAdjustedTotal().intValue());

					for (int i = 0; i < itemCount; ++i)
					{
						if (module.isDiscreteType())
						{
							// Compute the address offsets for discrete items
							if (module.isInputType())
							{
								if (initialInput)
								{
									inputIndex = bitCount + 1;
									initialInput = false;
								}

								// Bits run 1 to 16 per word. With bitCount 2, the first input
								// item goes to word 3 bit 1 and the 17th to word 4 bit 1.
								if (inputBit == 16)
								{
									inputBit = 1;
									inputIndex += 1;
								}
								else
									inputBit += 1;

								indexes.add(new Integer(inputIndex));
								positions.add(new Integer(inputBit));
							}
							else if (module.isOutputType())
							{
								if (initialOutput)
								{
									outputIndex = bitCount + 1;
									initialOutput = false;
								}

								if (outputBit == 16)
								{
									outputBit = 1;
									outputIndex += 1;
								}
								else
									outputBit += 1;

								indexes.add(new Integer(outputIndex));
								positions.add(new Integer(outputBit));
							}
							else if (module.isInputOutputType())
							{
								if (!outputSide)
								{
									if (initialInput)
									{
										inputIndex = bitCount + 1;
										initialInput = false;
									}

									if (inputBit == 16)
									{
										inputBit = 1;
										inputIndex += 1;
									}
									else
										inputBit += 1;

									indexes.add(new Integer(inputIndex));
									positions.add(new Integer(inputBit));
								}
								else
								{
									if (initialOutput)
									{
										outputIndex = bitCount + 1;
										initialOutput = false;
									}

									if (outputBit == 16)
									{
										outputBit = 1;
										outputIndex += 1;
									}
									else
										outputBit += 1;

									indexes.add(new Integer(outputIndex));
									positions.add(new Integer(outputBit));
								}

								if (!outputSide)
									if (((IoMapping)module.getItems().get(i)).getIndex().intValue() == 8)
										outputSide = true;
							}
						}
						else
						{
							bitCount += 1;

							int index = bitCount;

							indexes.add(new Integer(index));

							inputIndex = index;
							outputIndex = index;							
						}
					}

					// Other modules get word indexes only; their positions list stays empty.
					module.setWordsAndBits(indexes, positions);
				}

				// Records the last word used on each side. These are only set for PX-EIP;
				// otherwise the previous values stay.
				this.setInputWords(inputIndex);
				this.setOutputWords(outputIndex);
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
