package unnamed;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * A point table cell showing the word and bit of a point's data on a PX-EIP rail; ChildTable's
 * renderer shows the component itself.
 */
public class DataCellComponent extends JLabel
{
	/**
	 * @param word word index of the point's data
	 * @param bit bit within the word, or null when the point takes the whole word
	 */
	public DataCellComponent(Integer word, Integer bit)
	{
		super("Word " + word + (bit != null ? ", Bit " + bit : ""));
		setOpaque(true);
		setBackground(Color.white);
		setVerticalAlignment(TOP);
	}
}
