package unnamed;

public class ModuleFactory {


    /**
     * Maps a first-level signature to a new ModuleConfig; every call builds a fresh instance.
     * Values not listed fall to UnrecognizedModule, so the result is never null. A null signature
     * throws NullPointerException when it is unboxed for the log line, before the switch is
     * reached.
     */
    private ModuleConfig createModule(Integer signature) {
        // Logs the value in hex without a prefix, so 0x8401 prints as 8401 and 0xFB6 as fb6.
        System.out.println("BKModuleFactory.basicNewBySigniture.signiture: " + Integer.toHexString(signature));

        ModuleConfig newModule;
        // For the terminals listed here, each case value equals the fifth value that class passes
        // to ModuleConfig, so change both together. Case values must stay distinct.
        switch (signature) {
            case 0x0000:
                // bus end terminal
                newModule = new BusEndTerminal();
                break;
            case 0x8401:
                // 4 input 24vdc sinking
                newModule = new DiTerminal4Pt24Vdc();
                break;
            case 0x8402:
                // 4 output 24vdc sourcing
                newModule = new DoTerminal4Pt24Vdc();
                break;
            case 0x8801:
                // 8 input 24vdc sinking
                newModule = new DiTerminal8Pt24Vdc();
                break;
            case 0x8802:
                // 8 output 24vdc sourcing
                newModule = new DoTerminal8Pt24Vdc();
                break;
            case 0x8800:
                // 8 input 24vdc sinking and 8 output 24vdc sourcing
                newModule = new DioTerminal8In8Out24Vdc();
                break;
            case 0x9001:
                // 16PT DI 24VDC
                newModule = new DiTerminal16Pt24Vdc();
                break;
            case 0x9002:
                // 16PT DO 24VDC
                newModule = new DoTerminal16Pt24Vdc();
                break;
            case 0x8202:
                // 2 output 230VAC relay
                newModule = new RelayTerminal2Pt230Vac();
                break;
            case 0xFB6:
                // 2-channel, analog output, 4-20ma
                newModule = new AoTerminal2Ch4_20mA();
                break;
            case 0x8201:
                // 2-channel, discrete input, 120VAC
                newModule = new DiTerminal2Pt120Vac();
                break;
            case 0xBBA:
                // 2-channel analog input terminal +/- 10 Vdc
                newModule = new AiTerminal2ChVdc();
                break;
            case 0xC82:
                // 2-channel analog input terminal 16 bit rtd
                newModule = new RtdTerminal2Ch();
                break;
            case 0xCF0:
                // 2-channel analog input terminal 16 bit thermocouple
                newModule = new ThermocoupleTerminal2Ch();
                break;
            case 0xFA2:
                // 2-channel analog output terminal 0-10 Vdc
                newModule = new AoTerminal2ChVdc();
                break;
            case 0xBCE:
                // 2-channel analog input terminal 4-20mA
                newModule = new AiTerminal2Ch4_20mA();
                break;
            case 0xD7E:
                // 4-channel analog input terminal
                newModule = new AiTerminal4Ch4_20mA();
                break;
            case 0x1148:
                // 4-channel analog output terminal
                newModule = new AoTerminal4Ch4_20mA();
                break;
            case 0xD4C:
                // 4-channel analog input terminal +/- 10 Vdc
                newModule = new AiTerminal4ChVdc();
                break;
            case 0xC84:
                // 4-channel analog input terminal 16 bit rtd
                newModule = new RtdTerminal4Ch();
                break;
            case 0xCF2:
                // 4-channel analog input terminal 16 bit thermocouple
                newModule = new ThermocoupleTerminal4Ch();
                break;
            case 0x1134:
                // 4-channel analog output terminal 0-10 Vdc
                newModule = new AoTerminal4ChVdc();
                break;
            case 0xD82:
                // 8-channel analog input terminal
                newModule = new AiTerminal8Ch4_20mA();
                break;
            case 0x114C:
                // 8-channel analog output terminal
                newModule = new AoTerminal8Ch4_20mA();
                break;
            case 0xD50:
                // 8-channel analog input terminal +/- 10 Vdc
                newModule = new AiTerminal8ChVdc();
                break;
            case 0x1156:
                // 8-channel analog output terminal +/- 10 Vdc
                newModule = new AoTerminal8ChVdc();
                break;

            case 0x1CB6:
                // modbus RTU coupler
                newModule = new ModbusRtuCoupler();
                break;
            // The compact TCP coupler is only an intermediate result. createModuleBySignature
            // always replaces it after reading the second signature.
            case 0x2328:
                // compact modbus TCP coupler
                newModule = new CompactModbusTcpCoupler();
                break;
            // Any value not listed, including negative ones, yields UnrecognizedModule rather than
            // an exception.
            default:
                newModule = new UnrecognizedModule();
        }

        return newModule;
    }

    /**
     * Public entry point. secondSignature is read only when signature resolves to the compact TCP
     * coupler; for every other module it is ignored and may be null. Only couplers are marked
     * ready here. Terminals and UnrecognizedModule are returned without markReady.
     */
    public ModuleConfig createModuleBySignature(Integer signature, Integer secondSignature) {
        // a TCP coupler is refined by the second signature
        ModuleConfig newModule = createModule(signature);

        if (newModule instanceof CompactModbusTcpCoupler) {

            // Unboxing for this log line throws NullPointerException on a null secondSignature, but
            // only on this branch.
            System.out.println("BKModuleFactory.newBySignature.signiture2: " + Integer.toHexString(secondSignature));

            // Comparing an Integer with an int literal unboxes it, so values are compared
            // numerically, not by reference.
            if (secondSignature == 0x235a) {
                newModule = new ModbusTcpCoupler();
                newModule.markReady();
            } else if (secondSignature == 0x238c) {
                newModule = new ModbusTcpCouplerSwitch();
                newModule.markReady();
            } else if (secondSignature == 0x235f) {
                newModule = new EtherNetIpCoupler();
                newModule.markReady();
            } else {
                // An unknown second signature discards the compact coupler too, and this
                // UnrecognizedModule is not marked ready.
                newModule = new UnrecognizedModule();
            }
        } else if (newModule instanceof ModbusRtuCoupler) {
            // The RTU coupler needs no second signature, so it is marked ready directly.
            newModule.markReady();
        }

        return newModule;
    }

    /**
     * unrecognized module
     * <p>
     * Note: This is not a real module.
     */
    public static class UnrecognizedModule extends ModuleConfig {
        /**
         * Shares the fifth value 0 with BusEndTerminal. The two differ only in the sixth value: 1
         * here, 0 there.
         */
        public UnrecognizedModule() {
            super(0, 0, 0, 0, 0, 1, 1, "unrecognized module", "unrecognized module", "Unknown");
        }
    }

    /**
     * 4 discrete input
     */
    public static class DiTerminal4Pt24Vdc extends ModuleConfig {
        public DiTerminal4Pt24Vdc() {
            super(4, 0, 0, 0, 0x8401, 1, 1, "4PT DI 24VDC", "4-point 24VDC sinking input terminal, IEC 61131-2 type 3. Compatible with 3-wire and 2-wire sensors.",
                    "PX-144");
        }
    }

    /**
     * 8 discrete input
     */
    public static class DiTerminal8Pt24Vdc extends ModuleConfig {
        public DiTerminal8Pt24Vdc() {
            super(8, 0, 0, 0, 0x8801, 1, 1, "8PT DI 24VDC", "8-point 24VDC sinking input terminal, IEC 61131-2 type 3. Compatible with 3-wire and 2-wire sensors."
                    , "PX-148");
        }
    }

    /**
     * 2 discrete input
     */
    public static class DiTerminal2Pt120Vac extends ModuleConfig {
        public DiTerminal2Pt120Vac() {
            super(2, 0, 0, 0, 0x8201, 1, 1, "2PT DI 120VAC", "2-point input terminal (PX-172-1, 120-230 VAC) (PX-172-2, 120 VAC/DC)", "PX-172-n");
        }
    }

    /**
     * 16 discrete input
     */
    public static class DiTerminal16Pt24Vdc extends ModuleConfig {
        public DiTerminal16Pt24Vdc() {
            super(16, 0, 0, 0, 0x9001, 1, 1, "16PT DI 24VDC", "16-point 24VDC sinking input terminal, IEC 61131-2 type 3. Compatible with 3-wire and 2-wire sensors.",
                    "PX-149");
        }
    }

    /**
     * 8 discrete input 8 discrete output
     */
    public static class DioTerminal8In8Out24Vdc extends ModuleConfig {
        public DioTerminal8In8Out24Vdc() {
            super(8, 8, 0, 0, 0x8800, 1, 1, "8PT DI 24VDC & 8PT DO 24VDC", "Combination discrete I/O terminal, 8-point 24VDC sinking input, 8-point 24VDC sourcing output, 0.5A per point, reverse polarity protected", "PX-549");
        }
    }

    /**
     * 4 discrete output
     */
    public static class DoTerminal4Pt24Vdc extends ModuleConfig {
        public DoTerminal4Pt24Vdc() {
            super(0, 4, 0, 0, 0x8402, 1, 1, "4PT DO 24VDC", "4-point 24VDC sourcing output terminal, reverse polarity protected (PX-244-1, 0.5A/pt) (PX-244-2, 2A/pt)", "PX-244-n");
        }
    }

    /**
     * 8 discrete output
     */
    public static class DoTerminal8Pt24Vdc extends ModuleConfig {
        public DoTerminal8Pt24Vdc() {
            super(0, 8, 0, 0, 0x8802, 1, 1, "8PT DO 24VDC", "8-point 24VDC sourcing output terminal, 0.5A per point (3A total), reverse polarity protected", "PX-248");
        }
    }

    /**
     * 16 discrete output
     */
    public static class DoTerminal16Pt24Vdc extends ModuleConfig {
        public DoTerminal16Pt24Vdc() {
            super(0, 16, 0, 0, 0x9002, 1, 1, "16PT DO 24VDC", "16-point 24VDC sinking output terminal, 0.5A per point, reverse polarity protected", "PX-249");
        }
    }

    /**
     * 2 discrete output (relays 230VAC)
     */
    public static class RelayTerminal2Pt230Vac extends ModuleConfig {
        public RelayTerminal2Pt230Vac() {
            super(0, 2, 0, 0, 0x8202, 1, 1, "2PT 230V Relay Out", "2-point 230 VAC/DC solid state relay output terminal, (PX-272-1, 230 VAC/DC solid state relay, 0.3A/pt) (PX-272-2, 230VAC / 30VDC relay, 2A/pt)", "PX-272-n");
        }
    }

    /**
     * 2-channel analog input terminal
     */
    public static class AiTerminal2ChVdc extends ModuleConfig {
        public AiTerminal2ChVdc() {
            super(0, 0, 2, 0, 0xBBA, 1, 1, "2CH AI +/- 10 VDC", "2-channel analog input terminal, 12-bit resolution, +/- 10 VDC range", "PX-312");
        }
    }

    /**
     * 2-channel analog input RTD
     */
    public static class RtdTerminal2Ch extends ModuleConfig {
        public RtdTerminal2Ch() {
            super(0, 0, 2, 0, 0xC82, 1, 1, "2CH RTD In", "2-channel RTD input terminal, 16-bit resolution (+/- 0.1 degrees Celsius), (PX-322-1, Pt100 type RTD)", "PX-322-n");
        }
    }

    /**
     * 4-channel analog input RTD
     */
    public static class RtdTerminal4Ch extends ModuleConfig {
        public RtdTerminal4Ch() {
            super(0, 0, 4, 0, 0xC84, 1, 1, "4CH RTD In", "4-channel RTD input terminal, 16-bit resolution (+/- 0.1 degrees Celsius),  (PX-324-1, Pt100 type RTD)", "PX-324-n");
        }
    }

    /**
     * 2-channel analog input thermocouple
     */
    public static class ThermocoupleTerminal2Ch extends ModuleConfig {
        public ThermocoupleTerminal2Ch() {
            super(0, 0, 2, 0, 0xCF0, 1, 1, "2CH THM In", "2-channel thermocouple input terminal, 16-bit resolution (+/-0.1 degrees Celsius), (PX-332-K, K type thermocouples) (PX-332-J, J type thermocouples)", "PX-332-n");
        }
    }

    /**
     * 4-channel analog input thermocouple
     */
    public static class ThermocoupleTerminal4Ch extends ModuleConfig {
        public ThermocoupleTerminal4Ch() {
            super(0, 0, 4, 0, 0xCF2, 1, 1, "4CH THM In", "4-channel thermocouple input terminal, 16-bit resolution (+/-0.1 degrees Celsius), (PX-332-K, K type thermocouples) (PX-332-J, J type thermocouples)", "PX-334-n");
        }
    }

    /**
     * 4-channel analog input terminal
     */
    public static class AiTerminal4ChVdc extends ModuleConfig {
        public AiTerminal4ChVdc() {
            super(0, 0, 4, 0, 0xD4C, 1, 1, "4CH AI +/- 10 VDC", "4-channel analog input terminal, 12-bit resolution, +/- 10 VDC range", "PX-314");
        }
    }

    /**
     * 8-channel analog input terminal
     */
    public static class AiTerminal8ChVdc extends ModuleConfig {
        public AiTerminal8ChVdc() {
            // 8-channel analog terminals pass 2 as the sixth value. Every other terminal passes 1,
            // except BusEndTerminal, which passes 0.
            super(0, 0, 8, 0, 0xD50, 2, 1, "8CH AI +/- 10 VDC", "8-channel analog input terminal , 12-bit resolution, +/- 10 VDC range", "PX-318");
        }
    }

    /**
     * 2-channel analog input terminal
     */
    public static class AiTerminal2Ch4_20mA extends ModuleConfig {
        public AiTerminal2Ch4_20mA() {
            super(0, 0, 2, 0, 0xBCE, 1, 1, "2CH AI 4-20mA", "2-channel analog input terminal, 12-bit resolution, 4-20 mA range. External 24VDC power required.", "PX-302");
        }
    }

    /**
     * 4-channel analog input terminal
     */
    public static class AiTerminal4Ch4_20mA extends ModuleConfig {
        public AiTerminal4Ch4_20mA() {
            super(0, 0, 4, 0, 0xD7E, 1, 1, "4CH AI 4-20mA", "4-channel analog input terminal, 12-bit resolution, 4-20 mA range", "PX-304");
        }
    }

    /**
     * 8-channel analog input terminal
     */
    public static class AiTerminal8Ch4_20mA extends ModuleConfig {
        public AiTerminal8Ch4_20mA() {
            super(0, 0, 8, 0, 0xD82, 2, 1, "8CH AI 4-20mA",
                    "8-channel analog input terminal, 12-bit resolution, 4-20 mA range. External 24VDC power required.", "PX-308");
        }
    }

    /**
     * 2-channel analog output terminal
     */
    public static class AoTerminal2ChVdc extends ModuleConfig {
        public AoTerminal2ChVdc() {
            super(0, 0, 0, 2, 0xFA2, 1, 1, "2CH AO 0-10 VDC", "2-channel analog output terminal, 12-bit resolution, 0-10 VDC range. External 24VDC power required.", "PX-412");
        }
    }

    /**
     * 4-channel analog output
     */
    public static class AoTerminal4ChVdc extends ModuleConfig {
        public AoTerminal4ChVdc() {
            super(0, 0, 0, 4, 0x1134, 1, 1, "4CH AO 0-10 VDC", "4-channel analog output terminal, 12-bit resolution, 0-10 VDC range", "PX-414");
        }
    }

    /**
     * 8-channel analog output terminal
     */
    public static class AoTerminal8Ch4_20mA extends ModuleConfig {
        public AoTerminal8Ch4_20mA() {
            super(0, 0, 0, 8, 0x114C, 2, 1, "8CH AO 4-20mA",
                    "8-channel analog output terminal, 12-bit resolution, 4-20 mA range. External 24VDC power required.", "PX-408");
        }
    }

    /**
     * 8-channel analog output terminal
     */
    public static class AoTerminal8ChVdc extends ModuleConfig {
        public AoTerminal8ChVdc() {
            super(0, 0, 0, 8, 0x1156, 2, 1, "8CH AO 0-10 VDC",
                    "8-channel analog output terminal, 12-bit resolution, +/- 10 VDC range. External 24VDC power required.", "PX-418");
        }
    }

    /**
     * 2-channel analog output terminal
     */
    public static class AoTerminal2Ch4_20mA extends ModuleConfig {
        public AoTerminal2Ch4_20mA() {
            super(0, 0, 0, 2, 0xFB6, 1, 1, "2CH AO 4-20mA", "2-channel analog output terminal, 12-bit resolution, 4-20 mA range", "PX-402");
        }
    }

    /**
     * 4-channel analog output terminal
     */
    public static class AoTerminal4Ch4_20mA extends ModuleConfig {
        public AoTerminal4Ch4_20mA() {
            super(0, 0, 0, 4, 0x1148, 1, 1, "4CH AO 4-20mA", "4-channel analog output terminal, 12-bit resolution, 4-20 mA range", "PX-404");
        }
    }

    /**
     * bus end terminal
     */
    public static class BusEndTerminal extends ModuleConfig {
        public BusEndTerminal() {
            // Signature 0 maps here, not to UnrecognizedModule.
            super(0, 0, 0, 0, 0x0000, 0, 1, "Bus End Term", "Bus end terminal, installs at the right end of the terminal assembly. Required for proper communications between the I/O terminals and the bus coupler.", "PX-901");
        }
    }

    /**
     * compact modbus TCP bus coupler
     */
    public static class CompactModbusTcpCoupler extends ModuleConfig {
        public CompactModbusTcpCoupler() {
            // Never returned by the factory. createModuleBySignature swaps it for
            // ModbusTcpCoupler, ModbusTcpCouplerSwitch, EtherNetIpCoupler or UnrecognizedModule.
            super(0, 0, 0, 0, 0x2328, 1, 1, "Compact Modbus TCP Coupler", "Compact Modbus TCP 10/100 Mbps Ethernet bus coupler, supports a maximum of 512 bytes of input data " +
                    "and 512 bytes of output data in any combination up to 64 connected terminals in a row; a maximum of 255 terminals can be connected with the use of bus expansion terminals; includes RJ45 Ethernet port for connecting to the Modbus TCP client.", "PX-TCP1");
        }
    }

    /**
     * modbus TCP bus coupler
     */
    public static class ModbusTcpCoupler extends ModuleConfig {
        public ModbusTcpCoupler() {
            // Built only for second signature 0x235a. Its fifth value is 0xFFFF rather than a
            // first-level signature, and it uses the same model string PX-TCP1 as the compact
            // coupler.
            super(0, 0, 0, 0, 0xFFFF, 1, 1, "Modbus TCP Coupler", "Modbus TCP 10/100 Mbps Ethernet bus coupler, supports a maximum of 512 bytes of input data " +
                    "and 512 bytes of output data in any combination up to 64 connected terminals in a row", "PX-TCP1");
        }
    }

    /**
     * modbus TCP bus coupler with two channel ethernet switch
     */
    public static class ModbusTcpCouplerSwitch extends ModuleConfig {
        public ModbusTcpCouplerSwitch() {
            // Built only for second signature 0x238c. Shares the fifth value 0xFFFF and the name
            // with ModbusTcpCoupler; it differs in description and in model PX-TCP2.
            super(0, 0, 0, 0, 0xFFFF, 1, 1, "Modbus TCP Coupler", "Modbus TCP 10/100 Mbps Ethernet bus coupler, supports a maximum of 512 bytes of input data " +
                    "and 512 bytes of output data in any combination up to 64 connected terminals in a row. includes 2-channel 10/100 Mbps Ethernet switch for connecting to the Modbus TCP client.", "PX-TCP2");
        }
    }

    /**
     * modbus RTU bus coupler
     */
    public static class ModbusRtuCoupler extends ModuleConfig {
        public ModbusRtuCoupler() {
            // ProcessImageBuilder chooses the RTU register layout by comparing the first module's
            // model with "PX-MOD", so this string must stay in step with those comparisons.
            super(0, 0, 0, 0, 0x1CB6, 1, 1, "Modbus RTU Coupler", "Modbus RTU serial bus coupler, supports a maximum of 512 bytes of input data and 512 bytes of output data " +
                    "in any combination up to 64 connected terminals in a row; a maximum of 255 terminals can be connected with the use of bus expansion terminals; " +
                    "includes DB9 RS-485 port for connecting to the Modbus RTU master.", "PX-MOD");
        }
    }

    /**
     * EtherNet/IP bus coupler
     */
    public static class EtherNetIpCoupler extends ModuleConfig {
        public EtherNetIpCoupler() {
            // Built only for second signature 0x235f; like the other refined couplers its fifth
            // value is the placeholder 0xFFFF.
            super(0, 0, 0, 0, 0xFFFF, 1, 1, "EtherNet/IP Coupler ", " EtherNet/IP 10/100 Mbps Ethernet Bus coupler, supports a maximum of 512 bytes of input data and 512 bytes of output data " +
                    "in any combination up to 64(255 with bus extender) connected terminals in a row.", "PX-EIP");
        }
    }
}
