package unnamed;

/**
 * A coupler's configuration registers, loaded with read() and sent back with write(). A new
 * register is dirty: its values have not been read, so the first apply() reads them. Once read,
 * apply() writes the values the setters changed and returns whether the write succeeded; it never
 * writes values that were never read. markDirty() makes the next apply() read again instead of
 * writing.
 */
public abstract class ModbusRegister
{
	private boolean dirty = true;

	public abstract void read();

	public abstract boolean write();

	public boolean apply()
	{
		if (dirty)
		{
			read();
			dirty = false;
			return true;
		}
		return write();
	}

	public void markDirty()
	{
		dirty = true;
	}

	protected static int packWords(int highWord, int lowWord)
	{
		return (highWord << 16) | (lowWord & 0xffff);
	}

	protected static int packBytes(int highByte, int lowByte)
	{
		return ((highByte & 0xff) << 8) | (lowByte & 0xff);
	}

	protected static int swapBytes(int value)
	{
		return packBytes(extractLowByte(value), extractHighByte(value));
	}

	protected static int extractLowByte(int value)
	{
		return value & 0xff;
	}

	protected static int extractHighByte(int value)
	{
		return (value >> 8) & 0xff;
	}

	protected static boolean isBitSet(int bit, int value)
	{
		return (value & (1 << bit)) != 0;
	}

	protected static int withBit(int bit, int value, boolean flag)
	{
		return flag ? value | (1 << bit) : value & ~(1 << bit);
	}
}
