package unnamed;

import java.util.ArrayList;

/**
 * Assigns Modbus addresses to each module in a ModuleMap by appending IoMapping items to the
 * module and setting its first and last handlers. Running it twice over the same ModuleConfig
 * objects appends a second set of items.
 */
public class ProcessImageBuilder {

    private ArrayList mappings = new ArrayList();
    private boolean pxEip = false;

    public ProcessImageBuilder(ModuleMap moduleMap) {
        // When isPxEip() is true, the packed-bit passes below are skipped, and discrete points
        // keep only their function 0 and 1 addresses.
        pxEip = moduleMap.isPxEip();

        // discrete inputs
        mapDiscreteInputs(moduleMap);
        // discrete outputs
        mapDiscreteOutputs(moduleMap);
        // registers
        mapRegisters(moduleMap);

        if (!pxEip) {

            // discrete inputs (packed within input registers)
            packInputBits(moduleMap);
            // discrete outputs (packed within output registers)
            packOutputBits(moduleMap);
        }

        // Collected last so that items from every pass are included. Any items a module already
        // held before this builder ran are copied as well.
        for (Object module : moduleMap.getModules()) {

            this.mappings.addAll(((ModuleConfig) module).getItems());

        }
    }


    /**
     * Maps all discrete inputs in the list of modules to their modbus
     * addresses.
     *
     * @param moduleMap
     */
    private void mapDiscreteInputs(ModuleMap moduleMap) {

        // the discrete addressing begins at 0 and increments
        // continuously across modules
        Integer modbusAddress = 0;

        // if there are any modules
        if (moduleMap.getModules().size() > 0) {

            // check each module for discrete inputs
            for (Object module : moduleMap.getModules()) {

                // get the number of discrete inputs for this module
                int diCount = ((ModuleConfig) module).getDiCount();

                // if there are any inputs
                if (diCount > 0) {

                    // calculate the highest address for this module
                    int endModbusAddress = modbusAddress + diCount - 1;

                    // add a mapping for each register
                    int channelIndex = 1;
                    // Addresses run on across modules, and modules without inputs take none. An
                    // 8-point module followed by a 16-point module get 0-7 and 8-23, labelled
                    // 100001-100024 when one-based.
                    for (int i = modbusAddress; i <= endModbusAddress; i++) {

                        // Stored function 1 is the label prefix, while the description names
                        // function code 2, which reads it. Bit is null, so the label has no ":b"
                        // suffix.
                        ModbusAddress descriptor = new ModbusAddress(1, i, null,
                                "discrete input, function 2");
                        // channelIndex restarts at 1 for each module, matching IoMapping's 1-based
                        // check. In a one-point module the same descriptor becomes both the
                        // first and the last discrete input handler.
                        IoMapping io = new IoMapping((ModuleConfig) module, channelIndex++, descriptor);
                        ((ModuleConfig) module).getItems().add(io);

                        // if this is the beginning of the module
                        if (i == modbusAddress) {

                            // set the first handler
                            ((ModuleConfig) module).setFirstDiscreteInputHandler(descriptor);
                        }
                        // if this is the end of the module
                        if (i == endModbusAddress) {

                            // set the last handler
                            ((ModuleConfig) module).setLastDiscreteInputHandler(descriptor);
                        }
                    }

                    // prepare modbus address for potential next module
                    modbusAddress = endModbusAddress + 1;
                }
            }
        }
    }

    /**
     * Maps all discrete outputs in the list of modules to their modbus
     * addresses.
     *
     * @param moduleMap
     */
    private void mapDiscreteOutputs(ModuleMap moduleMap) {

        // the discrete addressing begins at 0 and increments
        // continuously across modules
        Integer modbusAddress = 0;

        // if there are any modules
        if (moduleMap.getModules().size() > 0) {

            // check each module for discrete outputs
            for (Object module : moduleMap.getModules()) {

                // get the number of discrete outputs for this module
                int doCount = ((ModuleConfig) module).getDoCount();

                // if there are any outputs
                if (doCount > 0) {

                    // calculate the higest address for this module
                    int endModbusAddress = modbusAddress + doCount - 1;

                    // add a mapping for each register
                    int channelIndex = 1;
                    for (int i = modbusAddress; i <= endModbusAddress; i++) {

                        // Outputs use stored function 0 and their own counter from 0, so a
                        // discrete input and a discrete output can carry the same address number.
                        ModbusAddress descriptor = new ModbusAddress(0, i, null,
                                "discrete output, function 1, 5 or 15");
                        // The first and last discrete output handlers take the first and last output
                        // descriptors, as the discrete input handlers do for inputs.
                        IoMapping io = new IoMapping((ModuleConfig) module, channelIndex++, descriptor);
                        ((ModuleConfig) module).getItems().add(io);

                        // if this is the beginning of the module
                        if (i == modbusAddress) {

                            // set the first handler
                            ((ModuleConfig) module).setFirstDiscreteOutputHandler(descriptor);
                        }
                        // if this is the end of the module
                        if (i == endModbusAddress) {

                            // set the last handler
                            ((ModuleConfig) module).setLastDiscreteOutputHandler(descriptor);
                        }
                    }

                    // prepare modbus address for potential next module
                    modbusAddress = endModbusAddress + 1;
                }
            }
        }
    }

    /**
     * Maps all registers in the list of modules to their modbus addresses.
     *
     * @param moduleMap
     */
    private void mapRegisters(ModuleMap moduleMap) {

        // the input registers begin at address 0 and increment continuously
        // across modules. the output registers begin at address 2048 and
        // increment continuously across modules as well.
        int[] inputRegisterModbusAddress = {0};
        // One-element arrays let mapInputRegisters and mapOutputRegisters advance these shared
        // counters, which plain int parameters could not. Output registers start at 2048 (0x800),
        // the same base packOutputBits uses. The first module alone decides between the RTU and
        // TCP layouts for all modules.
        int[] outputRegisterModbusAddress = {2048};

        // if there are any modules
        if (moduleMap.getModules().size() > 0) {

            // rtu or tcp?
            boolean rtuFlag = "PX-MOD".equals(((ModuleConfig) moduleMap.getModules().get(0)).getModel());

            // count registers and assign modbus addresses
            for (Object module : moduleMap.getModules()) {

                // register counts
                int aiCount = ((ModuleConfig) module).getAiCount();
                // A module with both counts gets its input registers mapped before its output
                // registers.
                int aoCount = ((ModuleConfig) module).getAoCount();

                // if there are inputs
                if (aiCount > 0) {

                    // map input registers
                    mapInputRegisters(inputRegisterModbusAddress, outputRegisterModbusAddress, rtuFlag, (ModuleConfig) module);
                }
                // if there are outputs
                if (aoCount > 0) {

                    // map output registers
                    mapOutputRegisters(inputRegisterModbusAddress, outputRegisterModbusAddress, rtuFlag, (ModuleConfig) module);
                }
            }
        }
    }


    /**
     * Maps all discrete inputs in the list of modules to bits packed into
     * registers following the other inputs.
     *
     * @param moduleMap
     */
    private void packInputBits(ModuleMap moduleMap) {

        // packed bits will follow all the other inputs, keep track of the
        // last modbus address we used, and how many bits we have used
        // in that address
        int bitPosition = 0;
        // Packed input bits share the input register space that starts at 0. The start is moved
        // past all analog registers below.
        int modbusAddress = 0;
        int registerCount = 0;
        // inCount feeds only the RTU start address, and registerCount only the TCP one.
        int inCount = 0;

        // if there are any modules
        if (moduleMap.getModules().size() > 0) {

            // a variable for deciding if the evaluated module is rtu
            boolean rtuFlag = "PX-MOD".equals(((ModuleConfig) moduleMap.getModules().get(0)).getModel());

            // count the analog inputs and all analog registers
            for (Object module : moduleMap.getModules()) {
                // for clarity
                inCount += ((ModuleConfig) module).getAiCount();
                // count all (ai+ao)
                registerCount += ((ModuleConfig) module).getAiCount() + ((ModuleConfig) module).getAoCount();
            }

            // tcp uses two registers per channel, so adjust the modbus address accordingly
            if (rtuFlag) {
                // RTU inputs take one register per channel from 0, so packed bits start right
                // after them. With 6 analog inputs, the first packed bit sits at address 6.
                modbusAddress += inCount;
            } else {
                // On TCP each module reserves two registers per analog channel in both spaces, so
                // the input space ends at twice the total of ai+ao. Modules with 2 AI, 4 AO and 2
                // AI give (2+4+2)*2 = 16.
                modbusAddress += registerCount * 2;
            }

            // check each module for discrete inputs
            for (Object module : moduleMap.getModules()) {

                // get the number of discrete inputs for this module
                int diCount = ((ModuleConfig) module).getDiCount();

                // if there are any inputs
                if (diCount > 0) {

                    // for jamming into the module list,
                    // in the correct order, don't add them
                    // here
                    ArrayList inputBits = new ArrayList();

                    // add a mapping for each bit
                    for (int i = 1; i <= diCount; i++) {

                        // make the descriptor
                        ModbusAddress descriptor = new ModbusAddress(3, modbusAddress, bitPosition,
                                "Packed Input bits, function 4");
                        // and the map
                        IoMapping io = new IoMapping((ModuleConfig) module, i, descriptor);
                        // add to the modules list of mappings
                        ((ModuleConfig) module).getItems().add(io);

                        // make the descriptor (for command)
                        ModbusAddress cmdDescriptor = new ModbusAddress(4, modbusAddress, bitPosition++,
                                "Packed Input bits, function 3");
                        // and the map (for command)
                        IoMapping cmdIo = new IoMapping((ModuleConfig) module, i, cmdDescriptor);

                        // 16 bits per register, continue in the next register
                        if (bitPosition == 16) {
                            // Both descriptors were built with the old position before this
                            // rollover, so bit 15 stays in the current register and the next point
                            // starts at bit 0 of the next one. bitPosition is not reset per
                            // module: a 16-point module after an 8-point one fills bits 8-15 of
                            // one register and bits 0-7 of the next. Each module's function-4
                            // copies are appended after its function-3 items.
                            bitPosition = 0;
                            modbusAddress += 1;
                        }

                        // add command bit to the list
                        inputBits.add(cmdIo);

                        // set the starters?
                        if (i == 1) {
                            ((ModuleConfig) module).setFirstPackedInputHandler(cmdDescriptor);
                            ((ModuleConfig) module).setFirstPackedInputCommandHandler(cmdDescriptor);
                        }

                        // set the enders?
                        if (i == diCount) {
                            ((ModuleConfig) module).setLastPackedInputHandler(cmdDescriptor);
                            ((ModuleConfig) module).setLastPackedInputCommandHandler(cmdDescriptor);
                        }
                    }

                    // add all the command items at once
                    ((ModuleConfig) module).getItems().addAll(inputBits);
                }
            }
        }
    }


    /**
     * Mirrors packInputBits in the output space from 0x800. Each bit gets only one mapping, with
     * stored function 4, added as it is built; the first and last packed output handlers take the
     * first and last.
     */
    private void packOutputBits(ModuleMap moduleMap) {
        // packed bits will follow all the other outputs, keep track of the
        // last modbus address we used, and how many bits we have used
        // in that address
        int bitPosition = 0;
        // 0x800 is 2048, the output register base used by mapRegisters.
        int modbusAddress = 0x800;
        int registerCount = 0;
        int outCount = 0;

        // if there are any modules
        if (moduleMap.getModules().size() > 0) {

            // a variable for deciding if the evaluated module is rtu
            boolean rtuFlag = "PX-MOD".equals(((ModuleConfig) moduleMap.getModules().get(0)).getModel());

            // count the analog outputs and all analog registers
            for (Object module : moduleMap.getModules()) {
                // for clarity
                outCount += ((ModuleConfig) module).getAoCount();
                // count all (ai+ao)
                registerCount += ((ModuleConfig) module).getAiCount() + ((ModuleConfig) module).getAoCount();
            }

            // tcp uses two registers per channel, so adjust the modbus address accordingly
            if (rtuFlag) {
                // RTU packed output bits follow the contiguous output registers, so 4 analog
                // outputs put the first bit at 2052.
                modbusAddress += outCount;
            } else {
                // TCP adds the full reserved span. The 2 AI, 4 AO, 2 AI case gives 2048 + 16 =
                // 2064, just past the last output slot.
                modbusAddress += registerCount * 2;
            }

            // check each module for discrete outputs
            for (Object module : moduleMap.getModules()) {

                // get the number of discrete outputs for this module
                int doCount = ((ModuleConfig) module).getDoCount();

                // if there are any outputs
                if (doCount > 0) {

                    // add a mapping for each bit
                    for (int i = 1; i <= doCount; i++) {

                        // make the descriptor
                        ModbusAddress descriptor = new ModbusAddress(4, modbusAddress, bitPosition++,
                                "Packed output bits, function 3");
                        // and the map
                        IoMapping io = new IoMapping((ModuleConfig) module, i, descriptor);

                        // 16 bits per register, continue in the next register
                        if (bitPosition == 16) {
                            // Same rule as packInputBits: the descriptor above already took the
                            // pre-increment bit, so the wrap affects only the next point.
                            bitPosition = 0;
                            modbusAddress += 1;
                        }

                        // add to the modules mappings
                        ((ModuleConfig) module).getItems().add(io);

                        // set the starters?
                        if (i == 1) {
                            ((ModuleConfig) module).setFirstPackedOutputHandler(descriptor);
                        }

                        // set the enders?
                        if (i == doCount) {
                            ((ModuleConfig) module).setLastPackedOutputHandler(descriptor);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one module's analog inputs, each register twice at the same address, as stored function
     * 3 and as stored function 4. The function-4 copies are appended after the module's function-3
     * items. On TCP the output counter is pushed forward first. Starting from in=0 and out=2048: a
     * 2-AI module takes inputs 0-3 and moves out to 2052; a 4-AO module then moves in to 12 and
     * takes outputs 2052-2059; a following 2-AI module takes inputs 12-15. Each module thus sits
     * at input n and at output 2048+n.
     */
    private void mapInputRegisters(int[] inputRegisterModbusAddress, int[] outputRegisterModbusAddress, boolean rtuFlag, ModuleConfig module) {
        // register counts
        int aiCount = module.getAiCount();

        // if there are inputs
        if (aiCount > 0) {
            // with TCP, we need to adjust the output register address to prevent collisions with the input registers.
            if (!rtuFlag) {
                // TCP protocol must push the output registers away
                // from the input registers, to avoid collisions.
                // Pull the present modbus address forward by the size of the present module.
                // Each channel requires 2 registers of address space on TCP,
                // so the module requires "aiCount * 2" registers of address space.
                outputRegisterModbusAddress[0] += aiCount * 2;
            }
            // calculate the higest address for this module
            // (one register per channel on rtu, two on tcp)
            int endModbusAddress = inputRegisterModbusAddress[0] + aiCount * (rtuFlag ? 1 : 2) - 1;

            // create command maps for found registers, for storage in the module space
            ArrayList tempCmdList = new ArrayList();

            // add a mapping for each register
            int channelIndex = 1;
            // On RTU there is no cross-advance, so input and output registers are numbered
            // independently, one per channel.
            if (rtuFlag) {

                for (int i = inputRegisterModbusAddress[0]; i <= endModbusAddress; i++) {
                    // make the mapping for data (function 4)
                    ModbusAddress statusDescriptor = new ModbusAddress(3, i, null,
                            "Data,   function 4");
                    IoMapping statusIo = new IoMapping(module, channelIndex, statusDescriptor);

                    // make the mapping for data (cmd, function 3)
                    ModbusAddress cmdDescriptor = new ModbusAddress(4, i, null,
                            "Data,   function 3");
                    IoMapping cmdIo = new IoMapping(module, channelIndex++, cmdDescriptor);
                    // add the status variable to the module immediately
                    module.getItems().add(statusIo);

                    // jam command variables into temp list
                    tempCmdList.add(cmdIo);

                    // if this is the beginning of the module
                    if (i == inputRegisterModbusAddress[0]) {
                        // set the status handler
                        module.setFirstInputRegisterHandler(statusDescriptor);
                        // set the cmd handler
                        module.setFirstInputRegisterCommandHandler(cmdDescriptor);
                    }
                    // if this is the end of the module
                    if (i == endModbusAddress) {
                        // set the status handler
                        module.setLastInputRegisterHandler(statusDescriptor);
                        // set the cmd handler
                        module.setLastInputRegisterCommandHandler(cmdDescriptor);
                    }
                }
                // append the cmd variables
                module.getItems().addAll(tempCmdList);
                // prepare modbus address for potential next module
                inputRegisterModbusAddress[0] = endModbusAddress + 1;

            } else {
                // handler for tcp etc

                for (int i = inputRegisterModbusAddress[0]; i <= endModbusAddress; i += 2) {
                    // make the descriptor & mapping of status register (function 4)
                    ModbusAddress statusDescriptor = new ModbusAddress(3, i, null,
                            "Status, function 4");
                    IoMapping statusIo = new IoMapping(module, channelIndex, statusDescriptor);

                    // make the descriptor & mapping of status (cmd, function 3)
                    ModbusAddress cmdDescriptor = new ModbusAddress(4, i, null,
                            "Status, function 3");
                    IoMapping cmdIo = new IoMapping(module, channelIndex, cmdDescriptor);

                    // make the descriptor & mapping of data register (function 4)
                    ModbusAddress dataDescriptor = new ModbusAddress(3, i + 1, null,
                            "Data,   function 4");
                    IoMapping dataIo = new IoMapping(module, channelIndex, dataDescriptor);

                    // make the descriptor & mapping of data register (function 3)
                    ModbusAddress dataCmdDescriptor = new ModbusAddress(4, i + 1, null,
                            "Data,   function 3");
                    // channelIndex advances only here, so all four mappings of a channel share one
                    // index.
                    IoMapping dataCmdIo = new IoMapping(module, channelIndex++, dataCmdDescriptor);

                    // add the status variables to the module immediately
                    module.getItems().add(statusIo);
                    module.getItems().add(dataIo);
                    // jam command variables into temp list
                    tempCmdList.add(cmdIo);
                    // The loop steps by 2 over an even span, so the last channel's status address
                    // is endModbusAddress - 1. For example, 2 channels from 0 end at 3, with a
                    // last i of 2. The last input register handlers then take that channel's data
                    // descriptors, not its status descriptors.
                    tempCmdList.add(dataCmdIo);

                    // if this is the beginning of the module
                    if (i == inputRegisterModbusAddress[0]) {
                        // set the first handler
                        module.setFirstInputRegisterHandler(statusDescriptor);
                        module.setFirstInputRegisterCommandHandler(cmdDescriptor);
                    }
                    // if this is the end of the module
                    if (i == endModbusAddress - 1) {
                        // set the last handler
                        module.setLastInputRegisterHandler(dataDescriptor);
                        module.setLastInputRegisterCommandHandler(dataCmdDescriptor);
                    }
                }
                // add the command variables from temp list
                module.getItems().addAll(tempCmdList);

                // prepare modbus address for potential next module
                inputRegisterModbusAddress[0] = endModbusAddress + 1;

            }
        }
    }

    /**
     * Maps one module's analog outputs, all as stored function 4. On TCP the input counter is
     * first pushed forward by aoCount * 2 to reserve the matching input span, and each channel has
     * control at i and data at i+1. RTU uses one register per channel with no cross-advance.
     */
    private void mapOutputRegisters(int[] inputRegisterModbusAddress, int[] outputRegisterModbusAddress, boolean rtuFlag, ModuleConfig module) {
        // register counts
        int aoCount = module.getAoCount();
        // if there are output registers
        if (aoCount > 0) {
            // with TCP, we need to adjust the base input register address to prevent collisions with the output registers.
            if (!rtuFlag) {
                // TCP protocol must push the input registers away
                // from the output registers, to avoid collisions.
                // Pull the present modbus address forward by the size of the present module.
                // Each channel requires 2 registers of address space on TCP,
                // so the module requires "aoCount * 2" registers of address space.
                inputRegisterModbusAddress[0] += aoCount * 2;
            }

            // calculate the higest address for this module
            // (one register per channel on rtu, two on tcp)
            int endModbusAddress = outputRegisterModbusAddress[0] + aoCount * (rtuFlag ? 1 : 2) - 1;

            // add a mapping for each register
            int channelIndex = 1;
            if (rtuFlag) {

                for (int i = outputRegisterModbusAddress[0]; i <= endModbusAddress; i++) {

                    // make mapping  (use function 6 or 16)
                    ModbusAddress descriptor = new ModbusAddress(4, i, null,
                            "Data,    function 6 or 16");
                    // The first and last output register handlers get the first and last descriptors. A
                    // one-channel module gives both the same one.
                    IoMapping io = new IoMapping(module, channelIndex++, descriptor);
                    // add to the items list
                    module.getItems().add(io);

                    // if this is the beginning of the module
                    if (i == outputRegisterModbusAddress[0]) {
                        // set the first handler
                        module.setFirstOutputRegisterHandler(descriptor);
                    }
                    // if this is the end of the module
                    if (i == endModbusAddress) {
                        // set the last handler
                        module.setLastOutputRegisterHandler(descriptor);
                    }
                }
                // prepare modbus address for potential next module
                outputRegisterModbusAddress[0] = endModbusAddress + 1;

            } else {
                // handler for TCP
                for (int i = outputRegisterModbusAddress[0]; i <= endModbusAddress; i += 2) {
                    // make the mapping  (use function 6 or 16)
                    ModbusAddress statusMapping = new ModbusAddress(4, i, null,
                            "Control, function 6 or 16");
                    // make the mapping for register (use function 6 or 16)
                    IoMapping io = new IoMapping(module, channelIndex, statusMapping);
                    // add to the items list
                    module.getItems().add(io);

                    // make the mapping  (use function 6 or 16)
                    ModbusAddress dataMapping = new ModbusAddress(4, i + 1, null,
                            "Data,    function 6 or 16");
                    // make the mapping for register (use function 6 or 16)
                    IoMapping io2 = new IoMapping(module, channelIndex++, dataMapping);
                    // add to the items list
                    module.getItems().add(io2);

                    // if this is the beginning of the module
                    if (i == outputRegisterModbusAddress[0]) {
                        // set the status handler
                        module.setFirstOutputRegisterHandler(statusMapping);
                    }
                    // if this is the end of the module
                    if (i == endModbusAddress - 1) {
                        // set the last handler
                        module.setLastOutputRegisterHandler(dataMapping);
                    }
                }

                // prepare modbus address for potential next module
                outputRegisterModbusAddress[0] = endModbusAddress + 1;
            }
        }
    }


}
