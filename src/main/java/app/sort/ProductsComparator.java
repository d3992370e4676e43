/*
 * Sorts Products in ascending order of their sequence numbers.
 */
package app.sort;

import com.sysara.mahaplus.nli.model.Products;

import java.util.Comparator;

public final class ProductsComparator implements Comparator
{
	@Override
	public final int compare(Object object, Object object1)
	{
		Products products = (Products)object;
		Products products1 = (Products)object1;
		// The difference is negative when the first number is lower; e.g. 3 - 7 = -4 puts the
		// first item ahead.
		return products.getSeqNo() - products1.getSeqNo();
	}
}
