package unnamed;

import Serialio.SerialPortLocal;

public class RxMessage {

    /*
     * serial port from which the message was received
     */
    private SerialPortLocal port;

    /*
     * raw byte buffer
     */
    protected byte[] buffer;

    /*
     * message data
     */
    protected Integer numRegisters;
    protected Integer tableNumber;
    protected boolean write = false;
    protected int offset = 0;
    protected int byteCount;
    protected int[] data;
    protected int messageID = 0;
    protected int multipointAddress = 0;
    protected int railPosition = 0;
    protected int byteSum;

    /*
     * constructor
     */
    public RxMessage() {
    }

    /*
     * constructor
     */
    public RxMessage(SerialPortLocal port) {
        this.port = port;
    }

    /**
     * low byte convenience method
     */
    protected byte lowByte(int i) {
        // Keeps the low eight bits as a signed byte: lowByte(0x1234) is 0x34, and lowByte(0xFF) is
        // -1.
        return (byte) (i & 0xFF);
    }

    /**
     * high byte convenience method
     */
    protected byte highByte(int i) {
        // Keeps bits 8-15 only: highByte(0x1234) is 0x12. Higher bits are dropped, so
        // highByte(0x12345) is 0x23.
        return (byte) ((i >> 8) & 0xFF);
    }


    public SerialPortLocal getPort() {
        return port;
    }

    /**
     * @param numRegisters the numRegisters to set
     */
    public void setNumRegisters(Integer numRegisters) {
        // Range checks in these setters run only with assertions enabled; otherwise any value is
        // stored.
        assert 0 <= numRegisters && numRegisters <= 18;
        this.numRegisters = numRegisters;
    }

    /**
     * @param railPosition the railPosition to set
     */
    public void setRailPosition(Integer railPosition) {
        // railPosition is a primitive int, so a null argument throws NullPointerException even
        // with assertions off.
        assert 0 <= railPosition && railPosition <= 255;
        this.railPosition = railPosition;
    }

    /**
     * @param tableNumber the tableNumber to set
     */
    public void setTableNumber(Integer tableNumber) {
        assert 0 <= tableNumber && tableNumber <= 127;
        this.tableNumber = tableNumber;
    }

    /**
     * @param write the write to set
     */
    public void setWrite(Boolean write) {
        this.write = write;
    }

    /**
     * @param offset the offset to set
     */
    public void setOffset(Integer offset) {
        assert 0 <= offset && offset <= 255;
        this.offset = offset;
    }

    /**
     * @return the data
     */
    public int[] getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(int[] data) {
        // Stores the caller's array reference, and getData returns that same array, so changes on
        // either side are shared.
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // buffer and data are left out. super.toString() gives Object's class-name-and-hash form.
        builder.append("RxMessage [" + "byteCount=" + byteCount + ", messageID=" + messageID + ", multipointAddress=" + multipointAddress + ", numRegisters=" + numRegisters + ", railPosition=" + railPosition + ", tableNumber=" + tableNumber + ", write=" + write + ", offset=" + offset + ", byteSum=" + byteSum + ", port=" + port + ", \n" + "super.toString()=" + super.toString() + ", \n");
        return builder.toString();
    }


}
