package unnamed;

public class ModbusAddress {

    /*
     * Modbus function (0 - 4)
     */
    private Integer function;
    /*
     * Modbus address (0 - 65535)
     */
    private Integer address;
    /*
     * Bit within a register (0 - 15) (optional)
     */
    private Integer bit;

    /*
     * Modbus function description
     */
    private String description;

    /*
     * Modbus addressing starts at 1 for access from network. Internally we
     * start at 0.
     */
    private static boolean oneBased = true;

    public ModbusAddress(Integer function, Integer address, Integer bit, String description) {
        this.function = function;
        this.address = address;
        this.bit = bit;
        this.description = description;
    }

    /**
     * @return the function
     */
    public Integer getFunction() {
        return function;
    }

    /**
     * @return the address
     */
    public Integer getAddress() {
        // The one-based offset is applied on every read, not stored. Calling setOneBased later
        // therefore shifts every existing address: a stored 0 reads as 1.
        return address + (isOneBased() ? 1 : 0);
    }

    /**
     * @return the bit
     */
    public Integer getBit() {
        return bit;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return generated label in the form "dddddd" or "dddddd:b"
     */
    public String label() {
        // The function digit is followed by the address padded to at least five digits. Function
        // 3, address 0, one-based gives "300001", and bit 5 gives "300001:5". Addresses above
        // 99999 make the label longer.
        return getFunction() + String.format("%05d", getAddress()) + (getBit() != null ? ":" + getBit() : "");
    }

    /**
     * @return the oneBased
     */
    public static boolean isOneBased() {
        return oneBased;
    }

    /**
     * @param oneBased the oneBased to set
     */
    public static void setOneBased(boolean oneBased) {
        // Static, so it changes every instance at once.
        ModbusAddress.oneBased = oneBased;
    }
}
