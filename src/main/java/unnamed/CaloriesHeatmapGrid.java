/*
 * Immutable value type for a heatmap grid holding the cell and day lists, a week count and month
 * labels, compared and hashed field by field.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CaloriesHeatmapGrid {
   public final List cells;
   public final List days;
   public final int weekCount;
   public final List monthLabels;

   public CaloriesHeatmapGrid(List cells, List days, int weekCount, List monthLabels) {
      this.cells = cells;
      this.days = days;
      this.weekCount = weekCount;
      this.monthLabels = monthLabels;
   }

   /**
    * Fields are compared in declared order. days goes through Intrinsics.areEqual, which accepts
    * null, while cells and monthLabels must be non-null.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CaloriesHeatmapGrid)) {
         return false;
      } else {
         CaloriesHeatmapGrid grid = (CaloriesHeatmapGrid)other;
         if(!this.cells.equals(grid.cells)) {
            return false;
         } else if(!Intrinsics.areEqual(this.days, grid.days)) {
            return false;
         } else if(this.weekCount != grid.weekCount) {
            return false;
         } else {
            return this.monthLabels.equals(grid.monthLabels);
         }
      }
   }

   public int hashCode() {
      int result = this.cells.hashCode();
      int daysHash = this.days.hashCode();
      // Example: cells hash 1, days hash 2 and weekCount 3 give ((1*31+2)*31+3)*31 = 31806, and
      // the monthLabels hash is added to that.
      result = ((result * 31 + daysHash) * 31 + this.weekCount) * 31;
      return this.monthLabels.hashCode() + result;
   }

   public String toString() {
      List cells = this.cells;
      List days = this.days;
      int weekCount = this.weekCount;
      return "CaloriesHeatmapGrid(cells=" + cells + ", days=" + days + ", weekCount=" + weekCount + ", monthLabels=" + this.monthLabels + ")";
   }
}
