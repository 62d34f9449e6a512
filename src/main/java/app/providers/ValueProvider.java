/*
 * Supplies either a shared config value or a shared string, chosen by kind.
 */
package app.providers;

import java.util.Objects;

public final class ValueProvider implements Provider {
   
   public final int kind;

   public ValueProvider(ProviderComponent component, int kind) {
      this.kind = kind;
   }

   @Override public final Object get() {
      // Kind 0 returns the config value unchecked; any other kind returns the string and throws
      // NullPointerException if it is null.
      switch (this.kind) {
         case 0: return ConfigHolder.instance.config.value;
         default: {
            String value = StringHolder.instance.strings.value;
            Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
            return value;
         }
      }
   }
}
