/*
 * Loads a device's Ethernet settings from the browse panel's module info into a dialog and lets
 * the user edit the host name and the octets of the IP address, subnet mask and gateway. The
 * constructor runs in a fixed order: it picks an image folder from the model string, builds the
 * widgets, fills two tables that map a value 0 to 255 to ten switch image names, attaches key
 * listeners, and copies the config into the fields last. Key listeners on the twelve octet fields
 * check each entry against the field's range as it is typed and move focus on after three
 * characters, a dot or Tab. The fourth IP octet also drives the inner DipSwitchPanel, which paints
 * a row of switch images for that value. Choosing BootP or DHCP disables the octets and shows one
 * overlay image instead, and Manual brings the row back. OK validates every octet, copies the
 * values that differ into the shared config object and applies them, rebooting only on success,
 * while Cancel and the close button just dispose.
 */
package unnamed;

import com.adc.helper.AdcAppHelper;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class EthernetConfigDialog extends JDialog {
   /**
    * Holds the text of the most recent entry that validateOctet accepted, from any of the twelve
    * octet fields and not only the fourth IP octet. It starts as "1", the same text initComponents
    * puts into ipAddrOctet4, and is overwritten on every key release that passes the range check.
    */
   private String lastOctet = "1";
   /**
    * The model string passed to the constructor. Only the constructor reads it, to choose
    * platformDir; no later step looks at it again.
    */
   private String model = null;
   /**
    * Either tcp1 or tcp2, set once in the constructor before initComponents runs. It names the
    * subfolder under apps/images/dipswitch/ from which every arrow, switch and overlay image is
    * loaded, and paint also tests it to decide the gap before the tenth switch.
    */
   private String platformDir = null;

   /**
    * Raw HashMap keyed by boxed Integer values 0 to 255, each value a ten-element String array of
    * image file names, filled once by initImageMaps during construction. Because the map is raw,
    * every read needs a cast to String[].
    */
   private HashMap tcp2ImageMap = new HashMap();
   /**
    * The table that paint and selectManual consult, for either platform. Its key is the value
    * shown on the switch row and its array lists the image name for switches 1 to 10 in drawing
    * order; an int looked up here is boxed to Integer and matches the keys through Integer.equals.
    */
   private HashMap tcp1ImageMap = new HashMap();

   /**
    * Module info fetched in loadConfig and cast to EthernetCommConfig. applyChanges both compares
    * field text against it and writes changed values into it, so it is the one object shared
    * between loading and saving. It stays null until loadConfig runs at the very end of the
    * constructor.
    */
   private EthernetCommConfig config = null;

        /**
         * Attached only to the fourth IP octet. On each key release it checks the text against the
         * field's own range and, when the value passes, moves the switch row to that value: typing
         * 1 then 2 into an empty field shows row 1 and then row 12. Text that is not a number,
         * such as an empty field after Backspace, fails without a message and leaves the row as it
         * was.
         */
        KeyListener octetEntryListener = new KeyListener(){
                // Only keyReleased does work. By the time a key is released the typed character is
                // already part of the field's text, so getText sees the finished entry, which is
                // not yet the case when keyPressed fires.
                public void keyTyped(KeyEvent evt) { };
                public void keyReleased(KeyEvent evt) { 
                    // The cast holds because initComponents creates every octet field as a
                    // NumericField; a listener attached to a plain JTextField would throw
                    // ClassCastException here.
                    NumericField tf = (NumericField)evt.getSource();  
     
                    // A false result leaves the switch row untouched, so while the field holds an
                    // invalid or empty value the panel keeps showing the last value that passed.
                    if (validateOctet(evt, tf)) {
                      // The parse cannot throw here, because validateOctet returns true only for
                      // text that Integer.parseInt accepted. setSelectedIndex also clears any
                      // overlay image, and paint then expects the value to be a key of
                      // tcp1ImageMap.
                      dipswitchPanel.setSelectedIndex(
                         new Integer(tf.getText()).intValue());
                    }; 
                };
                public void keyPressed(KeyEvent evt) { };
            };


        /**
         * Shared by the other eleven octet fields: the first three IP octets and all four subnet
         * and gateway octets. It only validates, so an out-of-range value raises the error dialog
         * on the key release that made it invalid and again on each later release while it stays
         * invalid.
         */
        KeyListener octetRangeListener = new KeyListener() {
                public void keyTyped(KeyEvent evt) { };
                // Same key-release timing as the entry listener, so the check sees the field's
                // text after the typed character has landed in it.
                public void keyReleased(KeyEvent evt) {  
                    // If valid number validate the octet against the field's range
                    NumericField tf = (NumericField)evt.getSource();  
                    // The boolean result is not used; for these fields the error dialog and the
                    // update of lastOctet are the only effects.
                    validateOctet(evt, tf);
                }
                public void keyPressed(KeyEvent evt) { };
            };


   /**
    * model must not be null, since equals is called on it. The order below matters: initComponents
    * must run before any listener is added or field read, because it creates the fields;
    * initImageMaps must fill tcp1ImageMap before the first paint; loadConfig runs last, so it
    * replaces the placeholder texts and gives the switch row a real index before the dialog can be
    * shown.
    */
   public EthernetConfigDialog(java.awt.Frame parent, String model, boolean modal) {
      // Modality is handed to JDialog. The constructor never shows the dialog, so with modal true
      // it is the caller's setVisible(true) that blocks until the dialog is disposed.
      super(parent, modal);

      this.model = model;
      // The comparison is exact and case-sensitive: any other model string, including one that
      // differs only in letter case, falls through to tcp2.
      if (model.equals("PX-TCP1")) {
          platformDir = "tcp1";
      }
      else {
          platformDir = "tcp2";
      }
      // Creates every widget and attaches the advanceFocus adapters. Each statement after this one
      // refers to fields that are null until it returns.
      initComponents();
      // Fills both image tables. They must be complete before the panel first paints, because
      // paint looks up the selected index in tcp1ImageMap and cannot draw the row without an
      // entry.
      initImageMaps();

      // Each octet field gets its validating listener here, in addition to the advanceFocus
      // adapter that initComponents already attached. A single key release therefore both checks
      // the range and may move focus to the next field.
      ipAddrOctet1.addKeyListener(this.octetRangeListener);
      // With focus traversal keys turned off, Tab reaches the field as an ordinary KeyEvent
      // instead of being taken by the focus manager. advanceFocus can then see VK_TAB, move focus
      // itself and select the next field's text. The same call is repeated for all twelve octets
      // so Tab behaves alike in every one.
      ipAddrOctet1.setFocusTraversalKeysEnabled(false);
      ipAddrOctet2.addKeyListener(this.octetRangeListener);
      ipAddrOctet2.setFocusTraversalKeysEnabled(false);
      ipAddrOctet3.addKeyListener(this.octetRangeListener);
      ipAddrOctet3.setFocusTraversalKeysEnabled(false);
      // This field carries only the entry listener, which validates the octet and then updates
      // the switch row, so an out-of-range value shows its error once.
      ipAddrOctet4.addKeyListener(this.octetEntryListener);
      ipAddrOctet4.setFocusTraversalKeysEnabled(false);

      // The subnet fields get only the range check; nothing they hold affects the switch row.
      subnetOctet1.addKeyListener(this.octetRangeListener);
      subnetOctet1.setFocusTraversalKeysEnabled(false);
      subnetOctet2.addKeyListener(this.octetRangeListener);
      subnetOctet2.setFocusTraversalKeysEnabled(false);
      subnetOctet3.addKeyListener(this.octetRangeListener);
      subnetOctet3.setFocusTraversalKeysEnabled(false);
      subnetOctet4.addKeyListener(this.octetRangeListener);
      subnetOctet4.setFocusTraversalKeysEnabled(false);

      // The gateway fields are wired the same way. gatewayOctet4 has no next component set in
      // initComponents, so advanceFocus there moves focus by the window's traversal policy and
      // selects nothing.
      gatewayOctet1.addKeyListener(this.octetRangeListener);
      gatewayOctet1.setFocusTraversalKeysEnabled(false);
      gatewayOctet2.addKeyListener(this.octetRangeListener);
      gatewayOctet2.setFocusTraversalKeysEnabled(false);
      gatewayOctet3.addKeyListener(this.octetRangeListener);
      gatewayOctet3.setFocusTraversalKeysEnabled(false);
      gatewayOctet4.addKeyListener(this.octetRangeListener);
      gatewayOctet4.setFocusTraversalKeysEnabled(false);

      // Runs last. It overwrites the "0" and "1" placeholders and sets the switch row. setText
      // does not produce key events, so none of the listeners just added run for these values, and
      // no range dialog can appear during construction.
      loadConfig();
   }

   /**
    * True when Integer.parseInt accepts the text. "007" and "-5" count as numeric, while an empty
    * string, null, " 5" with a leading space, "1.0" or a value past the int range such as
    * 9999999999 do not. It says nothing about the field's range; every caller checks the bounds
    * separately.
    */
   private boolean isNumeric(String test) {
       try {
           Integer.parseInt(test);
           return true;
       }
       catch (NumberFormatException nfe) { };
       return false;
   }

   /**
    * Enables or disables all twelve octet fields together; the host name and MAC fields are left
    * alone. BootP and DHCP pass false and Manual passes true. Disabled fields take no keyboard
    * input, so their key listeners cannot replace an overlay image with the switch row while BootP
    * or DHCP is selected.
    */
   private void setOctetsEnabled(boolean enabled) {
      ipAddrOctet1.setEnabled(enabled);
      ipAddrOctet2.setEnabled(enabled);
      ipAddrOctet3.setEnabled(enabled);
      ipAddrOctet4.setEnabled(enabled);

      subnetOctet1.setEnabled(enabled);
      subnetOctet2.setEnabled(enabled);
      subnetOctet3.setEnabled(enabled);
      subnetOctet4.setEnabled(enabled);

      gatewayOctet1.setEnabled(enabled);
      gatewayOctet2.setEnabled(enabled);
      gatewayOctet3.setEnabled(enabled);
      gatewayOctet4.setEnabled(enabled);
   }

   /**
    * Returns true only for numeric text inside the field's own min and max, and records that text
    * in lastOctet. Numbers outside the range show an error dialog and return false. Text that is
    * not a number, including an empty field, returns false with no message, so clearing a field
    * before retyping it raises no dialog. For a field whose min is 0 and max 255, typing 2, 5, 6
    * passes at 2 and at 25 and fails at 256.
    */
   private boolean validateOctet(KeyEvent evt, NumericField tf) {
      boolean valid = false;

      int minVal = tf.getMinValue();
      int maxVal = tf.getMaxValue();
      String entry = tf.getText();
      if (isNumeric(entry)) {
          // Integer.valueOf cannot throw after isNumeric returned true; the comparisons below
          // unbox the value.
          Integer num = Integer.valueOf(entry);
          // Both bounds are inclusive: text equal to the field's min or max passes.
          if (num >= minVal && num <= maxVal) {
              if (entry != null && !"".equals(entry)) {
                 lastOctet = entry;
                 valid = true;
              }
          }
          else {
              // The message is placed relative to the dialog's owner, the frame passed to the
              // constructor, and blocks until dismissed. It runs inside the key listener, so it
              // appears as soon as the key that made the value too large or too small is released.
              JOptionPane.showMessageDialog(getParent(),
                 "<html>Please enter a number between<br>" + minVal + 
                 " and " + maxVal, "Out of Range", JOptionPane.ERROR_MESSAGE);
          }
      }
      // valid stays false on every path except numeric text inside the range.
      return valid;
   }

   /**
    * Reads the module info from the BrowsePanel singleton and assumes it is an EthernetCommConfig;
    * any other type throws ClassCastException and the constructor fails. Each octet is written as
    * "" + value, the same decimal form applyChanges later compares against, so a field the user
    * never touches compares equal and is not counted as a change.
    */
   private void loadConfig() {

       config = (EthernetCommConfig)
           BrowsePanel.getInstance().getModuleInfo();

       // The MAC field is display only: initComponents makes it neither editable nor enabled, and
       // applyChanges never reads it back. Its text is whatever toString of the MAC object
       // returns.
       macAddrTextField.setText(config.getMacAddress().toString());
       // The host name field is filled from getDeviceModel, the same getter applyChanges compares
       // the field against when OK is pressed.
       hostNameField.setText(config.getDeviceModel());

       // Each IP octet is written as its decimal text. The fourth one must be set before the
       // switch row update below, which parses that field's text rather than reading the config
       // again.
       ipAddrOctet1.setText("" + config.getIpAddress().getOctet1());
       ipAddrOctet2.setText("" + config.getIpAddress().getOctet2());
       ipAddrOctet3.setText("" + config.getIpAddress().getOctet3());
       // After this line the fourth octet holds a decimal integer, so the parse that follows for
       // the switch row cannot fail; paint then needs that value to be 0 to 255 to find a row in
       // tcp1ImageMap.
       ipAddrOctet4.setText("" + config.getIpAddress().getOctet4());

       // update the dip switch panel with the last octet setting
       dipswitchPanel.setSelectedIndex(
          new Integer(ipAddrOctet4.getText()).intValue());

       // The subnet octets are copied in the same "" + value form so that applyChanges treats
       // untouched fields as unchanged; they have no effect on the switch row.
       subnetOctet1.setText("" + config.getNetMask().getOctet1());
       subnetOctet2.setText("" + config.getNetMask().getOctet2());
       subnetOctet3.setText("" + config.getNetMask().getOctet3());
       subnetOctet4.setText("" + config.getNetMask().getOctet4());

       // The gateway octets follow the same rule as the subnet octets.
       gatewayOctet1.setText("" + config.getGateWayIP().getOctet1());
       gatewayOctet2.setText("" + config.getGateWayIP().getOctet2());
       gatewayOctet3.setText("" + config.getGateWayIP().getOctet3());
       gatewayOctet4.setText("" + config.getGateWayIP().getOctet4());
   }


   /**
    * Fills both tables with keys 0 to 255, each value a ten-element array of image names in switch
    * order 1 to 10. In tcp1ImageMap, switch n (1 to 8) uses its on image exactly when bit n-1 of
    * the key is set, so the first eight switches spell the key in binary with switch 1 as the
    * lowest bit, and switches 9 and 10 stay off. Example: 166 = 128 + 32 + 4 + 2, so switches 8,
    * 6, 3 and 2 are on.
    */
   private void initImageMaps() {
      // Key 0 has no bits set, so all ten switches use their off image.
      tcp1ImageMap.put(new Integer(0), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 1 sets only bit 0, so switch 1 alone is on.
      tcp1ImageMap.put(new Integer(1), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(2), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 3 = 2 + 1 sets bits 0 and 1, turning on switches 1 and 2.
      tcp1ImageMap.put(new Integer(3), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(4), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(5), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(6), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(7), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 8 is the first key that needs bit 3, so switch 4 is on alone.
      tcp1ImageMap.put(new Integer(8), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(9), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(10), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(11), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(12), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(13), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(14), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(15), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 16 = bit 4 alone, so switch 5 is the only one on; keys 16 to 31 all have switch 5 on.
      tcp1ImageMap.put(new Integer(16), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(17), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(18), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(19), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(20), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(21), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(22), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(23), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(24), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(25), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(26), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(27), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(28), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(29), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(30), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(31), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 32 = bit 5 alone, switch 6 on; keys 32 to 63 keep switch 6 on while the lower five
      // switches count through 0 to 31.
      tcp1ImageMap.put(new Integer(32), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(33), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(34), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(35), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(36), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(37), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(38), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(39), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(40), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(41), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(42), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(43), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(44), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(45), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(46), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(47), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(48), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(49), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(50), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(51), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(52), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(53), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(54), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(55), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(56), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(57), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(58), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(59), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(60), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(61), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(62), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(63), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 64 = bit 6 alone, so switch 7 turns on and the lower six switches start counting again
      // from 0.
      tcp1ImageMap.put(new Integer(64), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(65), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(66), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(67), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(68), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(69), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(70), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(71), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(72), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(73), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(74), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(75), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(76), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(77), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(78), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(79), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(80), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(81), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(82), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(83), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(84), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(85), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(86), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(87), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(88), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(89), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(90), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(91), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(92), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(93), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(94), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(95), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(96), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(97), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(98), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(99), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(100), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(101), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 102 = 64 + 32 + 4 + 2, so switches 2, 3, 6 and 7 are on and the rest are off.
      tcp1ImageMap.put(new Integer(102), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(103), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(104), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(105), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(106), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(107), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(108), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(109), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(110), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(111), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(112), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(113), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(114), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(115), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(116), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(117), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(118), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(119), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(120), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(121), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(122), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(123), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(124), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(125), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(126), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(127), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      // Key 128 = bit 7 alone, switch 8 on. From here to 255 switch 8 stays on and switches 1 to 7
      // repeat the pattern of keys 0 to 127.
      tcp1ImageMap.put(new Integer(128), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(129), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(130), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(131), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(132), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(133), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(134), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(135), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(136), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(137), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(138), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(139), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(140), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(141), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(142), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(143), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(144), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(145), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(146), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(147), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(148), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(149), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(150), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(151), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(152), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(153), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(154), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(155), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(156), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(157), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(158), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(159), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(160), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(161), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(162), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(163), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(164), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(165), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(166), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(167), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(168), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(169), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      // Key 170 = 128 + 32 + 8 + 2, so every other switch is on: 2, 4, 6 and 8.
      tcp1ImageMap.put(new Integer(170), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(171), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(172), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(173), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(174), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(175), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(176), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(177), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(178), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(179), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(180), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(181), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(182), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(183), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(184), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(185), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(186), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(187), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(188), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(189), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(190), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(191), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(192), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(193), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(194), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(195), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(196), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(197), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(198), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(199), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(200), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(201), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(202), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(203), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      // Key 204 = 128 + 64 + 8 + 4, so switches 3, 4, 7 and 8 are on.
      tcp1ImageMap.put(new Integer(204), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(205), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(206), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(207), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(208), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(209), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(210), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(211), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(212), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(213), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(214), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(215), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(216), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(217), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(218), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(219), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(220), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(221), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(222), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(223), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(224), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(225), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(226), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(227), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(228), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(229), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(230), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(231), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(232), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(233), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(234), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(235), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(236), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(237), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(238), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(239), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(240), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(241), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(242), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(243), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(244), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(245), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(246), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(247), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(248), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(249), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(250), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(251), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(252), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(253), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp1ImageMap.put(new Integer(254), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      // Key 255 sets bits 0 to 7, so switches 1 to 8 are all on while 9 and 10 remain off, as in
      // every tcp1 entry.
      tcp1ImageMap.put(new Integer(255), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});
      // Second table, filled after the first with the same keys 0 to 255 and ten image names per
      // key.
      tcp2ImageMap.put(new Integer(0), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(1), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(2), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(3), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(4), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(5), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(6), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(7), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(8), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(9), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(10), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(11), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(12), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(13), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(14), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(15), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(16), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(17), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(18), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(19), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(20), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(21), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(22), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(23), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(24), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(25), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(26), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(27), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(28), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(29), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(30), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(31), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(32), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(33), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(34), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(35), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(36), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(37), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(38), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(39), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(40), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(41), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(42), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(43), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(44), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(45), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(46), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(47), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(48), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(49), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(50), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(51), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(52), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(53), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(54), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(55), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(56), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(57), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(58), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(59), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(60), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(61), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(62), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(63), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(64), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(65), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(66), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(67), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(68), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(69), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(70), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(71), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(72), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(73), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(74), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(75), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(76), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(77), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(78), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(79), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(80), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(81), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(82), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(83), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(84), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(85), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(86), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(87), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(88), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(89), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(90), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(91), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(92), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(93), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(94), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(95), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(96), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(97), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(98), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(99), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(100), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(101), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(102), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(103), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(104), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(105), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(106), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(107), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(108), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(109), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(110), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(111), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(112), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(113), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(114), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(115), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(116), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(117), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(118), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(119), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(120), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(121), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(122), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(123), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(124), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(125), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(126), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(127), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8off.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(128), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(129), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(130), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(131), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(132), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(133), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(134), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(135), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(136), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(137), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(138), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(139), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(140), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(141), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(142), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(143), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(144), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(145), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(146), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(147), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(148), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(149), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(150), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(151), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(152), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(153), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(154), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(155), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(156), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(157), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(158), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(159), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(160), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(161), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(162), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(163), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(164), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(165), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(166), new String[] {"1onff.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(167), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(168), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(169), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(170), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(171), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(172), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(173), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(174), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(175), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(176), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(177), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(178), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(179), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(180), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(181), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(182), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(183), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(184), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(185), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(186), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(187), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(188), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(189), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(190), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(191), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(192), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(193), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(194), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(195), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(196), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(197), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(198), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(199), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(200), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(201), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(202), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(203), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(204), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(205), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(206), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(207), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(208), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(209), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(210), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(211), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(212), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(213), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(214), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(215), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(216), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(217), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(218), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(219), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6off.png", "7off.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(220), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(221), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(222), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(223), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6off.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(224), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(225), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(226), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(227), new String[] {"1on.png", "2on.png",
         "3off.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(228), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(229), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(230), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(231), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(232), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(233), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(234), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(235), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(236), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(237), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(238), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(239), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5off.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(240), new String[] {"1off.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(241), new String[] {"1on.png", "2off.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(242), new String[] {"1off.png", "2on.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(243), new String[] {"1on.png", "2nf.png",
         "3off.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(244), new String[] {"1off.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(245), new String[] {"1on.png", "2off.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(246), new String[] {"1off.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(247), new String[] {"1on.png", "2on.png",
         "3on.png", "4off.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(248), new String[] {"1off.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(249), new String[] {"1on.png", "2off.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(250), new String[] {"1off.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(251), new String[] {"1on.png", "2on.png",
         "3off.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(252), new String[] {"1off.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(253), new String[] {"1on.png", "2off.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(254), new String[] {"1off.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});

      tcp2ImageMap.put(new Integer(255), new String[] {"1on.png", "2on.png",
         "3on.png", "4on.png", "5on.png", "6on.png", "7on.png",
         "8on.png", "9off.png", "10off.png"});
   }

   // Builds the dialog's components and layout.
   private void initComponents() {
        // Creates every widget before any property is set, since the focus links and layout code
        // below refer to components further down this list, for example ipAddrOctet1 naming
        // ipAddrOctet2 as its next component.
        ipModeGroup = new ButtonGroup();
        ethernetPanel = new JPanel();
        macIdLabel = new JLabel();
        macAddrTextField = new JTextField();
        manualRadio = new JRadioButton();
        bootpRadio = new JRadioButton();
        dhcpRadio = new JRadioButton();
        ipAddressLabel = new JLabel();
        subnetMaskLabel = new JLabel();
        gatewayLabel = new JLabel();
        // All twelve octet fields are NumericField instances stored in JTextField-typed fields.
        // The listeners, validateOctet and applyChanges cast them back to NumericField to reach
        // the min and max values.
        ipAddrOctet1 = new NumericField(3);
        ipAddrOctet2 = new NumericField(3);
        ipAddrOctet3 = new NumericField(3);
        ipAddrOctet4 = new NumericField(3);
        ((NumericField)ipAddrOctet4).setAllowNegative(false);
        subnetOctet1 = new NumericField(3);
        subnetOctet2 = new NumericField(3);
        subnetOctet3 = new NumericField(3);
        subnetOctet4 = new NumericField(3);
        gatewayOctet1 = new NumericField(3);
        gatewayOctet2 = new NumericField(3);
        gatewayOctet3 = new NumericField(3);
        gatewayOctet4 = new NumericField(3);
        dipSwitchLabel = new JLabel();
        // Created as an inner instance of this dialog, which lets its paint method read
        // tcp1ImageMap and platformDir directly.
        dipswitchPanel = new DipSwitchPanel();
        hostNameField = new JTextField();
        hostnameLabel = new JLabel();
        noteLabel1 = new JLabel();
        noteLabel2 = new JLabel();
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();

        // Closing from the title bar disposes the dialog without reading any field, the same
        // outcome as Cancel; nothing reaches the config object.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ethernet Configuration");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Fixed size; pack at the end sizes the dialog to the preferred sizes set in the layouts
        // below, and the user cannot change it afterwards.
        setResizable(false);
        ethernetPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder("")), "Ethernet Configuration", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null));
        macIdLabel.setText("MAC ID");
        // The MAC address can be neither edited nor focused; loadConfig fills it and no other
        // method reads it.
        macAddrTextField.setEditable(false);
        macAddrTextField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        macAddrTextField.setEnabled(false);
        // The three mode radios share one ButtonGroup, so choosing one clears the others. Manual
        // starts selected, matching the octet fields that start enabled, and loadConfig does not
        // change this choice.
        ipModeGroup.add(manualRadio);
        manualRadio.setSelected(true);
        manualRadio.setText("Manual");
        // Each radio gets its own handler: Manual re-enables the octets and restores the switch
        // row, while BootP and DHCP each show an overlay and disable the octets.
        manualRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectManual(evt);
            }
        });

        ipModeGroup.add(bootpRadio);
        bootpRadio.setText("BootP");
        bootpRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectBootp(evt);
            }
        });

        ipModeGroup.add(dhcpRadio);
        dhcpRadio.setText("DHCP");
        dhcpRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectDhcp(evt);
            }
        });

        ipAddressLabel.setText("IP Address");
        subnetMaskLabel.setText("Subnet Mask");
        gatewayLabel.setText("Gateway");
        // Each octet is centred, starts at a placeholder value that loadConfig overwrites, and
        // names the field advanceFocus jumps to next. The chain runs through the IP row, then the
        // subnet row, then the gateway row.
        ipAddrOctet1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        ipAddrOctet1.setText("0");
        ipAddrOctet1.setNextFocusableComponent(ipAddrOctet2);
        // advanceFocus adapters are added here, before the constructor adds the validating
        // listeners to the same fields, so each octet ends up with two key listeners.
        ipAddrOctet1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        ipAddrOctet2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        ipAddrOctet2.setText("0");
        ipAddrOctet2.setNextFocusableComponent(ipAddrOctet3);
        ipAddrOctet2.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        ipAddrOctet3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        ipAddrOctet3.setText("0");
        ipAddrOctet3.setNextFocusableComponent(ipAddrOctet4);
        ipAddrOctet3.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        ipAddrOctet4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // The fourth IP octet starts at 1 rather than 0 and gets a blue etched border; it is the
        // one field whose value the switch row shows.
        ipAddrOctet4.setText("1");
        ipAddrOctet4.setBorder(javax.swing.BorderFactory.createEtchedBorder(null, java.awt.Color.blue));
        // Its next component crosses from the IP row to the first subnet octet, so focus flows
        // straight into the subnet mask.
        ipAddrOctet4.setNextFocusableComponent(subnetOctet1);
        ipAddrOctet4.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        subnetOctet1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        subnetOctet1.setText("0");
        subnetOctet1.setNextFocusableComponent(subnetOctet2);
        subnetOctet1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        subnetOctet2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        subnetOctet2.setText("0");
        subnetOctet2.setNextFocusableComponent(subnetOctet3);
        subnetOctet2.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        subnetOctet3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        subnetOctet3.setText("0");
        subnetOctet3.setNextFocusableComponent(subnetOctet4);
        subnetOctet3.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        subnetOctet4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        subnetOctet4.setText("0");
        // The last subnet octet hands focus on to the first gateway octet.
        subnetOctet4.setNextFocusableComponent(gatewayOctet1);
        subnetOctet4.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        gatewayOctet1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        gatewayOctet1.setText("0");
        gatewayOctet1.setNextFocusableComponent(gatewayOctet2);
        gatewayOctet1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        gatewayOctet2.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        gatewayOctet2.setText("0");
        gatewayOctet2.setNextFocusableComponent(gatewayOctet3);
        gatewayOctet2.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        gatewayOctet3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        gatewayOctet3.setText("0");
        gatewayOctet3.setNextFocusableComponent(gatewayOctet4);
        gatewayOctet3.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        gatewayOctet4.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        gatewayOctet4.setText("0");
        // gatewayOctet4 is given no next component, so getNextFocusableComponent returns null for
        // it and advanceFocus only transfers focus there without selecting anything.
        gatewayOctet4.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                advanceFocus(evt);
            }
        });
        dipSwitchLabel.setText("Dip Switch Settings");
        // The panel holds no child components; its GroupLayout only reserves empty space, a gap of
        // 0 to 171 pixels across and 0 to 59 down, and paint draws the images into that area.
        dipswitchPanel.setPreferredSize(new java.awt.Dimension(171, 56));
        GroupLayout dipswitchPanelLayout = new GroupLayout(dipswitchPanel);
        dipswitchPanel.setLayout(dipswitchPanelLayout);
        dipswitchPanelLayout.setHorizontalGroup(
            dipswitchPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 171, Short.MAX_VALUE)
        );
        dipswitchPanelLayout.setVerticalGroup(
            dipswitchPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 59, Short.MAX_VALUE)
        );
        // Nineteen columns are requested, but the horizontal group below fixes the host name
        // field's width at 121 pixels.
        hostNameField.setColumns(19);
        hostnameLabel.setText("Hostname");
        // The two blue note lines sit directly under the switch panel; the vertical layout puts no
        // gap between them.
        noteLabel1.setForeground(java.awt.Color.blue);
        noteLabel1.setText("* The dip switches have to be manually ");
        noteLabel2.setForeground(java.awt.Color.blue);
        noteLabel2.setText("   set to match the image above");
        GroupLayout ethernetPanelLayout = new GroupLayout(ethernetPanel);
        ethernetPanel.setLayout(ethernetPanelLayout);
        // Labels form the left column. The radios, the IP row and the gateway row share a column
        // after a related gap, with the octet rows indented a further 18 pixels. Each octet is 28
        // pixels wide with 2 pixels between octets, so a row of four spans 4 × 28 + 3 × 2 = 118
        // pixels. The subnet row instead follows its label with a 16 pixel gap.
        ethernetPanelLayout.setHorizontalGroup(
            ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ethernetPanelLayout.createSequentialGroup()
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(ethernetPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(ethernetPanelLayout.createSequentialGroup()
                                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(manualRadio)
                                    .addComponent(ipAddressLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(ethernetPanelLayout.createSequentialGroup()
                                        .addComponent(bootpRadio)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(dhcpRadio))
                                    .addGroup(ethernetPanelLayout.createSequentialGroup()
                                        .addGap(18, 18, 18)
                                        .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(ethernetPanelLayout.createSequentialGroup()
                                                .addComponent(gatewayOctet1, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addGap(2, 2, 2)
                                                .addComponent(gatewayOctet2, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addGap(2, 2, 2)
                                                .addComponent(gatewayOctet3, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addGap(2, 2, 2)
                                                .addComponent(gatewayOctet4, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(ethernetPanelLayout.createSequentialGroup()
                                                .addComponent(ipAddrOctet1, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addGap(2, 2, 2)
                                                .addComponent(ipAddrOctet2, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addGap(2, 2, 2)
                                                .addComponent(ipAddrOctet3, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                                .addGap(2, 2, 2)
                                                .addComponent(ipAddrOctet4, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))))))
                            .addGroup(ethernetPanelLayout.createSequentialGroup()
                                .addComponent(subnetMaskLabel)
                                .addGap(16, 16, 16)
                                .addComponent(subnetOctet1, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(subnetOctet2, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(subnetOctet3, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(subnetOctet4, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                            .addComponent(gatewayLabel)
                            .addComponent(dipSwitchLabel)
                            .addGroup(ethernetPanelLayout.createSequentialGroup()
                                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(macIdLabel)
                                    .addComponent(hostnameLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(hostNameField, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(macAddrTextField, GroupLayout.PREFERRED_SIZE, 104, GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(ethernetPanelLayout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addComponent(dipswitchPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(ethernetPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(noteLabel1))
                    .addGroup(ethernetPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(noteLabel2)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically: MAC and host name rows on shared baselines, an 18 pixel gap, the radios at
        // 15 pixels tall, a 21 pixel gap, the three octet rows at 18 pixels each, another 18 pixel
        // gap, the switch label, the 59 pixel switch panel, then the two note lines.
        ethernetPanelLayout.setVerticalGroup(
            ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ethernetPanelLayout.createSequentialGroup()
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(macIdLabel)
                    .addComponent(macAddrTextField, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(hostnameLabel)
                    .addComponent(hostNameField, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(manualRadio, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bootpRadio, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dhcpRadio, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ipAddressLabel)
                    .addComponent(ipAddrOctet1, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ipAddrOctet2, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ipAddrOctet3, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ipAddrOctet4, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(subnetMaskLabel)
                    .addComponent(subnetOctet1, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(subnetOctet2, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(subnetOctet3, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(subnetOctet4, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ethernetPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(gatewayLabel)
                    .addComponent(gatewayOctet1, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(gatewayOctet2, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(gatewayOctet3, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .addComponent(gatewayOctet4, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(dipSwitchLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dipswitchPanel, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(noteLabel1, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(noteLabel2))
        );
        // Each control's accessible name is set to its field name, so assistive tools and any
        // lookup by accessible name see these identifiers rather than the visible label text.
        macAddrTextField.getAccessibleContext().setAccessibleName("macAddrTextField");
        manualRadio.getAccessibleContext().setAccessibleName("manualRadio");
        bootpRadio.getAccessibleContext().setAccessibleName("bootpRadio");
        dhcpRadio.getAccessibleContext().setAccessibleName("dhcpRadio");
        ipAddrOctet1.getAccessibleContext().setAccessibleName("ipAddrOctet1");
        ipAddrOctet2.getAccessibleContext().setAccessibleName("ipAddrOctet2");
        ipAddrOctet3.getAccessibleContext().setAccessibleName("ipAddrOctet3");
        ipAddrOctet4.getAccessibleContext().setAccessibleName("ipAddrOctet4");
        subnetOctet1.getAccessibleContext().setAccessibleName("subnetOctet1");
        subnetOctet2.getAccessibleContext().setAccessibleName("subnetOctet2");
        subnetOctet3.getAccessibleContext().setAccessibleName("subnetOctet3");
        subnetOctet4.getAccessibleContext().setAccessibleName("subnetOctet4");
        gatewayOctet1.getAccessibleContext().setAccessibleName("gatewayOctet1");
        gatewayOctet2.getAccessibleContext().setAccessibleName("gatewayOctet2");
        gatewayOctet3.getAccessibleContext().setAccessibleName("gatewayOctet3");
        gatewayOctet4.getAccessibleContext().setAccessibleName("gatewayOctet4");
        dipswitchPanel.getAccessibleContext().setAccessibleName("dipswitchPanel");
        hostNameField.getAccessibleContext().setAccessibleName("hostNameField");
        okButton.setText("OK");
        // OK runs applyChanges, which may keep the dialog open when an octet fails its range
        // check.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                applyChanges(evt);
            }
        });

        cancelButton.setText("Cancel");
        // Cancel only disposes; no field value is read.
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancel(evt);
            }
        });

        helpButton.setText("Help");
        // Help opens the help topic for this dialog and leaves the dialog as it is.
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                showHelp(evt);
            }
        });

        // The content pane holds the Ethernet panel at its preferred size and, below it, the OK,
        // Cancel and Help buttons pushed to the right edge by a flexible gap of at least 60 pixels
        // on their left.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ethernetPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(60, Short.MAX_VALUE)
                .addComponent(okButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(helpButton)
                .addContainerGap()
            )
        );
        // The three buttons sit on a shared baseline 18 pixels below the Ethernet panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ethernetPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(helpButton)
                    .addComponent(cancelButton)
                    .addComponent(okButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );

        // Sizes the dialog to the layouts' preferred sizes. Because setResizable(false) was called
        // earlier, this size stays for the dialog's life.
        pack();
    }

    /**
     * Moves focus on when the released key leaves the field with exactly three characters, or when
     * the key is a dot on the main keyboard or keypad, or Tab. Typing 1, 9, 2 jumps on the release
     * of 2; typing 1, 0 and then a dot jumps on the dot. Any key released while the field already
     * holds three characters, an arrow key for instance, also moves on.
     */
    private void advanceFocus(KeyEvent evt) {
        JTextField current = (JTextField)evt.getSource();
        if (current.getText().length() == 3 || evt.getKeyCode() == KeyEvent.VK_PERIOD ||
            evt.getKeyCode() == KeyEvent.VK_DECIMAL || evt.getKeyCode() == KeyEvent.VK_TAB) {
            // The next component is read before focus moves so its text can be selected
            // afterwards; with all its text selected, the digits typed next replace the old value
            // instead of being appended. The cast relies on every linked next component being a
            // text field, which holds for the chain set up in initComponents.
            JTextField next = (JTextField)
                 current.getNextFocusableComponent();
            current.transferFocus();
            // For gatewayOctet4 there is no next component, so nothing gets selected after the
            // transfer.
            if (next !=  null)
              next.selectAll();
        }
    }

    /**
     * Opens help under the key BUS_CONFIG; the event argument is not used.
     */
    private void showHelp(ActionEvent evt) {
        AdcAppHelper.showHelp("BUS_CONFIG");
    }

    /**
     * Loads bootp.png from the platform's image folder and hands it to the panel as an overlay,
     * which replaces the switch row until setSelectedIndex is called again. The octets are then
     * disabled, but applyChanges still validates and compares their text, since it checks neither
     * enabled state nor which radio is selected.
     */
    private void selectBootp(ActionEvent evt) {
       ImageIcon icon =  new ImageIcon(ResourceLoader.getResource("apps/images/dipswitch/" +
           platformDir + "/bootp.png")); 
       dipswitchPanel.setOverlayImage(icon.getImage());
       // disable the controls
       setOctetsEnabled(false);
    }

    /**
     * Does the same as selectBootp with dhcp.png as the overlay image.
     */
    private void selectDhcp(ActionEvent evt) {
        ImageIcon icon =  new ImageIcon(ResourceLoader.getResource("apps/images/dipswitch/" + platformDir + "/dhcp.png")); 
        dipswitchPanel.setOverlayImage(icon.getImage());
        setOctetsEnabled(false);
    }

    /**
     * Disposes without reading any field, so nothing typed reaches the config object or the
     * device.
     */
    private void cancel(ActionEvent evt) {
         dispose();
    }

    /**
     * Copies only host name and octet values that differ from the config into it. The reboot
     * action runs only if something changed and the config's apply succeeds. The selected
     * radio mode is not compared or written here. An empty or out-of-range octet shows the range
     * error and keeps the dialog open with nothing written.
     */
    private void applyChanges(ActionEvent evt) {
        // The octets are listed in on-screen order, IP then subnet then gateway, so when several
        // are invalid the first one in that order is reported and focused.
        JTextField[] octets = {ipAddrOctet1, ipAddrOctet2, ipAddrOctet3, ipAddrOctet4, subnetOctet1, subnetOctet2,
            subnetOctet3, subnetOctet4, gatewayOctet1, gatewayOctet2, gatewayOctet3, gatewayOctet4};
        for (JTextField octet : octets) {
            NumericField tf = (NumericField)octet;
            // Each field is checked against its own min and max. isNumeric comes first and ||
            // stops at the first true clause, so the later parseInt calls never see text they
            // would reject. For a field whose range is 0 to 255, the text 256 passes isNumeric and
            // the lower bound and fails the upper one.
            if (!isNumeric(tf.getText()) || Integer.parseInt(tf.getText()) < tf.getMinValue() ||
                Integer.parseInt(tf.getText()) > tf.getMaxValue()) {
                JOptionPane.showMessageDialog(this,
                    "<html>Please enter a number between<br>" + tf.getMinValue() +
                    " and " + tf.getMaxValue(), "Out of Range", JOptionPane.ERROR_MESSAGE);
                // Puts focus back into the failing field so the user can correct it; no setter has
                // run yet at this point.
                tf.requestFocusInWindow();
                return;
            }
        }

        // compare field values with the config object and update object accordingly
        boolean changed = false;
        // The host name is compared against getDeviceModel, the getter loadConfig used to fill the
        // field, and stored with setDeviceName.
        if (!config.getDeviceModel().equals(hostNameField.getText())) {
            changed = true;
            config.setDeviceName(hostNameField.getText());
        }

        // Values are compared as text: the config value becomes its decimal string and must match
        // the field exactly. A config value of 10 against field text 010 counts as a change, and
        // setOctet1 receives 10 again. An untouched field always matches as long as the config has
        // not changed since loadConfig.
        if (!("" + config.getIpAddress().getOctet1()).equals(ipAddrOctet1.getText())) {
            changed = true;
            // The text already passed isNumeric in the loop above, so this parse cannot throw.
            config.getIpAddress().setOctet1(new Integer(ipAddrOctet1.getText()).intValue());
        }

        if (!("" + config.getIpAddress().getOctet2()).equals(ipAddrOctet2.getText())) {
            changed = true;
            config.getIpAddress().setOctet2(new Integer(ipAddrOctet2.getText()).intValue());
        }

        if (!("" + config.getIpAddress().getOctet3()).equals(ipAddrOctet3.getText())) {
            changed = true;
            config.getIpAddress().setOctet3(new Integer(ipAddrOctet3.getText()).intValue());
        }

        if (!("" + config.getIpAddress().getOctet4()).equals(ipAddrOctet4.getText())) {
            changed = true;
            // Unlike the first three IP octets, the Integer object is passed here without calling
            // intValue.
            config.getIpAddress().setOctet4(new Integer(ipAddrOctet4.getText()));
        }

        // Subnet octets follow the same text comparison and are written into the object returned
        // by getNetMask.
        if (!("" + config.getNetMask().getOctet1()).equals(subnetOctet1.getText())) {
            changed = true;
            config.getNetMask().setOctet1(new Integer(subnetOctet1.getText()).intValue());
        }

        if (!("" + config.getNetMask().getOctet2()).equals(subnetOctet2.getText())) {
            changed = true;
            config.getNetMask().setOctet2(new Integer(subnetOctet2.getText()).intValue());
        }

        if (!("" + config.getNetMask().getOctet3()).equals(subnetOctet3.getText())) {
            changed = true;
            config.getNetMask().setOctet3(new Integer(subnetOctet3.getText()).intValue());
        }

        if (!("" + config.getNetMask().getOctet4()).equals(subnetOctet4.getText())) {
            changed = true;
            config.getNetMask().setOctet4(new Integer(subnetOctet4.getText()));
        }

        // Gateway octets follow the same rule and are written into the object returned by
        // getGateWayIP.
        if (!("" + config.getGateWayIP().getOctet1()).equals(gatewayOctet1.getText())) {
            changed = true;
            config.getGateWayIP().setOctet1(new Integer(gatewayOctet1.getText()).intValue());
        }

        if (!("" + config.getGateWayIP().getOctet2()).equals(gatewayOctet2.getText())) {
            changed = true;
            config.getGateWayIP().setOctet2(new Integer(gatewayOctet2.getText()).intValue());
        }

        if (!("" + config.getGateWayIP().getOctet3()).equals(gatewayOctet3.getText())) {
            changed = true;
            config.getGateWayIP().setOctet3(new Integer(gatewayOctet3.getText()).intValue());
        }

        if (!("" + config.getGateWayIP().getOctet4()).equals(gatewayOctet4.getText())) {
            changed = true;
            config.getGateWayIP().setOctet4(new Integer(gatewayOctet4.getText()));
        }

        // update device if there is a change in values
        if (changed) {
            // Values already copied into config stay there whether apply succeeds or fails;
            // nothing here puts back the values loaded at startup.
            if (config.apply()) {
                // The reboot action is reached through its singleton, and the dialog is disposed
                // only after reboot returns.
                RebootAction.getInstance().reboot();
            }
            else { // error writing anything to device
                // Shown only when a change was made and the config's apply fails. The
                // dialog is still disposed afterwards.
                JOptionPane.showMessageDialog(this, 
                    "An issue was encountered writing to the Protos X device. " + 
                    "Check to ensure the device is still connected.", "Error", 
                    JOptionPane.ERROR_MESSAGE);
            }
        }        
        // Reached on every path that gets past the octet check above.
        dispose();
    }

    /**
     * Re-enables the octet fields and switches the panel back from the overlay to the switch row
     * for the current fourth octet. An empty or out-of-range fourth octet brings back the last
     * valid switch row instead.
     */
    private void selectManual(ActionEvent evt) {
       // The fields are enabled first, so the user can type in the fourth octet again as soon as
       // the switch row returns.
       setOctetsEnabled(true);
       String octet = ipAddrOctet4.getText();
       // Guarding with isNumeric and with containsKey on tcp1ImageMap means only 0 to 255 reach
       // setSelectedIndex from the field. For text 300 the panel's current selectedIndex is passed
       // instead, which still clears the overlay. The dialog reads the inner panel's private field
       // directly, which Java allows between an inner class and its enclosing class.
       dipswitchPanel.setSelectedIndex(isNumeric(octet) && tcp1ImageMap.containsKey(Integer.valueOf(octet)) ?
          Integer.parseInt(octet) : dipswitchPanel.selectedIndex);
    }
   

    /**
     * Paints either one overlay image or an arrow followed by ten switch images for selectedIndex.
     * As a non-static inner class it reads the dialog's tcp1ImageMap and platformDir directly.
     * Callers switch between the two views with setOverlayImage and setSelectedIndex, and each of
     * those repaints.
     */
    public class DipSwitchPanel extends JPanel {

        /**
         * Reused as scratch space for each image that paint loads; it holds whatever image was
         * loaded last.
         */
        private ImageIcon icon = null;
        /**
         * When not null, paint draws only this image; setSelectedIndex clears it so the switch row
         * shows again.
         */
        private Image overlayImage = null;
        /**
         * Horizontal draw position, reset to 0 at the start of each paint and advanced once per
         * switch.
         */
        private int drawX;
        /**
         * Never assigned, so it keeps its default of 0 and every image is drawn at the panel's top
         * edge.
         */
        private int drawY;
        /**
         * Stays -1 until the first setSelectedIndex. paint must not run with -1 and no overlay,
         * because tcp1ImageMap has no entry for it; the constructor sets a real index through
         * loadConfig before the dialog can be shown.
         */
        private int selectedIndex = -1;
        /**
         * Holds the array of image names used by the most recent switch-row paint.
         */
        private String[] currentSwitches = null; 

        public DipSwitchPanel() {
            setDoubleBuffered(false);
        }

        /**
         * Overrides paint rather than paintComponent and calls super first, so the background and
         * border are drawn under the images. Every image is loaded again through ResourceLoader on
         * each paint.
         */
        public void paint(Graphics g) {
            super.paint(g);
            
            // start drawing at the left edge
            drawX = 0;
            if (overlayImage != null) { // draw it
                // The overlay is drawn alone at the top-left corner; no arrow or switches appear
                // with it.
                g.drawImage(overlayImage, drawX, drawY, this);
            }
            else { // draw the switches based on the index
                // draw the arrow pointing to the first switch
                String[] switches = (String[])tcp1ImageMap.get(selectedIndex);
                // The lookup just above reads tcp1ImageMap for both platforms, boxing
                // selectedIndex to an Integer key. A key outside 0 to 255 returns null, and the
                // loop below would then throw on switches.length.
                currentSwitches = switches;

                // The arrow is drawn first at x 0, and the first switch starts 25 pixels to its
                // right.
                icon = new ImageIcon(ResourceLoader.getResource("apps/images/dipswitch/" + 
                    platformDir + "/arrow.png")); 
                g.drawImage(icon.getImage(), drawX, drawY, this);

                // move X to the position of the first switch image
                drawX += 25;
                // Each switch is drawn 14 pixels after the previous one, except that on tcp1 the
                // step after the ninth switch (i = 8) is 20. Switches 1 to 9 land at x 25, 39, 53,
                // 67, 81, 95, 109, 123 and 137; switch 10 lands at 157 on tcp1 and at 151 on tcp2.
                for (int i = 0; i < switches.length; i++) {
                    icon = new ImageIcon(ResourceLoader.getResource("apps/images/dipswitch/" + 
                        platformDir + "/" + switches[i])); 
                    g.drawImage(icon.getImage(), drawX, drawY, this);
                    // The wider gap depends only on platformDir being exactly tcp1; every other
                    // value uses the 14 pixel step throughout.
                    if ("tcp1".equals(platformDir) && i == 8) {
                        drawX += 20;
                    }
                    else {
                        drawX += 14;
                    }
                }
            }
        }

        /**
         * Stores the image and repaints. Passing null here brings back the switch row for the
         * current selectedIndex without changing it.
         */
        public void setOverlayImage(Image img) {
            overlayImage = img;
            this.repaint();
        }

        /**
         * Clearing overlayImage first means any call, even with the index already shown, turns a
         * BootP or DHCP overlay back into the switch row. The index is not checked here; paint
         * relies on it being a key of tcp1ImageMap.
         */
        public void setSelectedIndex(int index) {
            overlayImage = null;
            selectedIndex = index;
            this.repaint();
        }
    }

    /**
     * Keeps the Manual, BootP and DHCP radios mutually exclusive; no method reads the selection
     * back from it.
     */
    private javax.swing.ButtonGroup ipModeGroup;
    private javax.swing.JRadioButton bootpRadio;
    private javax.swing.JButton cancelButton;
    private javax.swing.JRadioButton dhcpRadio;
    private javax.swing.JLabel dipSwitchLabel;
    /**
     * Typed as the inner class so setOverlayImage, setSelectedIndex and selectedIndex can be used
     * without casts.
     */
    private DipSwitchPanel dipswitchPanel;
    /**
     * All twelve octet fields are declared as JTextField but are assigned only NumericField
     * objects in initComponents; every cast to NumericField in this class depends on that.
     */
    private javax.swing.JTextField gatewayOctet1;
    private javax.swing.JTextField gatewayOctet2;
    private javax.swing.JTextField gatewayOctet3;
    private javax.swing.JTextField gatewayOctet4;
    private javax.swing.JLabel gatewayLabel;
    private javax.swing.JButton helpButton;
    /**
     * Filled by loadConfig and read by applyChanges, which compares it with the config and writes
     * it back through setDeviceName.
     */
    private javax.swing.JTextField hostNameField;
    private javax.swing.JLabel hostnameLabel;
    private javax.swing.JTextField ipAddrOctet1;
    private javax.swing.JTextField ipAddrOctet2;
    private javax.swing.JTextField ipAddrOctet3;
    private javax.swing.JTextField ipAddrOctet4;
    private javax.swing.JLabel ipAddressLabel;
    private javax.swing.JPanel ethernetPanel;
    /**
     * Read-only display of the MAC address; loadConfig is the only method that sets its text.
     */
    private javax.swing.JTextField macAddrTextField;
    private javax.swing.JRadioButton manualRadio;
    private javax.swing.JLabel noteLabel1;
    private javax.swing.JLabel noteLabel2;
    private javax.swing.JButton okButton;
    private javax.swing.JTextField subnetOctet1;
    private javax.swing.JTextField subnetOctet2;
    private javax.swing.JTextField subnetOctet3;
    private javax.swing.JTextField subnetOctet4;
    private javax.swing.JLabel subnetMaskLabel;
    private javax.swing.JLabel macIdLabel;

    
}
