/*
 * Edits the serial settings of the module that BrowsePanel currently holds. The constructor builds
 * the controls, copies the stored SerialSettings values into them, then sets which controls are
 * enabled; the mode and data-bit handlers keep enabling and parity consistent while the user
 * edits. On OK each control is compared with the stored value, any difference is written into that
 * same SerialSettings object, and if anything changed apply() is called, with a reboot requested
 * only when it succeeds. m_Settings is the one shared state: read when loading, written when OK is
 * pressed.
 */
package unnamed;

import com.adc.helper.AdcAppHelper;
import unnamed.SerialSettings.FrameFormat;

import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

public class SerialConfigDialog extends javax.swing.JDialog {

	/**
	 * Assigned once in loadSettings and written in place by onOkClicked, so every change goes
	 * straight to the object BrowsePanel handed out.
	 */
	private SerialSettings m_Settings = null;
	
    /**
     * Order matters: initComponents must create the controls before loadSettings fills them, and
     * the two update calls run last so the enabled states and the parity choice reflect the loaded
     * values rather than the defaults set in initComponents.
     */
    public SerialConfigDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        loadSettings();
        updateEnabledStates();
        updateParityState();
    }

    private void loadSettings() {    
 	   // The cast fails with a ClassCastException if the current module info is not a
 	   // SerialSettings.
 	   m_Settings = (SerialSettings) BrowsePanel.getInstance().getModuleInfo();
 
 	   //Set the baud rate in the combo box 
 	   Vector<String> baudRates = new Vector<String>(m_Settings.getBaudRates().keySet());
 	   // The baud-rate keys are sorted with NumericStringComparator and replace the fixed list set
 	   // in initComponents, so the combo offers only the keys of getBaudRates().
 	   Collections.sort(baudRates, new NumericStringComparator());
 	   baudRateCombo.setModel(new DefaultComboBoxModel<String>(baudRates));
 	   // If getBaudRate() returns a value not in the list, setSelectedItem leaves the selection
 	   // unchanged.
 	   baudRateCombo.setSelectedItem(m_Settings.getBaudRate());

 	   //Set the operating mode
 	   if (m_Settings.isAsciiMode()) {
 		   asciiRadio.setSelected(true);
 	   } else {
 		   rtuRadio.setSelected(true);
 	   }

 	   // The spinner values are later read back and cast to Integer in onOkClicked, so they must
 	   // stay Integer values.
 	   rtuEndOfFrameSpinner.setValue(m_Settings.getRtuEndOfFrame());
 	   asciiEndOfFrameSpinner.setValue(m_Settings.getAsciiEndOfFrame());

 	   //Set the ASCII settings
 	   if (m_Settings.isAsciiMode()) {
 		   asciiRadio.setSelected(true);
 	   } else {
 		   asciiRadio.setSelected(false);
 	   }

 	   // For seven data bits with even parity nothing selects a parity button here, so None stays
 	   // selected from initComponents; updateParityState, run afterwards by the constructor, then
 	   // switches that to Even.
 	   if (m_Settings.getFrameFormat() == SerialSettings.FrameFormat.F7BitsPlusParity) {
 		   sevenDataButton.setSelected(true);
 		   if (m_Settings.isOddParity()) {
 			   oddParityButton.setSelected(true);
 		   }
 	   } else if (m_Settings.getFrameFormat() == SerialSettings.FrameFormat.F8BitsNoParity) {
 		   eightDataButton.setSelected(true);
 		   noneParityButton.setSelected(true);
 	   } else {
 		   eightDataButton.setSelected(true);
 		   if (m_Settings.isOddParity()) {
 			   oddParityButton.setSelected(true);
 		   } else {
 			   evenParityButton.setSelected(true);
 		   }
 	   }

 	   // When two stop bits is not set, the one-stop default chosen in initComponents stays
 	   // selected.
 	   if (m_Settings.isTwoStopBits()) {
 		   twoStopBitButton.setSelected(true);
 	   } else {
 		   twoStopBitButton.setSelected(false);
 	   }
     }
    
	 /**
	  * Updates the enabled state of the data bit, parity and end of frame controls based on the selected operating mode.
	  */
	private void updateEnabledStates() {
		// RTU mode does not allow seven data bits: the button is disabled and, if it was selected,
		// the choice moves to eight bits and None becomes selectable again; only the RTU
		// end-of-frame spinner stays active.
		if (rtuRadio.isSelected()) {
			sevenDataButton.setEnabled(false);
			if (sevenDataButton.isSelected()) {
				eightDataButton.setSelected(true);
				noneParityButton.setEnabled(true);
			}
			asciiEndFrameLabel.setEnabled(false);
			asciiEndOfFrameSpinner.setEnabled(false);
			rtuEndFrameLabel.setEnabled(true);
			rtuEndOfFrameSpinner.setEnabled(true);
		} else {
			// ASCII mode enables both data-bit choices and None, and only the ASCII end-of-frame
			// spinner.
			sevenDataButton.setEnabled(true);
			noneParityButton.setEnabled(true);
			asciiEndFrameLabel.setEnabled(true);
			asciiEndOfFrameSpinner.setEnabled(true);
			rtuEndFrameLabel.setEnabled(false);
			rtuEndOfFrameSpinner.setEnabled(false);
		}
	}

	/**
	 * Updates the enabled state of the parity button based on the value of the seven bit button.
	 */
	private void updateParityState() {
		// None is unavailable while seven bits is selected; if None was selected at that moment,
		// Even is chosen instead. For example, clicking "7 Data" with None selected leaves 7 Data,
		// Even selected and None disabled.
		noneParityButton.setEnabled(!sevenDataButton.isSelected());
		if (sevenDataButton.isSelected() && noneParityButton.isSelected())
			evenParityButton.setSelected(true);
	}
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        operatingModeGroup = new javax.swing.ButtonGroup();
        dataBitsGroup = new javax.swing.ButtonGroup();
        parityGroup = new javax.swing.ButtonGroup();
        stopBitsGroup = new javax.swing.ButtonGroup();
        serialPanel = new javax.swing.JPanel();
        operatingModeLabel = new javax.swing.JLabel();
        rtuRadio = new javax.swing.JRadioButton();
        asciiRadio = new javax.swing.JRadioButton();
        baudRateLabel = new javax.swing.JLabel();
        baudRateCombo = new JComboBox<String>();
        rtuEndOfFrameSpinner = new javax.swing.JSpinner();
        // The "##.#" pattern only sets the display format; the OK handler still reads the value as
        // an Integer.
        rtuEndOfFrameSpinner.setEditor(new JSpinner.NumberEditor(rtuEndOfFrameSpinner, "##.#"));;
        rtuEndFrameLabel = new javax.swing.JLabel();
        asciiEndFrameLabel = new javax.swing.JLabel();
        asciiEndOfFrameSpinner = new javax.swing.JSpinner();
        asciiEndOfFrameSpinner.setEditor(new JSpinner.NumberEditor(asciiEndOfFrameSpinner, "##.#"));
        sevenDataButton = new javax.swing.JRadioButton();
        eightDataButton = new javax.swing.JRadioButton();
        dataBitsLabel = new javax.swing.JLabel();
        parityLabel = new javax.swing.JLabel();
        noneParityButton = new javax.swing.JRadioButton();
        evenParityButton = new javax.swing.JRadioButton();
        oddParityButton = new javax.swing.JRadioButton();
        stopBitsLabel = new javax.swing.JLabel();
        oneStopBitButton = new javax.swing.JRadioButton();
        twoStopBitButton = new javax.swing.JRadioButton();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Serial Configuration");
        setResizable(false);

        // The panel title "Serial Configuration" is drawn by a titled border wrapped around two
        // further titled borders that have empty titles.
        serialPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder("")), "Serial Configuration", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null));

        operatingModeLabel.setText("Operating Mode");

        operatingModeGroup.add(rtuRadio);
        rtuRadio.setText("RTU");
        rtuRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onRtuSelected(evt);
            }
        });

        operatingModeGroup.add(asciiRadio);
        asciiRadio.setText("ASCII");
        asciiRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onAsciiSelected(evt);
            }
        });

        baudRateLabel.setText("Baud Rate");

       
        // This list is only a starting model; loadSettings replaces it with the sorted keys from
        // the settings.
        baudRateCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "38400", "19200", "9600", "4800", "2400", "1200", "600", "300", "150", "B9600"             }));
         

        rtuEndFrameLabel.setText("RTU End of Frame (ms)");

        asciiEndFrameLabel.setText("ASCII End of Frame (ms)");

        dataBitsGroup.add(sevenDataButton);
        sevenDataButton.setText("7 Data");
        sevenDataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onDataBitsChanged(evt);
            }
        });

        dataBitsGroup.add(eightDataButton);
        // Eight data bits, None parity and one stop bit are selected here as defaults, which
        // loadSettings relies on for the cases it does not set explicitly.
        eightDataButton.setSelected(true);
        eightDataButton.setText("8 Data");
        eightDataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onDataBitsChanged(evt);
            }
        });

        dataBitsLabel.setText("Data Bits");

        parityLabel.setText("Parity");

        parityGroup.add(noneParityButton);
        noneParityButton.setSelected(true);
        noneParityButton.setText("None");

        parityGroup.add(evenParityButton);
        evenParityButton.setText("Even");

        parityGroup.add(oddParityButton);
        oddParityButton.setText("Odd");

        stopBitsLabel.setText("Stop Bits");

        stopBitsGroup.add(oneStopBitButton);
        oneStopBitButton.setSelected(true);
        oneStopBitButton.setText("1 Stop");

        stopBitsGroup.add(twoStopBitButton);
        twoStopBitButton.setText("2 Stop");

        javax.swing.GroupLayout serialPanelLayout = new javax.swing.GroupLayout(serialPanel);
        serialPanel.setLayout(serialPanelLayout);
        serialPanelLayout.setHorizontalGroup(
            serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(serialPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(rtuRadio)
                            .addComponent(asciiRadio)))
                    .addComponent(operatingModeLabel))
                .addGap(51, 51, 51)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(baudRateLabel)
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(baudRateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .addGroup(serialPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rtuEndFrameLabel)
                    .addComponent(asciiEndFrameLabel))
                .addGap(30, 30, 30)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(asciiEndOfFrameSpinner, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rtuEndOfFrameSpinner, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(21, Short.MAX_VALUE))
            .addGroup(serialPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(oneStopBitButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(twoStopBitButton))
                    .addComponent(stopBitsLabel)
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(noneParityButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(evenParityButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(oddParityButton))
                    .addComponent(parityLabel)
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(sevenDataButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(eightDataButton))
                    .addComponent(dataBitsLabel))
                .addContainerGap(75, Short.MAX_VALUE))
        );
        serialPanelLayout.setVerticalGroup(
            serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(serialPanelLayout.createSequentialGroup()
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(operatingModeLabel)
                    .addComponent(baudRateLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(rtuRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 18, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(asciiRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(serialPanelLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(baudRateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rtuEndOfFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(rtuEndFrameLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(asciiEndOfFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(asciiEndFrameLabel))
                .addGap(18, 18, 18)
                .addComponent(dataBitsLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(sevenDataButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eightDataButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addComponent(parityLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(noneParityButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(evenParityButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(oddParityButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addComponent(stopBitsLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(serialPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(oneStopBitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(twoStopBitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        // Each accessible name is the same as the field name of its control.
        rtuRadio.getAccessibleContext().setAccessibleName("rtuRadio");
        asciiRadio.getAccessibleContext().setAccessibleName("asciiRadio");
        baudRateCombo.getAccessibleContext().setAccessibleName("baudRateCombo");
        rtuEndOfFrameSpinner.getAccessibleContext().setAccessibleName("rtuEndOfFrameSpinner");
        rtuEndFrameLabel.getAccessibleContext().setAccessibleName("rtuEndFrameLabel");
        asciiEndFrameLabel.getAccessibleContext().setAccessibleName("asciiEndFrameLabel");
        asciiEndOfFrameSpinner.getAccessibleContext().setAccessibleName("asciiEndOfFrameSpinner");
        sevenDataButton.getAccessibleContext().setAccessibleName("sevenDataButton");
        eightDataButton.getAccessibleContext().setAccessibleName("eightDataButton");
        noneParityButton.getAccessibleContext().setAccessibleName("noneParityButton");
        evenParityButton.getAccessibleContext().setAccessibleName("evenParityButton");
        oddParityButton.getAccessibleContext().setAccessibleName("oddParityButton");
        oneStopBitButton.getAccessibleContext().setAccessibleName("oneStopBitButton");
        twoStopBitButton.getAccessibleContext().setAccessibleName("twoStopBitButton");

        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onOkClicked(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onCancelClicked(evt);
            }
        });

        helpButton.setText("Help");
        helpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onHelpClicked(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(serialPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(32, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(99, Short.MAX_VALUE)
                .addComponent(okButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(helpButton)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(serialPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(helpButton)
                    .addComponent(cancelButton)
                    .addComponent(okButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        okButton.getAccessibleContext().setAccessibleName("okButton");
        cancelButton.getAccessibleContext().setAccessibleName("cancelButton");
        helpButton.getAccessibleContext().setAccessibleName("helpButton");

        // pack sizes the dialog to the preferred sizes of the group layouts, which matters because
        // it is not resizable.
        pack();
    }// </editor-fold>//GEN-END:initComponents

	/**
	 * Either data-bit button recomputes whether None may be chosen.
	 */
	private void onDataBitsChanged(java.awt.event.ActionEvent evt) {
		updateParityState();
	}

	private void onHelpClicked(java.awt.event.ActionEvent evt) {
		// Opens the help page for the "BUS_CONFIG" topic.
		AdcAppHelper.showHelp("BUS_CONFIG");
	}

	/**
	 * Both mode buttons share one handler, since updateEnabledStates checks rtuRadio itself.
	 */
	private void onAsciiSelected(java.awt.event.ActionEvent evt) {
		updateEnabledStates();
	}

	private void onRtuSelected(java.awt.event.ActionEvent evt) {
		updateEnabledStates();
	}

	/**
	 * Cancel discards the edits: nothing has been written to m_Settings yet, because settings are
	 * only changed in onOkClicked.
	 */
	private void onCancelClicked(java.awt.event.ActionEvent evt) {
		dispose();
	}

	private void onOkClicked(java.awt.event.ActionEvent evt) {
		//Apply any changes
		//Detect if changes have been made
		boolean changed = false;
		
		// The raw baud rate is compared as text with every "B" removed, so a raw value of "B9600"
		// counts as equal to a selected "9600" and sets no change.
		if (!m_Settings.getBaudRateRaw().toString().replace("B","").equals(baudRateCombo.getSelectedItem().toString())) {
			changed = true;
			baudRateCombo.setSelectedItem(m_Settings.getBaudRateRaw());
			m_Settings.setBaudRate((String)baudRateCombo.getSelectedItem());
		}
		
		// The end-of-frame values are compared as strings, so an Integer 5 in the settings equals
		// a spinner value of 5.
		if (!m_Settings.getAsciiEndOfFrame().toString().equals(asciiEndOfFrameSpinner.getValue().toString())) {
			changed = true;
			m_Settings.setAsciiEndOfFrame((Integer)asciiEndOfFrameSpinner.getValue());
		}
		
		if (!m_Settings.getRtuEndOfFrame().toString().equals(rtuEndOfFrameSpinner.getValue().toString())) {
			changed = true;
			m_Settings.setRtuEndOfFrame((Integer)rtuEndOfFrameSpinner.getValue());
		}
		
		//Apply any changes to ASCII settings
		if (!("" +asciiRadio.isSelected()).equals("" + m_Settings.isAsciiMode())) {
			changed = true;
			if (asciiRadio.isSelected()) {
				m_Settings.setAsciiMode(true);
			} else {
				m_Settings.setAsciiMode(false);
			}
		}
		
		//Apply any changes to the  data bits
		try {
		// Seven data bits always maps to F7BitsPlusParity; otherwise the None button decides
		// between F8BitsNoParity and F8BitsPlusParity.
		FrameFormat newFrameFormat = (sevenDataButton.isSelected()) ? FrameFormat.F7BitsPlusParity : (noneParityButton.isSelected()) ? FrameFormat.F8BitsNoParity : FrameFormat.F8BitsPlusParity;

		// A change is recorded when either the format or the odd flag differs. For example, stored
		// F8BitsNoParity with odd false and a choice of 8 Data, Even gives F8BitsPlusParity, which
		// differs, so the format is set and odd is written as false.
		if (! ((m_Settings.getFrameFormat() == newFrameFormat) && ("" + oddParityButton.isSelected()).equals("" + m_Settings.isOddParity()))) {
			changed = true;
			if (sevenDataButton.isSelected()) {
				if (noneParityButton.isSelected()) {
					// Seven bits with no parity is rejected by throwing; the catch below logs it,
					// so dispose is skipped and the dialog stays open.
					throw new Exception("seven bit no parity is not supported by Protos X");
				} else { 
					m_Settings.setFrameFormat(FrameFormat.F7BitsPlusParity);
					m_Settings.setOddParity(oddParityButton.isSelected());
				}
			} else {
				// With no parity only the format is written; the stored odd flag keeps its old
				// value.
				if (noneParityButton.isSelected()) {
					m_Settings.setFrameFormat(FrameFormat.F8BitsNoParity);
				} else {
					m_Settings.setFrameFormat(FrameFormat.F8BitsPlusParity);
					m_Settings.setOddParity(oddParityButton.isSelected());
				}
			}	
		}
		
		//Apply any changes to the 2 stop bit button
		if (!("" + twoStopBitButton.isSelected()).equals("" + m_Settings.isTwoStopBits())) {
			changed = true;
			if (twoStopBitButton.isSelected()) {
				m_Settings.setTwoStopBits(true);
			} else {
				m_Settings.setTwoStopBits(false);
			}
		}
		
		// apply() runs only when at least one value differs; success requests a reboot, failure
		// shows an error message, and the dialog closes in every case that reaches dispose.
		if (changed) {
			if (m_Settings.apply()) {
				RebootAction.getInstance().reboot();
			}
			else
				JOptionPane.showMessageDialog(this, "An issue was encountered writing to the Protos X device. Check to ensure the device is still connected.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		dispose();
		} catch (Exception ex) {
			ErrorLogger.log(ex);
		}
	}
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JRadioButton asciiRadio;
    private javax.swing.JLabel asciiEndFrameLabel;
    /**
     * Holds the ASCII end-of-frame time, enabled only in ASCII mode.
     */
    private javax.swing.JSpinner asciiEndOfFrameSpinner;
    /**
     * Its model is first the fixed list from initComponents and is then replaced with the sorted
     * baud-rate keys in loadSettings.
     */
    private JComboBox baudRateCombo;
    private javax.swing.JLabel baudRateLabel;
    private javax.swing.JButton cancelButton;
    private javax.swing.ButtonGroup dataBitsGroup;
    private javax.swing.JRadioButton eightDataButton;
    private javax.swing.JLabel dataBitsLabel;
    private javax.swing.JRadioButton evenParityButton;
    private javax.swing.JButton helpButton;
    private javax.swing.JLabel operatingModeLabel;
    private javax.swing.ButtonGroup operatingModeGroup;
    private javax.swing.JLabel parityLabel;
    private javax.swing.ButtonGroup parityGroup;
    /**
     * Disabled whenever seven data bits is selected, as updateParityState enforces.
     */
    private javax.swing.JRadioButton noneParityButton;
    private javax.swing.JPanel serialPanel;
    private javax.swing.JRadioButton oddParityButton;
    private javax.swing.JButton okButton;
    private javax.swing.JRadioButton oneStopBitButton;
    private javax.swing.ButtonGroup stopBitsGroup;
    private javax.swing.JLabel stopBitsLabel;
    private javax.swing.JLabel rtuEndFrameLabel;
    /**
     * Holds the RTU end-of-frame time, enabled only in RTU mode.
     */
    private javax.swing.JSpinner rtuEndOfFrameSpinner;
    private javax.swing.JRadioButton rtuRadio;
    /**
     * Disabled in RTU mode by updateEnabledStates, so it can only be chosen in ASCII mode.
     */
    private javax.swing.JRadioButton sevenDataButton;
    private javax.swing.JRadioButton twoStopBitButton;
    // End of variables declaration//GEN-END:variables
    
}
