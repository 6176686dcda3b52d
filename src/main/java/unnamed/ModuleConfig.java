package unnamed;

import java.util.ArrayList;

public class ModuleConfig
{
	private final Integer diCount;
	private final Integer doCount;
	private final Integer aiCount;
	private final Integer aoCount;

	private final Integer totalCount;

	private final Integer extraCount;

	private final Integer idValue;

	private final String name;
	private final String article;
	private final String model;

	private Integer status = null;

	private boolean configured = false;

	private boolean ready = false;

	private ArrayList items = new ArrayList();

	private ArrayList values = null;

	private ArrayList bits = null;

	private ModbusAddress primaryHandler;

	private ModbusAddress secondaryHandler;

	private ModbusAddress thirdHandler;

	private ModbusAddress fourthHandler;

	private ModbusAddress fifthHandler;

	private ModbusAddress sixthHandler;

	private ModbusAddress seventhHandler;

	private ModbusAddress eighthHandler;

	private ModbusAddress ninthHandler;

	private ModbusAddress tenthHandler;

	private ModbusAddress eleventhHandler;

	private ModbusAddress twelfthHandler;

	private ModbusAddress thirteenthHandler;

	private ModbusAddress fourteenthHandler;

	private ModbusAddress fifteenthHandler;

	private ModbusAddress sixteenthHandler;

	public static int TYPE_INPUT = 0;

	public static int TYPE_OUTPUT = 1;

	public static int TYPE_MIXED = 2;

	public static int TYPE_ANALOG = 3;

	public static int TYPE_EIP = 4;

	public static int TYPE_DIAGNOSTIC = 5;

	public static int TYPE_UNKNOWN = 10;

	public ModuleConfig(Integer diCount, Integer doCount, Integer aiCount, Integer aoCount, Integer totalCount, Integer extraCount, Integer idValue, String name, String article, String model)
	{
		this.diCount = diCount;
		this.doCount = doCount;
		this.aiCount = aiCount;
		this.aoCount = aoCount;
		this.totalCount = totalCount;
		this.extraCount = extraCount;
		this.idValue = idValue;
		this.name = name;
		this.article = article;
		this.model = model;
	}

	/**
	 * Readiness only goes from false to true; this class offers no way to clear it.
	 */
	public void markReady()
	{
		ready = true;
	}

	public boolean isReady()
	{
		return ready;
	}

	public void setLists(ArrayList values, ArrayList bits)
	{
		this.values = values;
		this.bits = bits;
	}

	/**
	 * setLists must be called first, because values is null until then. Each element must be an
	 * Integer, or the cast throws.
	 */
	public int getValue(int register)
	{
		return (Integer) values.get(register);
	}

	public int getBit(int register)
	{
		return (Integer) bits.get(register);
	}

	/**
	 * EIP models always give 2, input and diagnostic modules half the item count, mixed modules
	 * the full count, and all others 0. Integer division drops an odd item, so 5 items give 2.
	 */
	public int computeCountA()
	{
		int result = 0;

		if (isEipType())
		{
			result = 2;
		}
		else if (isIoType())
		{
			if (isTypeA() || isTypeDiagnostic())
			{
				result = getItems().size() / 2;
			}
		}
		else if (isTypeC())
		{
			result = getItems().size();
		}
		return result;
	}

	/**
	 * Mirrors computeCountA: EIP gives 2, output and diagnostic modules half the item count,
	 * analog modules the full count, and all others 0.
	 */
	public int computeCountB()
	{
		int result = 0;

		if (isEipType())
		{
			result = 2;
		}
		else if (isIoType())
		{
			if (isTypeB() || isTypeDiagnostic())
			{
				result = getItems().size() / 2;
			}
		}
		else if (isTypeD())
		{
			result = getItems().size();
		}
		return result;
	}

	public int computeCount()
	{
		// Diagnostic, input and mixed modules take the first count and everything else the second,
		// so EIP models get 2 and unknown types 0.
		return isTypeDiagnostic() || isTypeA() || isTypeC() ? computeCountA() : computeCountB();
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

	public Integer getTotalCount()
	{
		return totalCount;
	}

	public ModbusAddress getPrimaryHandler()
	{
		return primaryHandler;
	}

	public void setPrimaryHandler(ModbusAddress primaryHandler)
	{
		this.primaryHandler = primaryHandler;
	}

	public ModbusAddress getSecondaryHandler()
	{
		return secondaryHandler;
	}

	public void setSecondaryHandler(ModbusAddress secondaryHandler)
	{
		this.secondaryHandler = secondaryHandler;
	}

	public ModbusAddress getThirdHandler()
	{
		return thirdHandler;
	}

	public void setThirdHandler(ModbusAddress thirdHandler)
	{
		this.thirdHandler = thirdHandler;
	}

	public ModbusAddress getFourthHandler()
	{
		return fourthHandler;
	}

	public void setFourthHandler(ModbusAddress fourthHandler)
	{
		this.fourthHandler = fourthHandler;
	}

	public ModbusAddress getFifthHandler()
	{
		return fifthHandler;
	}

	public void setFifthHandler(ModbusAddress fifthHandler)
	{
		this.fifthHandler = fifthHandler;
	}

	public ModbusAddress getSixthHandler()
	{
		return sixthHandler;
	}

	public void setSixthHandler(ModbusAddress sixthHandler)
	{
		this.sixthHandler = sixthHandler;
	}

	public ModbusAddress getSeventhHandler()
	{
		return seventhHandler;
	}

	public ModbusAddress getEighthHandler()
	{
		return eighthHandler;
	}

	public ModbusAddress getNinthHandler()
	{
		return ninthHandler;
	}

	public void setNinthHandler(ModbusAddress ninthHandler)
	{
		this.ninthHandler = ninthHandler;
	}

	public ModbusAddress getTenthHandler()
	{
		return tenthHandler;
	}

	public void setTenthHandler(ModbusAddress tenthHandler)
	{
		this.tenthHandler = tenthHandler;
	}

	public ModbusAddress getThirteenthHandler()
	{
		return thirteenthHandler;
	}

	public void setThirteenthHandler(ModbusAddress thirteenthHandler)
	{
		this.thirteenthHandler = thirteenthHandler;
	}

	public ModbusAddress getFourteenthHandler()
	{
		return fourteenthHandler;
	}

	public void setFourteenthHandler(ModbusAddress fourteenthHandler)
	{
		this.fourteenthHandler = fourteenthHandler;
	}

	public ModbusAddress getSixteenthHandler()
	{
		return sixteenthHandler;
	}

	public void setSixteenthHandler(ModbusAddress sixteenthHandler)
	{
		this.sixteenthHandler = sixteenthHandler;
	}

	public ModbusAddress getFifteenthHandler()
	{
		return fifteenthHandler;
	}

	public void setFifteenthHandler(ModbusAddress fifteenthHandler)
	{
		this.fifteenthHandler = fifteenthHandler;
	}

	public void setSeventhHandler(ModbusAddress seventhHandler)
	{
		this.seventhHandler = seventhHandler;
	}

	public void setEighthHandler(ModbusAddress eighthHandler)
	{
		this.eighthHandler = eighthHandler;
	}

	public void setEleventhHandler(ModbusAddress eleventhHandler)
	{
		this.eleventhHandler = eleventhHandler;
	}

	public void setTwelfthHandler(ModbusAddress twelfthHandler)
	{
		this.twelfthHandler = twelfthHandler;
	}

	public boolean isConfigured()
	{
		return configured;
	}

	public boolean isIoType()
	{
		// Mixed and analog modules are not I/O types here; isTypeCOrD covers them.
		return getType() == ModuleConfig.TYPE_INPUT || getType() == ModuleConfig.TYPE_OUTPUT || getType() == ModuleConfig.TYPE_DIAGNOSTIC;
	}

	public boolean isTypeA()
	{
		return getType() == ModuleConfig.TYPE_INPUT;
	}

	public boolean isTypeB()
	{
		return getType() == ModuleConfig.TYPE_OUTPUT;
	}

	public boolean isTypeDiagnostic()
	{
		return getType() == ModuleConfig.TYPE_DIAGNOSTIC;
	}

	public boolean isTypeCOrD()
	{
		return getType() == ModuleConfig.TYPE_ANALOG || getType() == ModuleConfig.TYPE_MIXED;
	}

	public boolean isTypeD()
	{
		return getType() == ModuleConfig.TYPE_ANALOG;
	}

	public boolean isTypeC()
	{
		return getType() == ModuleConfig.TYPE_MIXED;
	}

	public boolean isEipType()
	{
		return "PX-EIP".equals(model);
	}

	public boolean is901Type()
	{
		return "PX-901".equals(model);
	}

	// the type is encoded in the fourth character of the model name
	public int getType()
	{
		// The model must have at least four characters or substring throws. "PX-EIP" has 'E' here
		// and reaches the EIP check, while "PX-901" has '9' and yields TYPE_UNKNOWN.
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
			return TYPE_MIXED;
		}
		else if ("4".equals(s))
		{
			return TYPE_ANALOG;
		}
		else if ("5".equals(s))
		{
			return TYPE_DIAGNOSTIC;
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
	 * Diagnostic modules halve the sum of the four counts, input and output keep it, and all
	 * others, including mixed, analog, EIP and unknown, double it. Counts 3, 1, 0, 0 give 2, 4 or
	 * 8. Any null count throws on unboxing.
	 */
	public Integer computeAdjustedTotal()
	{
		Integer itemsTotal = getDiCount() + getDoCount() + getAiCount() + getAoCount();
		if (isTypeDiagnostic())
		{
			return itemsTotal / 2;
		}
		else if (isIoType())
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
		return getDiCount() + getDoCount() + getAiCount() + getAoCount();
	}

	public boolean hasNonZeroCount(Integer type)
	{//0-DO, 1-DI, 3-AI, 4-AO
		// The assert only runs when assertions are enabled. Without it, code 2 or an out-of-range
		// code returns false, and a null type throws on unboxing.
		assert (0 <= type && type <= 4) && type != 2;

		return type == 0 && getDoCount() > 0 || type == 1 && getDiCount() > 0 || type == 3 && getAiCount() > 0 || type == 4 && getAoCount() > 0;
	}

	/**
	 * The live list is returned, and the count methods read its size, so items added by callers
	 * change their results.
	 */
	public ArrayList getItems()
	{
		return items;
	}
}
