package unnamed;

public class IoMapping {

    private ModuleConfig module;
    private Integer index;
    private ModbusAddress descriptor;

    /**
     * a simple wrapper on ModbusAddress that identifies a register by its ioNum
     */
    public IoMapping(ModuleConfig module, Integer channelIndex, ModbusAddress descriptor) {
        // These checks run only with assertions enabled. channelIndex is 1-based and may not
        // exceed module.computeSum(), and the descriptor's function must pass module.hasNonZeroCount.
        assert 0 < channelIndex && channelIndex <= module.computeSum();
        assert module.hasNonZeroCount(descriptor.getFunction());

        this.module = module;
        this.index = channelIndex;
        this.descriptor = descriptor;
    }

    /**
     * @return the ioNum
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * @return the descriptor
     */
    public ModbusAddress getDescriptor() {
        return descriptor;
    }
}
