/*
 * Builds a modal dialog that copies the port, addressing base and watchdog settings from the
 * BrowsePanel singleton into its controls once, when it is constructed. OK, which Enter also
 * triggers as the default button, runs applyChanges and then disposes; Cancel and the window's
 * close box only dispose. applyChanges compares each control with BrowsePanel's current value and
 * calls the matching setter only when they differ.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Options dialog: serial port, one-based Modbus addresses and the watchdog, all kept by
 * BrowsePanel. OK applies only the values that changed; Cancel changes nothing.
 */
@SuppressWarnings("serial")
public class OptionsDialog extends JDialog {

	private JComboBox portCombo;
	private JCheckBox oneBasedCheck;
	private JCheckBox watchdogCheck;
	private NumericField watchdogField;

	public OptionsDialog(Frame owner) {
		// The true flag makes the dialog modal, so the setVisible call in OptionsAction.open
		// blocks until dispose.
		super(owner, "Options", true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		BrowsePanel panel = BrowsePanel.getInstance();

		// getPorts rescans, and getSelectedPort then returns the entry of that same list, so the
		// combo box can preselect it.
		portCombo = new JComboBox(panel.getPorts());
		portCombo.setSelectedItem(panel.getSelectedPort());
		oneBasedCheck = new JCheckBox("One-based Modbus addresses", panel.isOneBased());
		watchdogCheck = new JCheckBox("Watchdog enabled", panel.isWatchdogEnabled());
		// Digits only: an empty field leaves the stored seconds as they are.
		watchdogField = new NumericField(5);
		watchdogField.setAllowNegative(false);
		watchdogField.setColumns(6);
		// The field starts with the stored seconds, so pressing OK without editing finds an equal
		// value and skips the setter.
		watchdogField.setText("" + panel.getWatchdogSecs());

		JPanel fields = new JPanel(new GridBagLayout());
		fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(4, 4, 4, 4);
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0; c.gridy = 0;
		fields.add(new JLabel("Port:"), c);
		c.gridx = 1; c.fill = GridBagConstraints.HORIZONTAL; c.weightx = 1;
		fields.add(portCombo, c);
		// Rows 1 and 2 span both columns for the check boxes; fill and weight are reset so the
		// boxes keep their natural width.
		c.gridx = 0; c.gridy = 1; c.gridwidth = 2; c.fill = GridBagConstraints.NONE; c.weightx = 0;
		fields.add(oneBasedCheck, c);
		c.gridy = 2;
		fields.add(watchdogCheck, c);
		c.gridy = 3; c.gridwidth = 1;
		fields.add(new JLabel("Watchdog seconds:"), c);
		c.gridx = 1;
		fields.add(watchdogField, c);

		JButton okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyChanges();
				dispose();
			}
		});
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		pack();
	}

	/**
	 * Hands each changed value to BrowsePanel, which stores it in its preferences.
	 */
	private void applyChanges() {
		BrowsePanel panel = BrowsePanel.getInstance();

		PortEntry port = (PortEntry)portCombo.getSelectedItem();
		PortEntry current = panel.getSelectedPort();
		// Ports are compared by name, not by object, and a null selection, as from an empty port
		// list, leaves the stored port alone.
		if (port != null && (current == null || !current.getName().equals(port.getName()))) {
			panel.selectPort(port);
		}
		if (oneBasedCheck.isSelected() != panel.isOneBased()) {
			// The panel stores a zero-based flag, so the one-based check box is inverted here; a
			// ticked box calls setZeroBased(false).
			panel.setZeroBased(!oneBasedCheck.isSelected());
		}
		if (watchdogCheck.isSelected() != panel.isWatchdogEnabled()) {
			panel.setWatchdogEnabled(watchdogCheck.isSelected());
		}
		String secs = watchdogField.getText();
		// Empty text keeps the stored seconds; otherwise the text is parsed as an int, so "30"
		// against a stored 20 sets 30.
		if (!secs.equals("") && Integer.parseInt(secs) != panel.getWatchdogSecs()) {
			panel.setWatchdogSecs(Integer.parseInt(secs));
		}
	}
}
