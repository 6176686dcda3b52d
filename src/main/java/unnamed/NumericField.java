package unnamed;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * This class is a subclassed JTextField that permits <b>numeric-only</b> character data entry.
 * <p>
 * Value type 2 accepts integers, value type 3 accepts decimal values with up to 2 decimal places.
 */
public class NumericField extends JTextField
{
	/**
	 * Holds the maximum count of integer digits checked in insertString; 0 rejects any digit.
	 */
	private int maxDigits = 0;
	private int valueType = 2;

	private String allowedPrefix = "";
	private String allowedChars = null;

	private boolean allowNegative = false;
	private int maxDecimals = 0;

	protected PlainDocument document;
	
	/**
	 * Convenience method for the simple case. This creates a signed 10-digit integer input field.
	 */
	public NumericField()
	{
		// Ten integer digits, integer type.
		this( 10, 2 );
	}
	
	/**
	 * Convenience method for the simple case. This creates a signed integer input field
	 * with the given number of digits.
	 */
	public NumericField( int maxDigits )
	{
		this( maxDigits, 2 );
	}
	
	/**
	 * This class represents a field for number input. Negative numbers are allowed by default.
	 * 
	 * @param maxDigits The maximum number of digits allowed in this numeric field.
	 *  
	 * @param valueType An integer representing the data type that is expected to be entered into this field.
	 * This is either 2 (integer) or 3 (double).
	 */
	public NumericField( int maxDigits, int valueType )
	{
		this.setAllowNegative( true );
		this.setMaxDigits( maxDigits );
		this.setValueType( valueType );
		document = new NumericDocument();
		// super.setDocument bypasses this class's no-op override, which also ignored the default
		// document that the JTextField constructor tried to install.
		super.setDocument( document );
	}

	/**
	 * Returns the minimum allowed value for this field.
	 * 
	 * @return The integer value of the minimum.
	 */
	public int getMinValue()
	{
		return 0;
	}

	/**
	 * Returns the maximum allowed value for this field.
	 * 
	 * @return The integer value of the maximum.
	 */
	public int getMaxValue()
	{
		return 255;
	}

	/**
	 * This method allows the late setting of the maximum number of digits.
	 * 
	 * @param maxDigits The new characters allowed, if not above 0 then 0 is used.
	 */
	public void setMaxDigits( int maxDigits )
	{
		// Example: -5 or 0 stores 0, after which any entry containing an integer digit is
		// rejected.
		if ( 0 < maxDigits )
		{
			this.maxDigits = maxDigits;
		}
		else
		{
			this.maxDigits = 0;
		}
	}

	/**
	 * Sets the kind of value, whether an integer or double.
	 * 
	 * @param valueType An integer representing the data type that is expected to be entered into this field.
	 * This is either 2 (integer) or 3 (double).
	 */
	public void setValueType( int valueType )
	{
		// Any value other than 3 falls back to integer input.
		switch ( valueType )
		{
			case 3:
				this.valueType = 3;
				maxDecimals = 2;
				allowedChars = "0123456789.";
				break;
			default:
				this.valueType = 2;
				maxDecimals = 0;
				allowedChars = "0123456789";
				break;
		}
	}

	/**
	 * Set whether or not this numeric field allows negative numbers or not.
	 * 
	 * @param allowNegative True if this numeric field allows negative numbers, false otherwise.
	 */
	public void setAllowNegative( boolean allowNegative )
	{
		this.allowNegative = allowNegative;
		if ( allowNegative )
		{
			allowedPrefix = "-";
		}
		else
		{
			allowedPrefix = "";
		}
	}

	/**
	 * Overridden so no one else is allowed to replace the document.
	 * 
	 * @see javax.swing.text.JTextComponent#setDocument(javax.swing.text.Document)
	 */
	@Override
	public void setDocument( Document doc )
	{
		// do nothing
	}

	class NumericDocument extends PlainDocument
	{
		public NumericDocument()
		{
			super();
		}

		public void insertString( int offset, String str, AttributeSet attr ) throws BadLocationException
		{

			// Make sure the string to be inserted isn't null, and prepend the current
			// field value to the str parameter, so a new value can be determined.
			String newValue;
			int length;

			// The candidate text is checked as a whole; a null str concatenates as "null", and the
			// null check below rejects it.
			newValue = getText( 0, offset ) + str + getText( offset, getLength() - offset );
			if ( ( null == str ) || ( null == newValue ) )
			{
				return;
			}

			// Each of the characters in the passed-in string (str) parameter must
			// be in the allowedChars string, otherwise we'll return while not actually
			// inserting any string characters.
			for ( int i = 0; i < str.length(); i++ )
			{
				// Every inserted character must be a digit, a '-' when negatives are allowed, or a
				// '.' for type 3. One bad character drops the whole insert, as when pasting "1,5".
				if ( ( allowedChars + allowedPrefix ).indexOf( str.charAt( i ) ) == -1 )
				{
					// Not found, so the character is not allowed
					return;
				}
			}

			// If we have a double, or negative, value then handle the number stuff...
			int decimals = 0;
			int decimalPoint = 0;
			int prefixLength = 0;

			length = newValue.length();
			try
			{
				if ( 2 == valueType )
				{
					// A lone "-" skips the parse so a negative number can be started; Long.valueOf
					// also rejects values beyond the long range.
					if ( !( newValue.equals( allowedPrefix ) && newValue.length() == 1 ) )
					{
						Long.valueOf( newValue );
					}
				}
				else if ( 3 == valueType )
				{
					// Double.valueOf accepts partial entries such as "1." and ".5".
					if ( !( newValue.equals( allowedPrefix ) && newValue.length() == 1 ) )
					{
						Double.valueOf( newValue );
					}
					// And find out if there too many decimals places
					int ipos = newValue.indexOf( '.' );
					if ( -1 != ipos )
					{
						decimalPoint = 1;
						// Example: "12.345" has length 6 and its '.' at index 2, so decimals = 6 -
						// 2 - 1 = 3, above the limit of 2.
						decimals = length - ipos - decimalPoint;
						if ( decimals > maxDecimals )
						{
							return;
						}
					}
				}
			} // end try
			catch ( Exception nfe )
			{
				// Any parse failure silently drops the insert.
				return; // Dont allow the input
			}

			// Handle a leading minus sign
			if ( newValue.startsWith( "-" ) )
			{
				// When negatives are off, '-' already fails the character check; this is a second
				// guard.
				if ( allowNegative )
				{
					prefixLength = 1;
				}
				else
				{
					return;
				}
			}

			// Check for max length
			if ( maxDigits < ( length - decimalPoint - decimals - prefixLength ) )
			{
				// Reached when the integer digits, counted as length minus '.', decimals and '-',
				// exceed the limit; "-123.45" gives 7 - 1 - 2 - 1 = 3.
				return; // Too many chars
			}

			// Only insertions are filtered; removals pass through PlainDocument unchecked.
			super.insertString( offset, str, attr );

		} // End of insertString method

	} // End of NumericDocument inner class

}
