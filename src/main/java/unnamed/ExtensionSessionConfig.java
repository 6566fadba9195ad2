/*
 * Groups eight values used to set up an extension session and gives them value semantics. Every
 * field is final and set once in the constructor, so an instance never changes after it is built.
 * The session type is not a field. It is the constant 2, which hashCode and toString both fold in,
 * so two instances can never differ by session type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfig {
   public final ArrayList outputConfigurations;
   public final of2 executor;
   public final da0 stateCallback;
   public final int sessionTemplateId;
   public final Map sessionParameters;
   public final Integer extensionMode;
   public final DelegatingCallbacks extensionStateCallback;
   public final ff postviewOutputConfiguration;

   public ExtensionSessionConfig(ArrayList outputConfigurations, of2 executor, da0 stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, DelegatingCallbacks extensionStateCallback, ff postviewOutputConfiguration) {
      this.outputConfigurations = outputConfigurations;
      this.executor = executor;
      this.stateCallback = stateCallback;
      this.sessionTemplateId = sessionTemplateId;
      this.sessionParameters = sessionParameters;
      this.extensionMode = extensionMode;
      this.extensionStateCallback = extensionStateCallback;
      this.postviewOutputConfiguration = postviewOutputConfiguration;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ExtensionSessionConfig) {
            ExtensionSessionConfig other = (ExtensionSessionConfig) o;
            // Lists, maps and the mode Integer are compared with equals, but the executor and both
            // callbacks are compared only by reference. Two configs that wrap equal but distinct
            // callback objects are therefore unequal. The postview value is compared through
            // ve2.g.
            if (this.outputConfigurations.equals(other.outputConfigurations) && this.executor == other.executor && this.stateCallback == other.stateCallback && this.sessionTemplateId == other.sessionTemplateId && this.sessionParameters.equals(other.sessionParameters) && this.extensionMode.equals(other.extensionMode) && this.extensionStateCallback == other.extensionStateCallback && ve2.g(this.postviewOutputConfiguration, other.postviewOutputConfiguration)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from Integer.hashCode(2), which is 2, and folds each field in with a multiply-by-31
      // chain. The first step gives (2 * 31 + outputConfigurations.hashCode()) * 31, that is 62
      // plus the list hash, times 31.
      int result = Integer.hashCode(2);
      result = (result * 31 + this.outputConfigurations.hashCode()) * 31;
      result = (result + this.executor.hashCode()) * 31;
      result = (result + this.stateCallback.hashCode()) * 31;
      result = a60.c(this.sessionTemplateId, result, 31);
      result = wi3.f(this.sessionParameters, result, 31);
      result = (this.extensionMode.hashCode() + result) * 31;
      result = (this.extensionStateCallback.hashCode() + result) * 31;
      ff postview = this.postviewOutputConfiguration;
      int postviewHash;
      // A null postview contributes 0 to the hash instead of having hashCode called on it.
      if (postview == null) {
         postviewHash = 0;
      } else {
         postviewHash = postview.hashCode();
      }

      return result + postviewHash;
   }

   @Override
   public final String toString() {
      // Prints under the name ExtensionSessionConfigData, writes sessionType=2 first, then each
      // field in constructor order.
      StringBuilder builder = new StringBuilder();
      builder.append("ExtensionSessionConfigData(sessionType=");
      builder.append(2);
      builder.append(", outputConfigurations=");
      builder.append(this.outputConfigurations);
      builder.append(", executor=");
      builder.append(this.executor);
      builder.append(", stateCallback=");
      builder.append(this.stateCallback);
      builder.append(", sessionTemplateId=");
      builder.append(this.sessionTemplateId);
      builder.append(", sessionParameters=");
      builder.append(this.sessionParameters);
      builder.append(", extensionMode=");
      builder.append(this.extensionMode);
      builder.append(", extensionStateCallback=");
      builder.append(this.extensionStateCallback);
      builder.append(", postviewOutputConfiguration=");
      builder.append(this.postviewOutputConfiguration);
      builder.append(')');
      return builder.toString();
   }
}
