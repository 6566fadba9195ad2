/*
 * Static helpers that forward to TextView's locale setter and to its relative, start/end-aware
 * compound-drawable setter and getter. The setter uses each drawable's intrinsic bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewUtils {
  public static void setTextLocale(TextView textView, Locale locale) {
    textView.setTextLocale(locale);
  }

  public static void setCompoundDrawablesRelative(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
  }

  public static Drawable[] getCompoundDrawables(TextView textView) {
    return textView.getCompoundDrawablesRelative();
  }
}
