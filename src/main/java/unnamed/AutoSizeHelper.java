/*
 * Holds auto-size text settings for a TextView and cleans up lists of preset text sizes. The
 * constructor captures the view and its Context; the size fields start at -1, the step list starts
 * empty, and none of them are changed here. The static sanitizer does not use any instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeHelper {
    public int autoSizeType = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float stepGranularity = -1.0f;
    public int[] autoSizeSteps = new int[0];
    public final Context context;
    public boolean needsAutoSize = false;
    public final TextView textView;

    static {
        new RectF();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        new AutoSizeImpl();
    }

    // Sorts the sizes and drops non-positive and duplicate values.
    public static int[] sanitizeAutoSizeSizes(int[] iArr) {
        int[] iArr2;
        int length = iArr.length;
        if (length != 0) {
            // Sorting in place changes the caller's array. Ascending order also keeps the list
            // sorted for the binary search below, so each value only has to be checked against
            // those already kept.
            Arrays.sort(iArr);
            ArrayList arrayList = new ArrayList();
            for (int i : iArr) {
                if (i > 0 && Collections.binarySearch(arrayList, Integer.valueOf(i)) < 0) {
                    arrayList.add(Integer.valueOf(i));
                }
            }
            // Example: {3, 0, 2, 3} sorts to {0, 2, 3, 3}; 0 and the second 3 are dropped, so a
            // new array {2, 3} is returned. If nothing is dropped, the sorted input array itself
            // is returned.
            if (length != arrayList.size()) {
                int size = arrayList.size();
                iArr2 = new int[size];
                for (int i2 = 0; i2 < size; i2++) {
                    iArr2[i2] = ((Integer) arrayList.get(i2)).intValue();
                }
            } else {
                iArr2 = iArr;
            }
            return iArr2;
        }
        return iArr;
    }
}
