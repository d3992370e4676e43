/*
 * Extends the ZXing DataCharacter with the FinderPattern it was read with and a public mutable
 * count, which starts at zero.
 */
package app.barcode;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class FinderDataCharacter extends DataCharacter {
   public final FinderPattern finderPattern;
   public int count;

   public FinderDataCharacter(int value, int checksumPortion, FinderPattern finderPattern) {
      super(value, checksumPortion);
      this.finderPattern = finderPattern;
   }

}
