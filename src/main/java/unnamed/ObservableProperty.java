/*
 * Holds a mutable value whose setValue succeeds only while options.locked is false. Once locked,
 * Preconditions.fail is called with a readonly message and the assignment is skipped.
 */
package unnamed;

public final class ObservableProperty {
   public final RendererOptions options;
   public Object value;

   public ObservableProperty(Object value, RendererOptions options) {
      this.options = options;
      this.value = value;
   }

   public final void setValue(ProviderKey property, Object value) {
      if(!this.options.locked) {
         this.value = value;
      } else {
         Preconditions.fail("Cannot modify readonly DescriptorRendererOptions");
      }
   }

   public String toString() {
      return "ObservableProperty(value=" + this.value + ")";
   }
}
