/*
 * Describes one module: counts, signature, id, name, article and model fixed at construction, plus
 * state set later, namely status, configured and ready flags, the words and bits lists, and
 * first/last ModbusAddress pairs per register category. getType derives the module type from the
 * model string, and most type checks and count computations go through it. computeInputCount,
 * computeOutputCount and computeCount size the module from the items list, while
 * computeAdjustedTotal and computeSum use the four constructor counts instead.
 */
package unnamed;

import java.util.ArrayList;

public class ModuleConfig
{
	private final Integer diCount;
	private final Integer doCount;
	private final Integer aiCount;
	private final Integer aoCount;

	private final Integer signature;

	private final Integer extraCount;

	private final Integer idValue;

	private final String name;
	private final String article;
	private final String model;

	private Integer status = null;

	private boolean configured = false;

	/**
	 * Starts false and only markReady sets it; nothing in this class clears it.
	 */
	private boolean ready = false;

	/**
	 * Raw list returned as-is by getItems; its size drives computeInputCount and
	 * computeOutputCount, so callers fill it through that reference.
	 */
	private ArrayList items = new ArrayList();

	/**
	 * Both lists stay null until setWordsAndBits runs, and they are held by reference, so later
	 * changes by the caller show through getWord and getBit.
	 */
	private ArrayList words = null;

	private ArrayList bits = null;

	/**
	 * Handler addresses come in first/last pairs per category and are only stored and returned
	 * here.
	 */
	private ModbusAddress firstDiscreteInputHandler;

	private ModbusAddress lastDiscreteInputHandler;

	private ModbusAddress firstDiscreteOutputHandler;

	private ModbusAddress lastDiscreteOutputHandler;

	private ModbusAddress firstInputRegisterHandler;

	private ModbusAddress lastInputRegisterHandler;

	private ModbusAddress firstPackedInputHandler;

	private ModbusAddress lastPackedInputHandler;

	private ModbusAddress firstInputRegisterCommandHandler;

	private ModbusAddress lastInputRegisterCommandHandler;

	private ModbusAddress firstPackedInputCommandHandler;

	private ModbusAddress lastPackedInputCommandHandler;

	private ModbusAddress firstOutputRegisterHandler;

	private ModbusAddress lastOutputRegisterHandler;

	private ModbusAddress firstPackedOutputHandler;

	private ModbusAddress lastPackedOutputHandler;

	/**
	 * getType returns these codes and the type checks compare against them, so the values must
	 * stay distinct for each check to match at most one type.
	 */
	public static int TYPE_INPUT = 0;

	public static int TYPE_OUTPUT = 1;

	public static int TYPE_ANALOG_INPUT = 2;

	public static int TYPE_ANALOG_OUTPUT = 3;

	public static int TYPE_EIP = 4;

	public static int TYPE_INPUT_OUTPUT = 5;

	public static int TYPE_UNKNOWN = 10;

	/**
	 * Counts and identifiers never change after this; null counts are accepted here but make
	 * computeAdjustedTotal, computeSum and hasNonZeroCount throw on unboxing.
	 */
	public ModuleConfig(Integer diCount, Integer doCount, Integer aiCount, Integer aoCount, Integer signature, Integer extraCount, Integer idValue, String name, String article, String model)
	{
		this.diCount = diCount;
		this.doCount = doCount;
		this.aiCount = aiCount;
		this.aoCount = aoCount;
		this.signature = signature;
		this.extraCount = extraCount;
		this.idValue = idValue;
		this.name = name;
		this.article = article;
		this.model = model;
	}

	public void markReady()
	{
		ready = true;
	}

	public boolean isReady()
	{
		return ready;
	}

	public void setWordsAndBits(ArrayList words, ArrayList bits)
	{
		this.words = words;
		this.bits = bits;
	}

	/**
	 * setWordsAndBits must be called first, because words is null until then. Each element must be an
	 * Integer, or the cast throws.
	 */
	public int getWord(int register)
	{
		return (Integer) words.get(register);
	}

	/**
	 * Same precondition as getWord, applied to the bits list; an index past its size throws.
	 */
	public int getBit(int register)
	{
		return (Integer) bits.get(register);
	}

	/**
	 * EIP models always give 2, input and input/output modules half the item count, analog input
	 * modules the full count, and all others 0. Integer division drops an odd item, so 5 items give 2.
	 */
	public int computeInputCount()
	{
		int result = 0;

		if (isEipType())
		{
			result = 2;
		}
		else if (isDiscreteType())
		{
			if (isInputType() || isInputOutputType())
			{
				// With 8 items an input/output module reports 4 inputs here and, through
				// computeOutputCount, 4 outputs as well.
				result = getItems().size() / 2;
			}
		}
		else if (isAnalogInputType())
		{
			result = getItems().size();
		}
		return result;
	}

	/**
	 * Mirrors computeInputCount: EIP gives 2, output and input/output modules half the item count,
	 * analog output modules the full count, and all others 0.
	 */
	public int computeOutputCount()
	{
		int result = 0;

		if (isEipType())
		{
			result = 2;
		}
		else if (isDiscreteType())
		{
			if (isOutputType() || isInputOutputType())
			{
				result = getItems().size() / 2;
			}
		}
		else if (isAnalogOutputType())
		{
			result = getItems().size();
		}
		return result;
	}

	public int computeCount()
	{
		// Input/output, input and analog input modules take the input count and everything else the
		// output count,
		// so EIP models get 2 and unknown types 0.
		return isInputOutputType() || isInputType() || isAnalogInputType() ? computeInputCount() : computeOutputCount();
	}

	public Integer getDiCount()
	{
		return diCount;
	}

	public Integer getDoCount()
	{
		return doCount;
	}

	public Integer getAiCount()
	{
		return aiCount;
	}

	public Integer getAoCount()
	{
		return aoCount;
	}

	public String getName()
	{
		return name;
	}

	public Integer getExtraCount()
	{
		return extraCount;
	}

	public String getArticle()
	{
		return article;
	}

	public String getModel()
	{
		return model;
	}

	public Integer getSignature()
	{
		return signature;
	}

	public ModbusAddress getFirstDiscreteInputHandler()
	{
		return firstDiscreteInputHandler;
	}

	public void setFirstDiscreteInputHandler(ModbusAddress firstDiscreteInputHandler)
	{
		this.firstDiscreteInputHandler = firstDiscreteInputHandler;
	}

	public ModbusAddress getLastDiscreteInputHandler()
	{
		return lastDiscreteInputHandler;
	}

	public void setLastDiscreteInputHandler(ModbusAddress lastDiscreteInputHandler)
	{
		this.lastDiscreteInputHandler = lastDiscreteInputHandler;
	}

	public ModbusAddress getFirstDiscreteOutputHandler()
	{
		return firstDiscreteOutputHandler;
	}

	public void setFirstDiscreteOutputHandler(ModbusAddress firstDiscreteOutputHandler)
	{
		this.firstDiscreteOutputHandler = firstDiscreteOutputHandler;
	}

	public ModbusAddress getLastDiscreteOutputHandler()
	{
		return lastDiscreteOutputHandler;
	}

	public void setLastDiscreteOutputHandler(ModbusAddress lastDiscreteOutputHandler)
	{
		this.lastDiscreteOutputHandler = lastDiscreteOutputHandler;
	}

	public ModbusAddress getFirstInputRegisterHandler()
	{
		return firstInputRegisterHandler;
	}

	public void setFirstInputRegisterHandler(ModbusAddress firstInputRegisterHandler)
	{
		this.firstInputRegisterHandler = firstInputRegisterHandler;
	}

	public ModbusAddress getLastInputRegisterHandler()
	{
		return lastInputRegisterHandler;
	}

	public void setLastInputRegisterHandler(ModbusAddress lastInputRegisterHandler)
	{
		this.lastInputRegisterHandler = lastInputRegisterHandler;
	}

	public ModbusAddress getFirstPackedInputHandler()
	{
		return firstPackedInputHandler;
	}

	public ModbusAddress getLastPackedInputHandler()
	{
		return lastPackedInputHandler;
	}

	public ModbusAddress getFirstInputRegisterCommandHandler()
	{
		return firstInputRegisterCommandHandler;
	}

	public void setFirstInputRegisterCommandHandler(ModbusAddress firstInputRegisterCommandHandler)
	{
		this.firstInputRegisterCommandHandler = firstInputRegisterCommandHandler;
	}

	public ModbusAddress getLastInputRegisterCommandHandler()
	{
		return lastInputRegisterCommandHandler;
	}

	public void setLastInputRegisterCommandHandler(ModbusAddress lastInputRegisterCommandHandler)
	{
		this.lastInputRegisterCommandHandler = lastInputRegisterCommandHandler;
	}

	public ModbusAddress getFirstOutputRegisterHandler()
	{
		return firstOutputRegisterHandler;
	}

	public void setFirstOutputRegisterHandler(ModbusAddress firstOutputRegisterHandler)
	{
		this.firstOutputRegisterHandler = firstOutputRegisterHandler;
	}

	public ModbusAddress getLastOutputRegisterHandler()
	{
		return lastOutputRegisterHandler;
	}

	public void setLastOutputRegisterHandler(ModbusAddress lastOutputRegisterHandler)
	{
		this.lastOutputRegisterHandler = lastOutputRegisterHandler;
	}

	public ModbusAddress getLastPackedOutputHandler()
	{
		return lastPackedOutputHandler;
	}

	public void setLastPackedOutputHandler(ModbusAddress lastPackedOutputHandler)
	{
		this.lastPackedOutputHandler = lastPackedOutputHandler;
	}

	public ModbusAddress getFirstPackedOutputHandler()
	{
		return firstPackedOutputHandler;
	}

	public void setFirstPackedOutputHandler(ModbusAddress firstPackedOutputHandler)
	{
		this.firstPackedOutputHandler = firstPackedOutputHandler;
	}

	public void setFirstPackedInputHandler(ModbusAddress firstPackedInputHandler)
	{
		this.firstPackedInputHandler = firstPackedInputHandler;
	}

	public void setLastPackedInputHandler(ModbusAddress lastPackedInputHandler)
	{
		this.lastPackedInputHandler = lastPackedInputHandler;
	}

	public void setFirstPackedInputCommandHandler(ModbusAddress firstPackedInputCommandHandler)
	{
		this.firstPackedInputCommandHandler = firstPackedInputCommandHandler;
	}

	public void setLastPackedInputCommandHandler(ModbusAddress lastPackedInputCommandHandler)
	{
		this.lastPackedInputCommandHandler = lastPackedInputCommandHandler;
	}

	public boolean isConfigured()
	{
		return configured;
	}

	public boolean isDiscreteType()
	{
		// Analog modules are not discrete types; isAnalogType covers them.
		return getType() == ModuleConfig.TYPE_INPUT || getType() == ModuleConfig.TYPE_OUTPUT || getType() == ModuleConfig.TYPE_INPUT_OUTPUT;
	}

	public boolean isInputType()
	{
		return getType() == ModuleConfig.TYPE_INPUT;
	}

	public boolean isOutputType()
	{
		return getType() == ModuleConfig.TYPE_OUTPUT;
	}

	public boolean isInputOutputType()
	{
		return getType() == ModuleConfig.TYPE_INPUT_OUTPUT;
	}

	public boolean isAnalogType()
	{
		return getType() == ModuleConfig.TYPE_ANALOG_OUTPUT || getType() == ModuleConfig.TYPE_ANALOG_INPUT;
	}

	public boolean isAnalogOutputType()
	{
		return getType() == ModuleConfig.TYPE_ANALOG_OUTPUT;
	}

	public boolean isAnalogInputType()
	{
		return getType() == ModuleConfig.TYPE_ANALOG_INPUT;
	}

	public boolean isEipType()
	{
		// Exact match only, and equals on a literal gives false for a null model instead of
		// throwing.
		return "PX-EIP".equals(model);
	}

	public boolean is901Type()
	{
		// getType treats this model as TYPE_UNKNOWN, since its fourth character 9 matches no digit
		// branch and it is not the EIP model.
		return "PX-901".equals(model);
	}

	// the type is encoded in the fourth character of the model name
	public int getType()
	{
		// substring(3, 4) throws for a null model or one shorter than four characters, so every
		// check built on getType throws too. For PX-EIP the character is E, no digit matches, and
		// the EIP branch returns TYPE_EIP.
		String s = getModel().substring(3, 4);
		if ("1".equals(s))
		{
			return TYPE_INPUT;
		}
		else if ("2".equals(s))
		{
			return TYPE_OUTPUT;
		}
		else if ("3".equals(s))
		{
			return TYPE_ANALOG_INPUT;
		}
		else if ("4".equals(s))
		{
			return TYPE_ANALOG_OUTPUT;
		}
		else if ("5".equals(s))
		{
			return TYPE_INPUT_OUTPUT;
		}
		else if (isEipType())
		{
			return TYPE_EIP;
		}
		return TYPE_UNKNOWN;
	}

	public void setConfigured(boolean configured)
	{
		this.configured = configured;
	}

	public void setStatus(Integer status)
	{
		this.status = status;
	}

	/**
	 * Input/output modules halve the sum of the four counts, input and output keep it, and all
	 * others, including analog input, analog output, EIP and unknown, double it. Counts 3, 1, 0, 0 give 2, 4 or
	 * 8. Any null count throws on unboxing.
	 */
	public Integer computeAdjustedTotal()
	{
		Integer itemsTotal = getDiCount() + getDoCount() + getAiCount() + getAoCount();
		if (isInputOutputType())
		{
			return itemsTotal / 2;
		}
		else if (isDiscreteType())
		{
			return itemsTotal;
		}
		else
		{
			return itemsTotal * 2;
		}
	}

	public Integer computeSum()
	{
		// The same sum computeAdjustedTotal starts from, left unadjusted; counts 3, 1, 0, 0 give
		// 4.
		return getDiCount() + getDoCount() + getAiCount() + getAoCount();
	}

	public boolean hasNonZeroCount(Integer type)
	{//0-DO, 1-DI, 3-AI, 4-AO
		// The assert runs only with assertions enabled; otherwise type 2 or an out-of-range code
		// matches no clause and gives false. A null type throws on unboxing.
		assert (0 <= type && type <= 4) && type != 2;

		// && binds tighter than ||, so each clause pairs one type code with its own count; type 1
		// with a DI count of 3 gives true, type 0 with a DO count of 0 gives false.
		return type == 0 && getDoCount() > 0 || type == 1 && getDiCount() > 0 || type == 3 && getAiCount() > 0 || type == 4 && getAoCount() > 0;
	}

	public ArrayList getItems()
	{
		// Returns the live list itself, which the count methods read directly.
		return items;
	}
}
