package unnamed;

import java.util.Comparator;

/**
 * Comparator that orders numeric strings by their integer value.
 */
class NumericStringComparator implements Comparator
{
	public NumericStringComparator()
	{
		
	}
	
	public int compare( Object o1, Object o2 )
	{
		// Both arguments must be int strings; "9" sorts before "10", unlike text order.
		return Integer.valueOf((String)o1).compareTo(Integer.valueOf((String)o2));
	}
}
